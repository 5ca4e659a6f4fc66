// Stand-in for the WeChat SDK's BaseReq (share/pay service, not here).
package com.tencent.mm.sdk.modelbase;

public abstract class BaseReq {
    public String transaction;
}
