/*
 * Decides, gesture by gesture, whether the parent may intercept touches. On finger down the parent
 * is blocked. On each move the list keeps the gesture when the drag's direction matches the scroll
 * axis of a LinearLayoutManager, or when the drag is mostly vertical for any other layout manager.
 * The coordinates from the down event are kept in the two public fields and compared on every
 * move.
 */
package com.weather.free.forecast.dailyweather.news.lib.widget.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class NewsCustomRV extends RecyclerView {

    /**
     * Down-event coordinates, truncated to int; only ACTION_DOWN writes them, so every move is
     * measured from the latest press.
     */
    public int touchStartY;
    public int touchStartX;

    public NewsCustomRV(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final boolean dispatchTouchEvent(MotionEvent ev) {
        // getAction() carries pointer-index bits, so secondary-pointer down and up events match no
        // case and leave the flag unchanged.
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                touchStartX = (int) ev.getX();
                touchStartY = (int) ev.getY();
                // The parent is blocked from the first event so it cannot take the gesture before
                // a move has shown its direction.
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                int moveX = (int) ev.getX();
                int moveY = (int) ev.getY();

                int diffX = Math.abs(moveX - touchStartX);
                int diffY = Math.abs(moveY - touchStartY);

                if (getLayoutManager() instanceof LinearLayoutManager) {
                    if (((LinearLayoutManager) getLayoutManager()).getOrientation() == RecyclerView.HORIZONTAL) {
                        // Example for a horizontal list: a move of dx 30, dy 10 gives true and
                        // keeps the parent out; dx 5, dy 20 gives false and lets the parent take
                        // the vertical drag; a tie stays with the list.
                        getParent().requestDisallowInterceptTouchEvent(diffX >= diffY);
                    } else {
                        getParent().requestDisallowInterceptTouchEvent(diffX <= diffY);
                    }
                } else {
                    // Layout managers other than LinearLayoutManager are treated like a vertical
                    // list.
                    getParent().requestDisallowInterceptTouchEvent(diffX <= diffY);
                }

                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
        }

        // The event is always forwarded, so the list scrolls as usual; this method only changes
        // the parent's interception flag.
        return super.dispatchTouchEvent(ev);

    }

}
