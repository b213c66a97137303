/*
 * Holds one contestant's vote detail: name, company, number, vote count, work text, a record flag,
 * and the list of work entries used for the carousel. The first entry of that list supplies the
 * work type and content.
 */
package com.ql.college.ui.vote.bean;

import java.util.List;

public class BeVoteInfo {
	private String id;
	private String employeeName;//姓名
	private String companyName;//公司名称
	private String weight;//编号
	private String voteNum;//票数
	private String works;//作品
	private String recordFlag;
	private List<WorksListBean> worksList;//轮播图
	
	public String getEmployeeName() {
		return employeeName;
	}
	
	public void setEmployeeName(String employeeName) {
		this.employeeName = employeeName;
	}
	
	public String getWorks() {
		return works;
	}
	
	public void setWorks(String works) {
		this.works = works;
	}
	
	public String getVoteNum() {
		return voteNum;
	}
	/**
	 * Puts the label before the raw count, so "5" becomes "票数：5".
	 */
	public String getVoteNumStr() {
		return "票数：" + voteNum;
	}
	
	public String getCompanyName() {
		return companyName;
	}
	
	public void setCompanyName(String companyName) {
		this.companyName = companyName;
	}
	
	public String getWeight() {
		return weight;
	}
	
	public String getRecordFlag() {
		return recordFlag;
	}
	
	public String getId() {
		return id;
	}
	
	public List<WorksListBean> getWorksList() {
		return worksList;
	}
	public void setWorksList(List<WorksListBean> worksList) {
		this.worksList = worksList;
	}
	
	/**
	 * Reads only the first entry, so worksList must be non-null and non-empty or this call throws.
	 */
	public int getWorkType() {
		return worksList.get(0).conType;
	}
	
	public String getWorkContent() {
		return worksList.get(0).content;
	}
	
	public static class WorksListBean {
		/**
		 * getWorkType reads conType, and RollViewpagerAdapter loads content as each page's image.
		 */
		public int conType;
		public String content;
	}
}
