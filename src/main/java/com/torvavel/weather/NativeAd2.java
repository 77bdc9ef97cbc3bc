package com.torvavel.weather;

import android.view.ViewGroup;

/** An ad placed in the news feed; render shows it in the given container. */
public interface NativeAd2 {
    void render(ViewGroup viewGroup);
}
