/*
 * Response model wrapping a BeSurveyEntity. getList and getExamId delegate to entity, which must
 * be non-null.
 */
package com.ql.college.base.bean;

import com.ql.college.base.BaseModel;

import java.util.List;

public class BaseEntityList<T> extends BaseModel{
	public BeSurveyEntity<T> entity;
	public String picUrl;
	public List<T> getList(){
		return entity.getList();
	}
	public String getExamId() {
		return entity.getExamId();
	}
}
