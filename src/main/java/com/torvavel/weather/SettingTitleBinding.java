package com.torvavel.weather;

import android.view.View;

import com.torvavel.common.widget.MarqueeTextView;

/**
 * View binding of item_setting_title (a section title of the settings list): the root is the title
 * text itself. The first commit kept this job in DrawableBitmapEncoder, next to a Glide encoder.
 */
public final class SettingTitleBinding implements RootViewProvider {
    public final MarqueeTextView root;

    public SettingTitleBinding(MarqueeTextView root) {
        this.root = root;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
