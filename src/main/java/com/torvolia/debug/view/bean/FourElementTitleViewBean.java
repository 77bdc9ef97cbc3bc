/*
 * Extends the base title bean with middle text, bottom-right text and a right resource id, and
 * renders all five values in toString.
 */
package com.torvolia.debug.view.bean;

import kotlin.jvm.internal.Intrinsics;

public final class FourElementTitleViewBean extends BaseTitleViewBean {

    /**
     * Both texts start empty rather than null, and their setters throw on null through the Kotlin
     * check, so the getters never return null.
     */
    private String middleText = "";
    private String bottomRightText = "";
    /**
     * Stays 0 until setRightResId is called; no range check is made.
     */
    private int rightResId;

    public final void setMiddleText(String value) {
        Intrinsics.checkNotNullParameter(value, "<set-?>");
        middleText = value;
    }

    public final String getMiddleText() {
        return middleText;
    }

    public final void setBottomRightText(String value) {
        Intrinsics.checkNotNullParameter(value, "<set-?>");
        bottomRightText = value;
    }

    public final String getBottomRightText() {
        return bottomRightText;
    }

    public final void setRightResId(int i) {
        rightResId = i;
    }

    public final int getRightResId() {
        return rightResId;
    }

    /**
     * Values are wrapped in single quotes, so an empty text shows as '' and rightResId 0 as '0'.
     */
    @Override
    public String toString() {
        return new StringBuilder("FourElementTitleViewBean(title='").append(getTitle())
                .append("', layout='").append(getLayout())
                .append("', middleText='").append(middleText)
                .append("', bottomRightText='").append(bottomRightText)
                .append("', rightResId='").append(rightResId).append("')").toString();
    }
}
