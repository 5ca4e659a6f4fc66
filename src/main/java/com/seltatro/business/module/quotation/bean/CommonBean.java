package com.seltatro.business.module.quotation.bean;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * A priced maintenance item (filter, work fee, part). The selected flag is written under the
 * name isSelected, the name its setter reads back, so it survives a fastjson copy.
 */
public class CommonBean {

    private String code;
    private String label;
    private float price;
    private boolean haveAdded;
    private boolean selected;

    public String getCode() {
        return code;
    }

    public String getLabel() {
        return label;
    }

    public float getPrice() {
        return price;
    }

    public void setPrice(float price) {
        this.price = price;
    }

    public boolean isHaveAdded() {
        return haveAdded;
    }

    public void setHaveAdded(boolean haveAdded) {
        this.haveAdded = haveAdded;
    }

    @JSONField(name = "isSelected")
    public boolean isSelected() {
        return selected;
    }

    public void setIsSelected(boolean selected) {
        this.selected = selected;
    }
}
