/*
 * Plain data holder for agent details that LoginView.loginSuccess receives: an agent flag, an H5
 * host and a visit type, with no checks beyond the getters and setters.
 */
package com.seltatro.business.module.login.bean;

public class AgentInfoBean {

    private int isInsAgent;
    private String html5Host;
    private int visitType;

    public int getIsInsAgent() {
        return isInsAgent;
    }

    public void setIsInsAgent(int isInsAgent) {
        this.isInsAgent = isInsAgent;
    }

    public String getHtml5Host() {
        return html5Host;
    }

    public void setHtml5Host(String html5Host) {
        this.html5Host = html5Host;
    }

    public int getVisitType() {
        return visitType;
    }

    public void setVisitType(int visitType) {
        this.visitType = visitType;
    }
}
