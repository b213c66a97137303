/*
 * Paging metadata plus an item list that starts empty rather than null.
 */
package com.ql.college.base.bean;

import java.util.ArrayList;
import java.util.List;

public class BeanPage<T> {
	public int pageCount;
	public int curPage;
	public int count;
	public int pageSize;
	public int lastPage;
	public List<T> items=new ArrayList<>();
}
