/*
 * Scroll listener for NewsDetailActivity that shows or hides the activity's bottomBar. With a
 * LinearLayoutManager it hides the bar only while the list is at its first item and the detail
 * holder's actionsLayout is on screen with a non-empty visible area; in any other case the bar is
 * made visible.
 */
package com.torvavel.weather;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.weather.free.forecast.dailyweather.news.view.NewsDetailActivity;

public final class NewsDetailScrollListener extends RecyclerView.OnScrollListener {
    public final NewsDetailActivity activity;

    public NewsDetailScrollListener(NewsDetailActivity newsDetailActivity) {
        this.activity = newsDetailActivity;
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int i, int i2) {
        super.onScrolled(recyclerView, i, i2);
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        // With any other layout manager the bar's visibility is left as it was.
        if (layoutManager instanceof LinearLayoutManager) {
            // Static read that makes sure the activity class is initialized
            int i3 = NewsDetailActivity.DEFAULT_FLAG;
            // False means the bar is shown; only the checks below can switch it to hidden.
            boolean z = false;
            View placeholder = this.activity.viewDataBinding.bottomBar;
            NewsDetailAdapter adapter = this.activity.newsAdapter;
            // A null detailHolder, or a first visible position other than 0, leaves the bar shown.
            if (adapter.detailHolder != null && ((LinearLayoutManager) layoutManager).findFirstVisibleItemPosition() == 0) {
                View view = ((AdViewHolder2) adapter.detailHolder.binding).actionsLayout;
                Rect rect = new Rect();
                // getGlobalVisibleRect returns false when the view is fully clipped; the size
                // checks also reject a zero-width or zero-height visible area.
                if (view.getGlobalVisibleRect(rect) && rect.width() > 0 && rect.height() > 0) {
                    z = true;
                }
            }
            // 0 is View.VISIBLE and 8 is View.GONE, so the bar takes no space while the actions
            // row is visible.
            placeholder.setVisibility(!z ? 0 : 8);
        }
    }
}
