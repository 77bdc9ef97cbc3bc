package com.torvavel.weather;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.weather.free.forecast.dailyweather.R;

public final class NewsBlockHolder extends ContainerViewHolder2 {
    /**
     * Maps the news block view id to binding index 1; it is the only entry.
     */
    public static final SparseIntArray ID_TO_INDEX;
    public long ready;

    @Override
    public final boolean accepts(int id, Object obj) {
        return true;
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        ID_TO_INDEX = sparseIntArray;
        sparseIntArray.put(R.id.ll_block_news, 1);
    }

    @Override
    public final void markReady() {
        // ready is read and written only under this holder's monitor, and any nonzero value counts
        // as ready.
        synchronized (this) {
            this.ready = 1L;
        }
        // The rebind is requested after the lock is released.
        requestRebind();
    }

    @Override
    public final boolean handleEvent(int id, int value, Object obj) {
        return false;
    }

    @Override
    public final boolean isReady() {
        synchronized (this) {
            if (this.ready != 0) {
                return true;
            } else {
                return false;
            }
        }
    }

    @Override
    public final void clearReady() {
        synchronized (this) {
            this.ready = 0;
        }
    }

    public NewsBlockHolder(ba bindingComponent, View view, LinearLayout linearLayout) {
        super(bindingComponent, view, linearLayout);
    }
}
