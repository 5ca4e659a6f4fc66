/*
 * Upload categories, each carrying a save-key template whose date and random name placeholders the
 * storage service fills in.
 */
package com.seltatro.business.config;

/**
 * 上传图片的类别，type 为又拍云的保存路径(save-key)
 */
public enum ImageType {
    ORDER("/order/{year}{mon}{day}/{random32}{.suffix}"),
    HTML("/html/{year}{mon}{day}/{random32}{.suffix}");

    private final String type;

    ImageType(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }
}
