package com.seltatro.business.module.mine.bean;

/**
 * A photo of the store.
 */
public class PhotoBean {

    private String imageUrl;

    public String getImageUrl() {
        return imageUrl;
    }
}
