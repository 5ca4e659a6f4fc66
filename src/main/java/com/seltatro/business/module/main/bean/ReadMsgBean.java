/*
 * Holds the unread count returned by a mark-as-read request, as a String.
 */
package com.seltatro.business.module.main.bean;

/**阅读消息响应实体类*/
public class ReadMsgBean {

    public String unReadCount;

}
