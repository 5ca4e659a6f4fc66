/*
 * Holds the data for the mine page: shop identity, credits, level name, avatar, share content,
 * agent settings, a shop list and permission flags. All of it goes through plain getters and
 * setters with no checks.
 */
package com.seltatro.business.module.mine.bean;

import java.util.List;

public class MineBean {

	/**
	 * The shop id is text here but an int in SpringInfoBean, so convert it when passing it between
	 * them.
	 */
	private String careShopId;
	private String careShopName;
	/**
	 * Credits are kept as text; parse them before comparing numerically.
	 */
	private String credits;
	private String lvName;
	private String avatar;
	/**
	 * Int flags left unset read as 0, outside the 1/2 codes documented for visitType and
	 * depositType.
	 */
	private int isOpen;
	private String twoDimensionCodeContent; // 是否分享页面
	private int isInsAgent; // 是否显示代理中介 0-不显示 1-显示
	private String insAgentUrl; // 代理URL, 不包含Host
	/**
	 * Null until set; the getter hands back the same list object that was stored.
	 */
	private List<StoreBean> shopData;
	private String html5Host;//我的页面点击分享链接的HOST
	private int visitType;//拜访权限:1有拜访权限，2没有权限
	private int depositType;  //保证金:1需要上传保证金，2不用上传
	
	
	public String getCareShopId() {
		return careShopId;
	}

	public void setCareShopId(String careShopId) {
		this.careShopId = careShopId;
	}

	public String getCareShopName() {
		return careShopName;
	}

	public void setCareShopName(String careShopName) {
		this.careShopName = careShopName;
	}

	public String getCredits() {
		return credits;
	}

	public void setCredits(String credits) {
		this.credits = credits;
	}

	public String getLvName() {
		return lvName;
	}

	public void setLvName(String lvName) {
		this.lvName = lvName;
	}

	public String getAvatar() {
		return avatar;
	}

	public void setAvatar(String avatar) {
		this.avatar = avatar;
	}

	public int getIsOpen() {
		return isOpen;
	}

	public void setIsOpen(int isOpen) {
		this.isOpen = isOpen;
	}

	public String getTwoDimensionCodeContent() {
		return twoDimensionCodeContent;
	}

	public void setTwoDimensionCodeContent(String twoDimensionCodeContent) {
		this.twoDimensionCodeContent = twoDimensionCodeContent;
	}

	public int getIsInsAgent() {
		return isInsAgent;
	}

	public void setIsInsAgent(int isInsAgent) {
		this.isInsAgent = isInsAgent;
	}

	public String getInsAgentUrl() {
		return insAgentUrl;
	}

	public void setInsAgentUrl(String insAgentUrl) {
		this.insAgentUrl = insAgentUrl;
	}

	public List<StoreBean> getShopData() {
		return shopData;
	}

	public void setShopData(List<StoreBean> shopData) {
		this.shopData = shopData;
	}

	public String getHtml5Host() {
		return html5Host;
	}

	public void setHtml5Host(String html5Host) {
		this.html5Host = html5Host;
	}

	public int getVisitType() {
		return visitType;
	}

	/**
	 * Stores its argument into visitType despite the parameter's name.
	 */
	public void setVisitType(int NeedUploadAudit) {
		this.visitType = NeedUploadAudit;
	}

	public int getDepositType() {
		return depositType;
	}

	public void setDepositType(int depositType) {
		this.depositType = depositType;
	}
}
