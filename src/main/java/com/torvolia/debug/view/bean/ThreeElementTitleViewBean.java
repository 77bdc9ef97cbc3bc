/*
 * Extends the base title bean with top-right and bottom-right texts, and lists title, layout and
 * both texts in toString.
 */
package com.torvolia.debug.view.bean;

import kotlin.jvm.internal.Intrinsics;

public final class ThreeElementTitleViewBean extends BaseTitleViewBean {

    /**
     * Initialized empty; the setters reject null, so these fields stay non-null.
     */
    private String topRightText = "";
    private String bottomRightText = "";

    public final void setTopRightText(String value) {
        Intrinsics.checkNotNullParameter(value, "<set-?>");
        topRightText = value;
    }

    public final String getTopRightText() {
        return topRightText;
    }

    public final void setBottomRightText(String value) {
        Intrinsics.checkNotNullParameter(value, "<set-?>");
        bottomRightText = value;
    }

    public final String getBottomRightText() {
        return bottomRightText;
    }

    /**
     * The layout int is quoted like the strings, so layout 0 prints as layout='0'.
     */
    @Override
    public String toString() {
        return new StringBuilder("ThreeElementTitleViewBean(title='").append(getTitle())
                .append("', layout='").append(getLayout())
                .append("', topRightText='").append(topRightText)
                .append("', bottomRightText='").append(bottomRightText).append("')").toString();
    }
}
