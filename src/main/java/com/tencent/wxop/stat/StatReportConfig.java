/*
 * Holds the app key, channel, app version and an importance flag for one report; each getter
 * returns its field as stored, so unset values read as null or false.
 */
package com.tencent.wxop.stat;

// 单次上报的配置信息；非空的值覆盖 context 中读到的值
public class StatReportConfig
{
    private String  appKey;
    private String  channel;
    private String  appVersion;
    private boolean important;

    public String getAppKey()
    { return this.appKey; }

    public void setAppKey(final String appKey)
    { this.appKey = appKey; }

    public String getChannel()
    { return this.channel; }

    public String getAppVersion()
    { return this.appVersion; }

    public boolean isImportant()
    { return this.important; }
}
