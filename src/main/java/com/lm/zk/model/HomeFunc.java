package com.lm.zk.model;

import android.graphics.drawable.Drawable;

/**
 * A home screen function entry: icon and name; link is an optional target and may be null.
 */
public class HomeFunc {
    public Drawable icon;
    public String name;
    public String link;

    public HomeFunc(Drawable icon, String name, String link) {
        this.icon = icon;
        this.name = name;
        this.link = link;
    }
}
