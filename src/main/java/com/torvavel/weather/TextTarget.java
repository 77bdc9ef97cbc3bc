package com.torvavel.weather;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Holder of WidgetAdapter's left-temperature preview row. The views are set by the adapter after
 * construction; text keeps the formatted low temperature until the range is written.
 */
public final class TextTarget extends RecyclerView.ViewHolder {
    public TextView temperatureRange;
    public TextView city;
    public TextView temperature;
    public TextView unit;
    public TextView time;
    public ImageView weatherIcon;
    public TextView weather;
    public String text;

    public TextTarget(View view) {
        super(view);
    }
}
