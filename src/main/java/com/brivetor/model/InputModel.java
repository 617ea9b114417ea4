package com.brivetor.model;

import android.graphics.drawable.Drawable;

/**
 * One input source tile: icon, label and package name.
 */
public class InputModel {

    public Drawable drawable;
    public String name;
    public String packName;

    public Drawable getDrawable() {
        return drawable;
    }

    public String getName() {
        return name;
    }

    public String getPackName() {
        return packName;
    }
}
