/*
 * Lets a ViewPager give every page the full window insets while the pager reports only what all
 * pages left unconsumed, or else exposes a RelativeLayout as a root view. Each constructor sets up
 * one of these uses. getRoot needs the RelativeLayout form and onApplyWindowInsets needs the
 * ViewPager form, because each casts the fields.
 */
package com.torvavel.weather;

import android.graphics.Rect;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

public final class InsetsApplier implements RootViewProvider, ResultHandler2 {
    public final Object target;
    public final View content;

    public InsetsApplier(RelativeLayout relativeLayout, TextView adClose) {
        this.target = relativeLayout;
        this.content = adClose;
    }

    public InsetsApplier(ViewPager viewPager) {
        this.content = viewPager;
        // This rectangle is reused on every call to hold the running minimum.
        this.target = new Rect();
    }

    @Override
    public View getRoot() {
        return (RelativeLayout) target;
    }

    // Passes the insets to every page and returns the smallest inset left on each side.
    @Override
    public ViewInsets onApplyWindowInsets(View view, ViewInsets insets) {
        ViewInsets originalInsets = InsetsDispatcher.applyWindowInsets(view, insets);
        // Consumed insets are returned unchanged, and no page receives them.
        if (originalInsets.consumer.isConsumed()) {
            return originalInsets;
        }
        final Rect step1 = (Rect) target;
        step1.left = originalInsets.getLeft();
        step1.top = originalInsets.getTop();
        step1.right = originalInsets.getRight();
        step1.bottom = originalInsets.getBottom();
        ViewPager content = (ViewPager) this.content;
        for (int index = 0, count = content.getChildCount(); index < count; ++index) {
            // Each page gets the pager's insets, not what earlier pages left. For example, if the
            // pager has a left inset of 24 and the pages return 0 and 24, left becomes 0.
            ViewInsets childInsets = InsetsDispatcher.applyWindowInsetsToChild(content.getChildAt(index), originalInsets);
            step1.left = Math.min(childInsets.getLeft(), step1.left);
            step1.top = Math.min(childInsets.getTop(), step1.top);
            step1.right = Math.min(childInsets.getRight(), step1.right);
            step1.bottom = Math.min(childInsets.getBottom(), step1.bottom);
        }
        return originalInsets.replaceInsets(step1.left, step1.top, step1.right, step1.bottom);
    }
}
