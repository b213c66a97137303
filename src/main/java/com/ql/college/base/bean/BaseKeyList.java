/*
 * Plain holder that groups a list under a string key, without extending BaseModel.
 */
package com.ql.college.base.bean;

import java.util.List;

public class BaseKeyList<T>  {
	
	public String key;
	public List<T> list;

}
