/*
 * Binds the header of a news detail: the PendingState's current item supplies the title and the
 * source icon. The views and the variable fields live in AdViewHolder2, while the tags binding is
 * contained as mediaHolder. Only the PendingState drives updates; the view model is stored but
 * never read. Bits: 2 is the PendingState and 4 is everything.
 */
package com.torvavel.weather;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.weather.free.forecast.dailyweather.R;

/**
 * Data binding of item_news_detail: title, source row, tags and the fl_content frame that takes the
 * detail fragment. Variables: 2 the PendingState, 6 the NewsListViewModel.
 */
public final class ItemNewsDetailBinding extends AdViewHolder2 {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts at -1 and becomes 4 when the constructor calls invalidateAll.
     */
    public long mDirtyFlags;

    static {
        // Six slots: root 0, title 1, icon 2, ll_source 3, tags include 4 and fl_content 5. These
        // match the casts the constructor passes to AdViewHolder2.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, new String[]{"include_tags"}, new int[]{4}, new int[]{R.layout.include_tags});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_source, 3);
        sViewsWithIds.put(R.id.fl_content, 5);
    }

    public ItemNewsDetailBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ItemNewsDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (FrameLayout) bindings[5], (AppCompatImageView) bindings[2], (MediaHolder) bindings[4],
                (LinearLayoutCompat) bindings[3], (AppCompatTextView) bindings[1]);
        this.mDirtyFlags = -1L;
        setContainedBinding(this.mediaHolder);
        ((LinearLayoutCompat) bindings[0]).setTag(null);
        this.titleView.setTag(null);
        this.iconView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4L;
        }
        this.mediaHolder.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return this.mediaHolder.hasPendingBindings();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Variable 6 is only stored. It sets no bit and requests no rebind, and executeBindings
        // never reads adData.
        if (6 == variableId) {
            this.adData = (NewsListViewModel) variable;
        } else if (2 == variableId) {
            this.callback = (PendingState) variable;
            synchronized (this) {
                this.mDirtyFlags |= 2L;
            }
            notifyPropertyChanged(2);
            requestRebind();
        } else {
            return false;
        }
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
        PendingState item = this.callback;
        // current is resolved before the mask check and may be null. In that case the title and
        // the icon are both given null.
        NewsDetailData current = item != null ? item.current : null;
        // The mask 6 matches the PendingState bit (2) or the all bit (4). After invalidateAll both
        // views refresh, while setting only adData refreshes neither.
        if ((dirtyFlags & 6L) != 0L) {
            TextViewHelper2.setTextIfChanged(this.titleView, current != null ? current.newsTitle : null);
            ImageLoadUtils.loadImageWithPrefix(this.iconView, current != null ? current.sourceIconUrl : null, null, null);
        }
        // The tags binding is executed on every pass, whatever this binding's bits are.
        executeBindingsOn(this.mediaHolder);
    }
}
