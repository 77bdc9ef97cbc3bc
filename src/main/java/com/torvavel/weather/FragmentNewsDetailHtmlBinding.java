/*
 * Builds the news detail binding by mapping the inflated view tree into a three-slot array and
 * casting the slots to the container and the web view. The public constructor delegates to the
 * private one so the mapping runs before super. After wiring the views, the constructor marks the
 * binding dirty and requests a rebind, and executeBindings answers that by only clearing the flag.
 */
package com.torvavel.weather;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.weather.free.forecast.dailyweather.R;

/**
 * Data binding of fragment_news_detail_html: the article's web view inside a container that shows
 * once the page has loaded. It has no variables.
 */
public final class FragmentNewsDetailHtmlBinding extends ViewDataBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts at -1, with all bits set. The constructor's invalidateAll narrows it to 1, and
     * executeBindings resets it to 0.
     */
    public long dirtyFlags = -1L;
    public final LinearLayout container;
    public final WebView webView;

    static {
        // Each view id maps to its slot in the array that mapBindings fills; slot 0 is the root
        // FrameLayout.
        sViewsWithIds.put(R.id.ll_content, 1);
        sViewsWithIds.put(R.id.web_view, 2);
    }

    public FragmentNewsDetailHtmlBinding(DataBindingComponent component, View root) {
        // Three slots cover root, ll_content and web_view; the null means there are no include
        // layouts.
        this(component, root, mapBindings(component, root, 3, null, sViewsWithIds));
    }

    private FragmentNewsDetailHtmlBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0);
        this.container = (LinearLayout) bindings[1];
        this.webView = (WebView) bindings[2];
        ((FrameLayout) bindings[0]).setTag(null);
        // Tags the root with this binding so later lookups on the same view find it.
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind, so one binding pass runs after
        // construction.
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
