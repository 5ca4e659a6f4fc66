/*
 * Write-only body: callers set its fields and a serializer reads them, since it has no getters.
 */
package com.seltatro.business.module.order.params;

/**
 * Body of a finish-proof post: the proof image urls joined with commas.
 */
public class AddProofBody {

    private String userId;
    private String careShopId;
    private String orderId;
    /**
     * For example, urls a and b are sent as "a,b".
     */
    private String proof;
    private String remark;

    /**
     * Any field that is never set stays null.
     */
    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setCareShopId(String careShopId) {
        this.careShopId = careShopId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setProof(String proof) {
        this.proof = proof;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
