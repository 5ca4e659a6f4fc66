/*
 * Plain holder for one image folder: display name, image count and the images in it.
 */
package com.garvoza.android.common.gallery.data;

import java.util.List;

public class ImageFolder {
    public String name;
    public int count = 0;
    public List<ImageItem> images;
}
