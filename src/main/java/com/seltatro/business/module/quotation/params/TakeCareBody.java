/*
 * Gathers request values: order, shop and user ids as strings, the oil choice and amount as ints,
 * filter and work fee as floats, and a string map of chosen items. Accessors set and return fields
 * as given, with no checks.
 */
package com.seltatro.business.module.quotation.params;

import java.util.Map;

public class TakeCareBody {
    /**
     * Ids are Strings, so int ids from TyreInfoBean need converting to text first.
     */
    private String orderId;
    private String careShopId;
    private String userId;
    private int oilId;//油-id
    private int oilAmount;//油量
    /**
     * oilFilter is a float value, not an id, unlike oilId.
     */
    private float oilFilter;//机滤
    private float workFee;//工时费
    /**
     * Keys and values are both Strings, so numbers must travel as text; the map is null until set.
     */
    private Map<String, String> repairItemParams;//所选择的配件

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getCareShopId() {
        return careShopId;
    }

    public void setCareShopId(String careShopId) {
        this.careShopId = careShopId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public int getOilId() {
        return oilId;
    }

    public void setOilId(int oilId) {
        this.oilId = oilId;
    }

    public int getOilAmount() {
        return oilAmount;
    }

    public void setOilAmount(int oilAmount) {
        this.oilAmount = oilAmount;
    }

    public float getOilFilter() {
        return oilFilter;
    }

    public void setOilFilter(float oilFilter) {
        this.oilFilter = oilFilter;
    }

    public float getWorkFee() {
        return workFee;
    }

    public void setWorkFee(float workFee) {
        this.workFee = workFee;
    }

    public Map<String, String> getRepairItemParams() {
        return repairItemParams;
    }

    public void setRepairItemParams(Map<String, String> repairItemParams) {
        this.repairItemParams = repairItemParams;
    }
}
