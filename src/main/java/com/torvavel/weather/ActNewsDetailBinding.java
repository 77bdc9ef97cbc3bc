/*
 * Binds the views of the news detail layout by id for the screen's code, with no variables or
 * observed fields to bind. The static table maps each view id to a slot of the array that
 * mapBindings fills from the inflated tree, and the private constructor casts each slot into a
 * field. The dirty flag only tracks whether a rebind is pending, and executeBindings has nothing
 * to do but clear it.
 */
package com.torvavel.weather;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.weather.free.forecast.dailyweather.R;

/**
 * Data binding of act_news_detail: a title bar with a close button, the article list in a refresh
 * layout, and a bottom bar with a share button. It has no variables.
 */
public final class ActNewsDetailBinding extends ViewDataBinding {
    /**
     * Keys are view ids and values are slot indexes into the array mapBindings returns; slot 0 is
     * left for the root.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * All bits are set until invalidateAll stores 1; executeBindings resets it to 0, which
     * hasPendingBindings reads as no pending work.
     */
    public long dirtyFlags = -1L;
    public final Header header;
    public final RecyclerView recyclerView;
    public final SmartRefreshLayout refreshLayout;
    public final LinearLayout bottomBar;
    public final AppCompatImageView shareButton;
    /** Another name for refreshLayout, the content shown once loading ends. */
    public final SmartRefreshLayout view;

    /** The title bar of act_news_detail. */
    public static final class Header {
        public final LinearLayout root;
        public final ImageView closeButton;

        public Header(LinearLayout root, ImageView closeButton) {
            this.root = root;
            this.closeButton = closeButton;
        }
    }

    static {
        sViewsWithIds.put(R.id.layout_title, 1);
        sViewsWithIds.put(R.id.close_icon, 2);
        sViewsWithIds.put(R.id.refresh_layout, 3);
        sViewsWithIds.put(R.id.list_rv, 4);
        sViewsWithIds.put(R.id.bottom_layout, 5);
        sViewsWithIds.put(R.id.share_btn, 6);
    }

    public ActNewsDetailBinding(DataBindingComponent component, View root) {
        // Seven slots: the root at 0 plus the six ids above at 1 to 6.
        this(component, root, mapBindings(component, root, 7, null, sViewsWithIds));
    }

    private ActNewsDetailBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0);
        this.header = new Header((LinearLayout) bindings[1], (ImageView) bindings[2]);
        this.refreshLayout = (SmartRefreshLayout) bindings[3];
        this.view = this.refreshLayout;
        this.recyclerView = (RecyclerView) bindings[4];
        this.bottomBar = (LinearLayout) bindings[5];
        this.shareButton = (AppCompatImageView) bindings[6];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    protected final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }
}
