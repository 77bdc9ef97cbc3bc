/*
 * Lets the list claim a touch only while its first item is visible and the finger is at or above
 * that item's bottom edge. In every other case, and on finger up, the parent may intercept. The
 * check reruns on down, move and cancel, so the answer can change mid-gesture as the list scrolls.
 */
package com.weather.free.forecast.dailyweather.news.lib.widget.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class NewsRecommendRV extends RecyclerView {

    public NewsRecommendRV(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_CANCEL:

                View view = getChildAt(0);
                if (getChildAt(0) != null && getLayoutManager() instanceof LinearLayoutManager) {
                    if (((LinearLayoutManager) getLayoutManager()).findFirstVisibleItemPosition() == 0) {
                        // Example: the first child's bottom is at 300 px; a touch at y 250 blocks
                        // the parent, and one at y 400 lets it intercept.
                        getParent().requestDisallowInterceptTouchEvent(ev.getY() <= view.getBottom());
                    } else {
                        getParent().requestDisallowInterceptTouchEvent(false);
                    }
                } else {
                    // An empty list or a non-linear layout manager always leaves interception to
                    // the parent.
                    getParent().requestDisallowInterceptTouchEvent(false);
                }
                break;
            case MotionEvent.ACTION_UP:
                getParent().requestDisallowInterceptTouchEvent(false);
                break;
        }

        return super.dispatchTouchEvent(ev);

    }

}
