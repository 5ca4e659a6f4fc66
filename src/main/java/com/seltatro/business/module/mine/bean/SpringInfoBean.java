/*
 * Parcelable holder for a shop's spring info so it can travel between Android components in
 * Intents or Bundles. writeToParcel and the Parcel constructor must handle the same nine fields in
 * the same order and types. CREATOR hands that constructor to the framework. A new field must go
 * at matching positions in both.
 */
package com.seltatro.business.module.mine.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class SpringInfoBean implements Parcelable {

	private int careShopId;
	private String tips;
	private int inSpring;
	private int springStatus;
	private String springPrice;
	private String serviceStartTime;
	private String serviceEndTime;
	private String warmTips_1;
	private String warmTips_2;
	
	/**
	 * Leaves ints at 0 and strings null until the setters run.
	 */
	public SpringInfoBean() {
	}
	
	public int getCareShopId() {
		return careShopId;
	}

	public void setCareShopId(int careShopId) {
		this.careShopId = careShopId;
	}

	public String getTips() {
		return tips;
	}

	public void setTips(String tips) {
		this.tips = tips;
	}

	public int getInSpring() {
		return inSpring;
	}

	public void setInSpring(int inSpring) {
		this.inSpring = inSpring;
	}

	public int getSpringStatus() {
		return springStatus;
	}

	public void setSpringStatus(int springStatus) {
		this.springStatus = springStatus;
	}

	public String getSpringPrice() {
		return springPrice;
	}

	public void setSpringPrice(String springPrice) {
		this.springPrice = springPrice;
	}

	public String getServiceStartTime() {
		return serviceStartTime;
	}

	public void setServiceStartTime(String serviceStartTime) {
		this.serviceStartTime = serviceStartTime;
	}

	public String getServiceEndTime() {
		return serviceEndTime;
	}

	public void setServiceEndTime(String serviceEndTime) {
		this.serviceEndTime = serviceEndTime;
	}
	
	public String getWarmTips_1() {
		return warmTips_1;
	}


	public void setWarmTips_1(String warmTips_1) {
		this.warmTips_1 = warmTips_1;
	}


	public String getWarmTips_2() {
		return warmTips_2;
	}


	public void setWarmTips_2(String warmTips_2) {
		this.warmTips_2 = warmTips_2;
	}


	/**
	 * Android finds this field by the name CREATOR when unparceling, so it must stay public,
	 * static and so named.
	 */
	public static final Creator<SpringInfoBean> CREATOR = new SpringInfoBeanCreator();
	
	/** 用于Bean的内容描述,默认返回0即可 **/
	@Override
	public int describeContents() {
		return 0;
	}

	/** 将Bean数据写入外部提供的Parcel中，打包需要传递的数据到Parcel容器保存，以便从Parcel容器获取数据 **/
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// Order is int, string, int, int, then five strings; the Parcel constructor reads the same
		// sequence.
		dest.writeInt(careShopId);
		dest.writeString(tips);
		dest.writeInt(inSpring);
		dest.writeInt(springStatus);
		dest.writeString(springPrice);
		dest.writeString(serviceStartTime);
		dest.writeString(serviceEndTime);
		dest.writeString(warmTips_1);
		dest.writeString(warmTips_2);
	}

	/**
	 * Reads in the order writeToParcel wrote; swapping two reads, such as inSpring and
	 * springStatus, would give each the other's value without any error.
	 */
	public SpringInfoBean(Parcel source) {
		this.careShopId = source.readInt();
		this.tips = source.readString();
		this.inSpring = source.readInt();
		this.springStatus = source.readInt();
		this.springPrice = source.readString();
		this.serviceStartTime = source.readString();
		this.serviceEndTime = source.readString();
		this.warmTips_1 = source.readString();
		this.warmTips_2 = source.readString();
	}

}
