/*
 * Carries a shop id, user id and feedback text as public fields, with no accessors or checks.
 */
package com.seltatro.business.module.mine.params;

public class FeedbackBody {
    //店铺id
    public String careShopId;
    //用户id
    public String userId;
    //反馈内容
    public String content;
}
