/*
 * Wraps an existing view as a refresh-layout component that also acts as a progress listener.
 */
package com.torvavel.weather;

import com.scwang.smart.refresh.layout.simple.SimpleComponent;
import android.annotation.SuppressLint;
import android.view.View;

@SuppressLint("ViewConstructor")
public final class BoundView extends SimpleComponent implements ProgressListener {
    public BoundView(View view) {
        super(view);
    }
}
