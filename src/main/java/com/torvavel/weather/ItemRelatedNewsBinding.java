/*
 * Binds a related-news row. setVariable stores the item or the view model, sets its bit and
 * requests a rebind. executeBindings reads and clears the bits under the lock, then updates the
 * title and the picture. There are no includes and no extra ids, so mapBindings gets null for both
 * tables. Bits: 1 is the view model, 2 the item and 4 everything.
 */
package com.torvavel.weather;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.weather.free.forecast.dailyweather.R;

import java.util.List;

/**
 * Data binding of item_related_news, a row of the related list on the news detail screen: title
 * and picture. Variables: 2 the NewsData, 6 the NewsListViewModel.
 */
public final class ItemRelatedNewsBinding extends ViewDataBinding {
    /**
     * Starts at -1 and becomes 4 when the constructor calls invalidateAll.
     */
    public long mDirtyFlags;
    public NewsData item;
    public NewsListViewModel viewModel;
    public final AppCompatTextView titleView;
    public final AppCompatImageView imageView;

    public ItemRelatedNewsBinding(DataBindingComponent bindingComponent, View root) {
        // Three slots: root 0, title 1 and picture 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }

    private ItemRelatedNewsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observable is watched, so onFieldChange has nothing to
        // handle.
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1L;
        ((LinearLayout) bindings[0]).setTag(null);
        this.titleView = (AppCompatTextView) bindings[1];
        this.titleView.setTag(null);
        this.imageView = (AppCompatImageView) bindings[2];
        this.imageView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if (6 == variableId) {
            this.viewModel = (NewsListViewModel) variable;
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            notifyPropertyChanged(6);
        } else if (2 == variableId) {
            this.item = (NewsData) variable;
            synchronized (this) {
                this.mDirtyFlags |= 2L;
            }
            notifyPropertyChanged(2);
        } else {
            return false;
        }
        requestRebind();
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        NewsData item = this.item;
        NewsListViewModel viewModel = this.viewModel;
        // The mask 6 matches the item bit (2) or the all bit (4). A view-model change alone (bit
        // 1) leaves the title untouched.
        if ((dirtyFlags & 6L) != 0L) {
            TextViewHelper2.setTextIfChanged(this.titleView, item != null ? item.newsTitle : null);
        }
        // The mask 7 covers every bit, so any change reloads the picture. Only the first entry of
        // newsRes is passed, and a null or empty list passes null.
        if ((dirtyFlags & 7L) != 0L) {
            List<NewsData.ImageData> images = item != null ? item.newsRes : null;
            ImageLoadUtils.loadImageFromSource(this.imageView, images != null && !images.isEmpty() ? images.get(0) : null,
                    AppContext.getDrawable(this.imageView.getContext(), R.drawable.top_news_img),
                    viewModel != null ? viewModel.refreshThrottle : null, null);
        }
    }
}
