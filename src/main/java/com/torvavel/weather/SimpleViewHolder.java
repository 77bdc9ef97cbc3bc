/*
 * Refresh header that wraps a given view, adding only the HeaderViewContract type to
 * RefreshHeaderWrapper.
 */
package com.torvavel.weather;

import android.annotation.SuppressLint;
import android.view.View;

@SuppressLint({"ViewConstructor"})
public final class SimpleViewHolder extends RefreshHeaderWrapper implements HeaderViewContract {
    public SimpleViewHolder(View view) {
        super(view);
    }
}
