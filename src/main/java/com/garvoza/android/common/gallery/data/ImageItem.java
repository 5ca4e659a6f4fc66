/*
 * Serializable record of one image: its media id, its file path and its thumbnail path, which may
 * be null.
 */
package com.garvoza.android.common.gallery.data;

import java.io.Serializable;

public class ImageItem implements Serializable {
    private static final long serialVersionUID = -5991321565426828487L;
    public String imageId;
    public String imagePath;
    public String thumbnailPath;
}
