/*
 * Holds one comment's three scores, its text and its time, all as strings, with plain accessors
 * and no validation, so no score range or format is checked here.
 */
package com.seltatro.business.module.order.bean;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so changing the fields changes the computed one and earlier
 * serialized forms no longer load.
 */
public class CommentBean implements Serializable {
	
	private String serviceScore;
	
	private String envScore;
	
	private String skillScore;
	
	private String content;
	
	private String commentTime;

	public String getServiceScore() {
		return serviceScore;
	}

	public void setServiceScore(String serviceScore) {
		this.serviceScore = serviceScore;
	}

	public String getEnvScore() {
		return envScore;
	}

	public void setEnvScore(String envScore) {
		this.envScore = envScore;
	}

	public String getSkillScore() {
		return skillScore;
	}

	public void setSkillScore(String skillScore) {
		this.skillScore = skillScore;
	}

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public String getCommentTime() {
		return commentTime;
	}

	public void setCommentTime(String commentTime) {
		this.commentTime = commentTime;
	}
}
