/*
 * Concrete binding for the news tab layout. It passes every view up to HomeBinding and keeps only
 * a dirty-flag word, which it guards with the binding's own lock. invalidateAll marks the binding
 * dirty and requests a rebind, and hasPendingBindings reports that mark. executeBindings clears
 * the mark without touching any view, because the binding has nothing to bind.
 */
package com.torvavel.weather;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.tabs.TabLayout;

/**
 * Data binding of fragment_home made by the data binder mapper. The layout tags its bound views
 * binding_1 to binding_10, so no view is found by id; it has no variables.
 */
public final class FragmentHomeBinding extends HomeBinding {
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    /**
     * Set to 1 by invalidateAll and back to 0 by executeBindings. It starts at 0, so
     * hasPendingBindings is false until the first invalidateAll.
     */
    public long dirtyFlags;
    public final ConstraintLayout boundLayout;

    public FragmentHomeBinding(Object component, View root, AppCompatButton actionButton,
                               ConstraintLayout emptyView, FrameLayout contentLayout, LottieAnimationView progressView,
                               LinearLayoutCompat primaryView, LinearLayoutCompat alternateView, TabLayout tabLayout,
                               ViewPager2 viewPager) {
        super(component, root, actionButton, emptyView, contentLayout, progressView, primaryView, alternateView,
                tabLayout, viewPager);
        // boundLayout is the same ConstraintLayout object as emptyView, not a separate view.
        this.boundLayout = emptyView;
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so no change can ask for a rebind.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Returns true for any id and ignores the value, so callers see every variable as
        // accepted.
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
