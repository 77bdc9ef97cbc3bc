/*
 * Holds a code and a level fixed by the constructor, plus a text that setText fills in later.
 */
package com.torvavel.common.bean;

public class DetailsBean {

    public DetailsBean(int code, int level) {
        this.code = code;
        this.level = level;
    }

    public String getText() {
        return text;
    }

    public int getLevel() {
        return level;
    }

    public void setText(String text) {
        this.text = text;
    }

    public int getCode() {
        return code;
    }

    public int code;
    public int level;
    /**
     * A placeholder so getText returns "NaN" rather than null when setText was never called.
     */
    public String text = "NaN";
}
