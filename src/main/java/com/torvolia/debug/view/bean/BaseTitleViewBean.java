/*
 * Holds the title text and layout int shared by the title beans; the title starts empty and its
 * setter rejects null.
 */
package com.torvolia.debug.view.bean;

import kotlin.jvm.internal.Intrinsics;

public abstract class BaseTitleViewBean {

    private String title = "";
    private int layout;

    public final void setTitle(String value) {
        Intrinsics.checkNotNullParameter(value, "<set-?>");
        title = value;
    }

    public final String getTitle() {
        return title;
    }

    public final int getLayout() {
        return layout;
    }

    public final void setLayout(int i) {
        layout = i;
    }
}
