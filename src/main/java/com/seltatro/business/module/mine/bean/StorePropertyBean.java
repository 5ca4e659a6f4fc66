/*
 * Holds a store's properties: identity, credits and level, location, status flags, phones, deposit
 * data, service hours, photos, bank details and a marketing contact. Every field goes through a
 * plain getter and setter with no checks or copying, so a list returned by a getter is the same
 * object that was set. Numeric-looking values such as credits, the shop id and the deposit money
 * are strings that callers must parse.
 */
package com.seltatro.business.module.mine.bean;

import java.util.List;

/**
 * @category 门店属性
 */
public class StorePropertyBean {

	private String credits;
    /**
     * Text here but an int in SpringInfoBean; convert it when moving the id between them.
     */
    private String careShopId;
    private String careShopName;
	private String lvName;
	private String city;
	private String address;
	/**
	 * Unset int flags read as 0, which for depositType is neither of its documented codes.
	 */
	private int businessType;
	private int lvEnd;
	private int isFourS;
	private int isAdvanced;
	private int exclusive;
	private int isOpen;
	private int depositType;//申请保证金:1-是 2-否
	
	/**
	 * Kept apart from currentPhone; each has its own accessors and neither is derived from the
	 * other.
	 */
	private String contactPhone;
	
	private String currentPhone;//门店手机号
	/**
	 * Text, unlike the Integer amounts inside each DepositBean of depositList; parse it before
	 * comparing the two.
	 */
	private String depositMoney;//保证金
	/**
	 * Times are stored as given; no format is enforced here.
	 */
	private String serviceStartTime;//服务开始时间
	private String serviceEndTime;//服务结束时间
	
	private String avatar;
	
	/**
	 * Null when never set; callers check before iterating.
	 */
	private List<PhotoBean> image;
	/**
	 * Phone numbers as strings, null when never set.
	 */
	private List<String> userPhones;
	
	/**
	 * Each entry's boxed Integer fields may be null, so check them before unboxing.
	 */
	private List<DepositBean> depositList;//保证金List
	
	/**
	 * Null when never set; check before reading bank fields.
	 */
	private BankBean careShopBankEntity;//门店银行信息
	
	private String marketUserPhone;//营销人员电话
	/**
	 * Declared after the other fields, though its accessors come first; field order has no effect.
	 */
	private int visitType;//拜访权限
	
	public int getVisitType() {
		return visitType;
	}

	public void setVisitType(int visitType) {
		this.visitType = visitType;
	}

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

	public String getCity() {
		return city;
	}

	public void setCity(String city) {
		this.city = city;
	}

	public String getContactPhone() {
		return contactPhone;
	}

	public void setContactPhone(String contactPhone) {
		this.contactPhone = contactPhone;
	}

	public String getAvatar() {
		return avatar;
	}

	public void setAvatar(String avatar) {
		this.avatar = avatar;
	}

	public String getAddress() {
		return address;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public int getBusinessType() {
		return businessType;
	}

	public void setBusinessType(int businessType) {
		this.businessType = businessType;
	}

	public int getLvEnd() {
		return lvEnd;
	}

	public void setLvEnd(int lvEnd) {
		this.lvEnd = lvEnd;
	}

	public String getCurrentPhone() {
		return currentPhone;
	}

	public void setCurrentPhone(String currentPhone) {
		this.currentPhone = currentPhone;
	}

	public String getDepositMoney() {
		return depositMoney;
	}

	public void setDepositMoney(String depositMoney) {
		this.depositMoney = depositMoney;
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

	public BankBean getCareShopBankEntity() {
		return careShopBankEntity;
	}

	public void setCareShopBankEntity(BankBean careShopBankEntity) {
		this.careShopBankEntity = careShopBankEntity;
	}

	public int getIsOpen() {
		return isOpen;
	}

	public void setIsOpen(int isOpen) {
		this.isOpen = isOpen;
	}

	public int getIsFourS() {
		return isFourS;
	}

	public void setIsFourS(int isFourS) {
		this.isFourS = isFourS;
	}

	public int getIsAdvanced() {
		return isAdvanced;
	}

	public void setIsAdvanced(int isAdvanced) {
		this.isAdvanced = isAdvanced;
	}

	public int getDepositType() {
		return depositType;
	}

	public void setDepositType(int depositType) {
		this.depositType = depositType;
	}

	public int getExclusive() {
		return exclusive;
	}

	public void setExclusive(int exclusive) {
		this.exclusive = exclusive;
	}

	public List<PhotoBean> getImage() {
		return image;
	}

	public void setImage(List<PhotoBean> image) {
		this.image = image;
	}

	public List<String> getUserPhones() {
		return userPhones;
	}

	public void setUserPhones(List<String> userPhones) {
		this.userPhones = userPhones;
	}

	public List<DepositBean> getDepositList() {
		return depositList;
	}

	public void setDepositList(List<DepositBean> depositList) {
		this.depositList = depositList;
	}

	public String getMarketUserPhone() {
		return marketUserPhone;
	}

	public void setMarketUserPhone(String marketUserPhone) {
		this.marketUserPhone = marketUserPhone;
	}
	
}
