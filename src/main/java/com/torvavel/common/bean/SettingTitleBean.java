/*
 * Holds an int title that the constructor sets and getTitle returns.
 */
package com.torvavel.common.bean;

public class SettingTitleBean {
    public SettingTitleBean(int title) {
        this.title = title;
    }

    public int getTitle() {
        return title;
    }

    public int title;
}
