package com.torvolia.debug.view.listener;

import android.view.View;

import com.torvolia.debug.bean.FoldItem;

/** Clicks on a row of a fold list. */
public interface FoldItemViewClickListener {
    void onItemClick(View view, FoldItem item);

    /** True when the long click was consumed. */
    default boolean onItemLongClick(View view, FoldItem item) {
        return false;
    }
}
