/*
 * Runnable that carries out one deferred action picked by kind on an untyped target: it deletes a
 * list of report items from the analytics store, fades in a purchase screen's icon, or starts the
 * main screen's footer animation. The real type of the target depends on kind. A mismatched pair
 * only fails, with a ClassCastException, when run executes.
 */
package com.torvavel.weather;

import android.animation.ObjectAnimator;

import com.torvavel.common.widget.WeatherSvgaView;
import com.torvavel.forecast.ui.activity.NewMainActivity;
import com.torvavel.forecast.ui.activity.PurchaseActivity;

import java.util.List;

public final class DelayedAction
implements Runnable {
    public final int kind;
    public final Object target;

    public DelayedAction(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * The target must be a List of ReportItem. The singleton store stays locked for the whole
     * loop, so no other block synchronized on the same store runs between two deletions.
     */
    private final void deleteCollections() {
        AnalyticsStore analyticsStore;
        List list = (List)this.target;
        AnalyticsStore store = analyticsStore = AnalyticsStore.getInstance(ActiveTimeUploader.application);
        synchronized (analyticsStore) {
            for (ReportItem reportItem : (List<ReportItem>)list) {
                store.deleteCollection(reportItem);
            }
            return;
        }
    }

    @Override
    public final void run() {
        // Only kinds 3 to 5 are created; kinds 0 to 2 and the default were moved verbatim to
        // DelayedActionOther.
        switch (this.kind) {
            case 5: {
                this.deleteCollections();
                return;
            }
            case 4: {
                int state = PurchaseActivity.DEFAULT_STATE;
                PurchaseActivity activity = (PurchaseActivity)this.target;
                // Replaces any animator already held by the activity with a one-second alpha fade
                // from 0 to 1 on the icon, and gives the listener the activity.
                activity.animator = ObjectAnimator.ofFloat(((ActivityPurchaseCoreBinding)activity.binding).iconView, "alpha", 0.0f, 1.0f);
                activity.animator.setDuration(1000L);
                activity.animator.addListener(new PurchaseAnimatorListener(activity));
                activity.animator.start();
                return;
            }
            case 3: {
                int status = NewMainActivity.loadingStatus;
                ((WeatherSvgaView)((WeatherScreenBinding)((NewMainActivity)this.target).binding).footerBinding.secondary).startAnimation();
                return;
            }
        }
    }
}
