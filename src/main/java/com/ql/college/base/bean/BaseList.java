/*
 * Response model carrying a generic list, its total and an integer last-page flag.
 */
package com.ql.college.base.bean;

import com.ql.college.base.BaseModel;

import java.util.List;

public class BaseList<T> extends BaseModel {

    public int total;
    public int isLastPage;
    public List<T> list;
}
