/*
 * Response model pairing a count and a last-page flag with a generic items payload.
 */
package com.ql.college.base.bean;

import com.ql.college.base.BaseModel;

public class BaseItems<T> extends BaseModel{
	public int count;
	public T items;
	public int isLastPage;
}
