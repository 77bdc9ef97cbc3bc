package com.torvavel.weather;

import androidx.appcompat.widget.ContentFrameLayout;

/**
 * Content frame layout listener bound to its owner.
 */
public final class ContentLayoutListener implements ContentFrameLayout.oCUgn {

    /**
     * Final, so this listener always refers to the same owner.
     */
    public final StatusBarHolder owner;

    public ContentLayoutListener(StatusBarHolder owner) {
        this.owner = owner;
    }
}
