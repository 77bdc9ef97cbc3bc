/*
 * Scroll listener for a RecyclerView with a LinearLayoutManager. It shows an image view only once
 * scrolling has stopped past the first item. It also submits a PrefetchRunnable to the shared IO
 * executor when the visible range moves. The last seen first and last positions are kept so an
 * unchanged range is not submitted again.
 */
package com.torvavel.weather;

import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public final class ScrollVisibilityListener extends RecyclerView.OnScrollListener {
    public final AppCompatImageView imageView;
    /**
     * Both start at -1, the value findFirstVisibleItemPosition returns for an empty list, so an
     * empty list never triggers a submission.
     */
    public int lastFirstVisible = -1;
    public int lastLastVisible = -1;

    public ScrollVisibilityListener(AppCompatImageView appCompatImageView, String str) {
        this.imageView = appCompatImageView;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.OnScrollListener
    public final void onScrollStateChanged(RecyclerView recyclerView, int i) {
        super.onScrollStateChanged(recyclerView, i);
        ImageView imageView = this.imageView;
        if (imageView == null) {
            return;
        }
        LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        if (linearLayoutManager == null) {
            return;
        }
        int findFirstVisibleItemPosition = linearLayoutManager.findFirstVisibleItemPosition();
        // State 0 is SCROLL_STATE_IDLE: the image is GONE (8) at the top or when no item is
        // visible (-1), otherwise VISIBLE (0).
        if (i == 0) {
            if (findFirstVisibleItemPosition <= 0) {
                imageView.setVisibility(8);
                return;
            } else {
                imageView.setVisibility(0);
                return;
            }
        }
        // Dragging (1) and settling (2) both hide the image while motion lasts.
        if (i == 1) {
            imageView.setVisibility(8);
        } else if (i == 2) {
            imageView.setVisibility(8);
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.OnScrollListener
    public final void onScrolled(RecyclerView recyclerView, int i, int i2) {
        super.onScrolled(recyclerView, i, i2);
        LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        if (linearLayoutManager != null) {
            RecyclerView.Adapter adapter = recyclerView.getAdapter();
            if (adapter instanceof IndexedProvider) {
                int findFirstVisibleItemPosition = linearLayoutManager.findFirstVisibleItemPosition();
                int findLastVisibleItemPosition = linearLayoutManager.findLastVisibleItemPosition();
                // Skips when either edge is unchanged; e.g. previous 3..8 and now 4..8 submits
                // nothing because the last position still equals 8.
                if (findFirstVisibleItemPosition == this.lastFirstVisible || findLastVisibleItemPosition == this.lastLastVisible) {
                    return;
                }
                this.lastFirstVisible = findFirstVisibleItemPosition;
                this.lastLastVisible = findLastVisibleItemPosition;
                BackgroundExecutors executors = BackgroundExecutors.Holder.INSTANCE;
                // The task receives the executors, the new range and the adapter.
                PrefetchRunnable prefetchTask = new PrefetchRunnable(executors, this.lastFirstVisible, this.lastLastVisible, (IndexedProvider) recyclerView.getAdapter());
                executors.ioExecutor.submit(prefetchTask);
            }
        }
    }
}
