package com.seltatro.business;

/** The app's WeChat registration (the id that pay/WechatPay registers under too). */
public class WeChatConfig {
    private static final String APP_ID = "YOUR_WECHAT_APP_ID";

    public static String getAppId() {
        return APP_ID;
    }
}
