/*
 * Response model wrapping a single generic page object.
 */
package com.ql.college.base.bean;

import com.ql.college.base.BaseModel;

public class BasePage<T> extends BaseModel{

	public T page;
}
