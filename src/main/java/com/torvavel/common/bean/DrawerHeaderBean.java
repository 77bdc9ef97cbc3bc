/*
 * Mutable header data for a drawer: title, subtitle, footer, a count and a position. All of it is
 * written through setters after no-argument construction, and each value starts at a default until
 * its setter runs.
 */
package com.torvavel.common.bean;

public class DrawerHeaderBean {

    public String getTitle() {
        return title;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public int getCount() {
        return count;
    }

    public int getPosition() {
        return position;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public String getFooter() {
        return footer;
    }

    public void setFooter(String footer) {
        this.footer = footer;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public String title = "NaN";
    public String subtitle = "NaN";
    /**
     * position has no initializer, so it reads 0, like count, until setPosition is called.
     */
    public int count = 0, position;
    public String footer = "NaN";

}
