/*
 * Holds one vote as shown in the vote list. Times, counts and flags are kept as strings, and the
 * getters turn them into display text or numbers. VoteAdapter reads the name, rule, time range,
 * player count, read flag and status from it.
 */
package com.ql.college.ui.vote.bean;

import com.ql.college.util.ParseUtil;
import com.ql.college.util.StringUtil;
import com.ql.college.util.TimeUtil;

public class BeVoteItem {
	
	private String id;
	private String name;//投票标题
	private String voteStatus;//投票状态
	private String voteRule;//投票规则
	private String startTime;//开始时间
	private String endTime;//结束时间
	private String content;//投票介绍
	private String coverUrl;//封面
	private String playerNum;//成员数量
	private String readFlag;//是否已读
	private String playerIds;//选手id列表
	
	public String getReadFlag() {
		return readFlag;
	}
	
	public void setReadFlag(String readFlag) {
		this.readFlag = readFlag;
	}
	
	public String getName() {
		return name;
	}
	
	/**
	 * Splits the comma-separated ids. Java drops trailing empty parts, so "a,b," gives two ids,
	 * and a null playerIds throws.
	 */
	public String[] getPlayerIdArray() {
		return playerIds.split(",");
	}
	
	public void setName(String name) {
		this.name = name;
	}
	
	public String getVoteStatus() {
		return voteStatus;
	}
	
	public void setVoteStatus(String voteStatus) {
		this.voteStatus = voteStatus;
	}
	
	public String getVoteRule() {
		return voteRule;
	}
	
	public void setVoteRule(String voteRule) {
		this.voteRule = voteRule;
	}
	
	/**
	 * The time strings are parsed by ParseUtil on every call, not stored as numbers.
	 */
	public long getStartTime() {
		return ParseUtil.parseLong(startTime);
	}
	
	public void setStartTime(String startTime) {
		this.startTime = startTime;
	}
	
	public long getEndTime() {
		return ParseUtil.parseLong(endTime);
	}
	
	public void setEndTime(String endTime) {
		this.endTime = endTime;
	}
	
	public String getPlayerNum() {
		return playerNum;
	}
	
	public String getPlayerNumStr() {
		// A null or empty count is shown as zero: "" gives "0人参与" and "7" gives "7人参与".
		return (playerNum == null || playerNum.length() == 0 ? "0" : playerNum) + "人参与";
	}
	
	public void setPlayerNum(String playerNum) {
		this.playerNum = playerNum;
	}
	
	public String getId() {
		return id;
	}
	
	public void setId(String id) {
		this.id = id;
	}
	
	public String getTimeStr() {
		// Both ends are formatted with the same date pattern and joined by "至". The raw strings
		// are formatted, not the parsed longs.
		return  TimeUtil.timeFormat(startTime, TimeUtil.YYYYcMcDc)
				+ "至" + TimeUtil.timeFormat(endTime, TimeUtil.YYYYcMcDc);
	}
	
	public boolean isVote() {
		// Only a voteStatus of "1" counts as voted; VoteAdapter picks the status text and colour
		// from this result.
		return StringUtil.sameStr("1", voteStatus);//投票状态
	}
	
	public String getCoverUrl() {
		return coverUrl;
	}
	
	public String getContent() {
		return content;
	}
	
}
