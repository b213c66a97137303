package com.ql.college.base;

/**
 * Response wrapper holding a single object.
 */
public class BaseEntity<T> extends BaseModel {
    public T entity;
}
