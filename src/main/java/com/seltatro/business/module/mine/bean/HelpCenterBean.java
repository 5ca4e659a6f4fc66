/*
 * One help topic: a title and its question list, which may be null.
 */
package com.seltatro.business.module.mine.bean;

import java.util.List;

/**
 * 帮助中心
 */
public class HelpCenterBean {
	
	public String title;
	public List<QuestionBean> questionList;
	
}
