/*
 * Runnable that toggles a target view and lays out the target and secondary views of an end card
 * through InnerSecondEndCardView.oCUgn. The visibility value chooses between a showing branch and
 * a hiding branch.
 */
package com.torvavel.weather;

import android.view.View;

import com.tp.adx.sdk.ui.views.InnerSecondEndCardView;

public final class EndCardVisibilityTask implements Runnable {
    /**
     * Received as the width argument and capped at 100 when used, so 130 becomes 100.
     */
    public final int maxPercent;
    public final int visibility;
    public final InnerSecondEndCardView endCard;
    public final int gravity;
    public final View secondaryView;
    public final View target;

    public EndCardVisibilityTask(InnerSecondEndCardView innerSecondEndCardView, int visibility, View target, int gravity, View secondaryView, int width) {
        this.endCard = innerSecondEndCardView;
        this.gravity = gravity;
        this.visibility = visibility;
        this.target = target;
        this.secondaryView = secondaryView;
        this.maxPercent = width;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = InnerSecondEndCardView.Ro;
        int i2 = this.visibility;
        View view = this.target;
        int i3 = this.gravity;
        View view2 = this.secondaryView;
        // Visibility 1 shows the target and lays out both views at 49.0f. Any other value hides
        // the target and lays out only the secondary view.
        if (i2 == 1) {
            if (view.getVisibility() == View.GONE) {
                view.setVisibility(View.VISIBLE);
            }
            InnerSecondEndCardView.oCUgn(view, i3, 49.0f, -1, -1);
            InnerSecondEndCardView.oCUgn(view2, i3, 49.0f, 14, 11);
        } else {
            if (view.getVisibility() == View.VISIBLE) {
                view.setVisibility(View.GONE);
            }
            // The last two arguments are swapped relative to the showing branch (11, 14 instead of
            // 14, 11).
            InnerSecondEndCardView.oCUgn(view2, i3, Math.min(this.maxPercent, 100), 11, 14);
        }
    }
}
