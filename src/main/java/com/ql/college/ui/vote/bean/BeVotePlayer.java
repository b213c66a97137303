/*
 * One candidate in a vote: id, avatar, name, company, entry number and current vote count, all
 * strings with getters only.
 */
package com.ql.college.ui.vote.bean;

/**
 * 投票选手
 */
public class BeVotePlayer {

	private String id;
	private String avatorUrl;
	private String employeeName;
	private String companyName;
	private String weight;      //编号
	private String voteNum;     //票数

	public String getId() {
		return id;
	}

	public String getAvatorUrl() {
		return avatorUrl;
	}

	public String getEmployeeName() {
		return employeeName;
	}

	public String getCompanyName() {
		return companyName;
	}

	public String getWeight() {
		return weight;
	}

	/**
	 * The vote count stays text. A caller that adds a vote locally has to parse it itself.
	 */
	public String getVoteNum() {
		return voteNum;
	}
}
