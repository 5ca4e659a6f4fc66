/*
 * Level-one service group: its name plus the level-two services beneath it.
 */
package com.seltatro.business.module.sales.bean;

import java.util.List;

public class FirstServiceBean {
    public String lv1ServiceName;
    public List<SecondServiceBean> list;
}
