/*
 * Immutable record of an app offered for navigation. The package name, icon and label are set once
 * in the constructor without checks, so nulls are kept as passed.
 */
package com.seltatro.business.module.order.bean;

import android.graphics.drawable.Drawable;

/**
 * A navigation app installed on the device.
 */
public class MapApp {

    private String packageName;
    private Drawable icon;
    private String name;

    public MapApp(String packageName, Drawable icon, String name) {
        this.packageName = packageName;
        this.icon = icon;
        this.name = name;
    }

    public String getPackageName() {
        return packageName;
    }

    public String getName() {
        return name;
    }
}
