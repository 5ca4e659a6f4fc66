// Stand-in for the WeChat SDK's WXWebpageObject (share service, not here): holds the page url to share.
package com.tencent.mm.sdk.modelmsg;

public class WXWebpageObject implements WXMediaMessage.IMediaObject {
    public String webpageUrl;
}
