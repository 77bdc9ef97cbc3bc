/*
 * Pairs a position with an icon resource id; there are no setters, so only the constructor or
 * direct writes to the public fields change them.
 */
package com.torvavel.common.bean;

public class DrawerItemBean {
    public DrawerItemBean(int position, int iconRes) {
        this.position = position;
        this.iconRes = iconRes;
    }

    public int getPosition() {
        return position;
    }

    public int getIconRes() {
        return iconRes;
    }

    public int position, iconRes;

}
