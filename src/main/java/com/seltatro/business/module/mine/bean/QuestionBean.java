/*
 * One help question: a title and a link; the help adapter shows only the title.
 */
package com.seltatro.business.module.mine.bean;

public class QuestionBean {
	
	public String title;//问题描述
	public String url;//问题链接但前不需要了
	
}
