/*
 * Each method treats target as the type its role needs, set once by the caller. getRoot hands back
 * target as the root view. finishWithResult passes a billing result on to the proxy activity's
 * result receiver, logs any result that isn't a clean success, and then closes that activity.
 * onApplyWindowInsets copies the system window insets into the margins of a StatusBarHolder's
 * marginView. It keeps a status-guard view in the holder's decorGroup sized and colored to match,
 * and takes the top inset away from the insets sent on when the guard covers it.
 */
package com.torvavel.weather;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.content.ContextCompat;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.ResultReceiver;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.android.billingclient.api.ProxyBillingActivityV2;
import com.google.android.gms.internal.play_billing.zzc;
import com.weather.free.forecast.dailyweather.R;

import java.lang.reflect.Method;
import java.util.WeakHashMap;

/**
 * The view, billing and insets roles of the first ProxyHolder (ProxyHolder keeps the marker role).
 * One class serves several roles. Each method casts target to the type its role needs, so calling
 * a method for the wrong role throws ClassCastException.
 */
public final class ProxyHolder2 implements RootViewProvider, OnApplyWindowInsetsListener, Callback5 {
    public final int type;
    /**
     * Must be a ConstraintLayout for getRoot, a ProxyBillingActivityV2 for finishWithResult and a
     * StatusBarHolder for onApplyWindowInsets.
     */
    public final Object target;
    public ProxyHolder2(Object target, int type) {
        this.type = type;
        this.target = target;
    }
    @Override
    public View getRoot() {
        return (ConstraintLayout) target;
    }
    @Override
    public final void finishWithResult(Object obj) {
        ActivityResult activityResult = (ActivityResult) obj;
        ProxyBillingActivityV2 proxyBillingActivityV2 = (ProxyBillingActivityV2) target;
        proxyBillingActivityV2.getClass();
        Intent intent = activityResult.data;
        // The response code read from the result intent; it is what the receiver gets and what the
        // log line reports.
        int i = zzc.zzi(intent, "ProxyBillingActivityV2").oCUgn;
        ResultReceiver resultReceiver = proxyBillingActivityV2.VQ;
        // With no receiver the result isn't passed on, but the log check and finish still run.
        if (resultReceiver != null) {
            resultReceiver.send(i, intent == null ? null : intent.getExtras());
        }

        int resultCode = activityResult.resultCode;
        // Logs unless the activity returned RESULT_OK (-1) with response code 0; a cancelled
        // result (resultCode 0) is always logged.
        if (resultCode != -1 || i != 0) {
            zzc.zzo("ProxyBillingActivityV2", "Alternative billing only dialog finished with resultCode " + resultCode + " and billing's responseCode: " + i);
        }
        // Runs on every path, after the result has been sent.
        proxyBillingActivityV2.finish();
    }
    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        // Stays false when marginView is missing, has no margin params or isn't shown, so an
        // existing guard gets hidden further down.
        boolean hasGuard = false;
        boolean marginsChanged = false;

        // Kept so that a new insets object is built only when the top inset actually changes.
        int originalTop = windowInsetsCompat.getSystemWindowInsetTop();

        StatusBarHolder statusBarViewHolder = (StatusBarHolder) this.target;
        statusBarViewHolder.getClass();
        WindowInsetsCompat insetsCompat = windowInsetsCompat;
        int newTop = windowInsetsCompat.getSystemWindowInsetTop();
        View anchorView = statusBarViewHolder.marginView;
        if (anchorView != null && (anchorView.getLayoutParams() instanceof ViewGroup.MarginLayoutParams)) {
            ViewGroup.MarginLayoutParams size = (ViewGroup.MarginLayoutParams) statusBarViewHolder.marginView.getLayoutParams();
            if (statusBarViewHolder.marginView.isShown()) {
                // Both rects are created on first use and reused on later calls.
                if (statusBarViewHolder.insetRect == null) {
                    statusBarViewHolder.insetRect = new Rect();
                    statusBarViewHolder.localInsetRect = new Rect();
                }
                Rect rect = statusBarViewHolder.insetRect;
                Rect localRect = statusBarViewHolder.localInsetRect;
                rect.set(insetsCompat.getSystemWindowInsetLeft(), insetsCompat.getSystemWindowInsetTop(), insetsCompat.getSystemWindowInsetRight(), insetsCompat.getSystemWindowInsetBottom());
                ViewGroup decorGroup = statusBarViewHolder.decorGroup;
                Method computeMethod = ViewUtils.computeFitSystemWindowsMethod;
                if (computeMethod != null) {
                    try {
                        // May adjust rect in place; if the method is absent or the call fails,
                        // rect keeps the raw system insets.
                        computeMethod.invoke(decorGroup, rect, localRect);
                    } catch (Exception ignored) {
                    }
                }
                int top = rect.top;
                int left = rect.left;
                int right = rect.right;
                ViewGroup viewGroup = statusBarViewHolder.decorGroup;
                WeakHashMap<View, ViewInfo2> weakHashMap = ViewCompat.animatorMap;
                WindowInsetsCompat rootInsets = ((ViewCompat.ViewCompatImpl) null).getRootWindowInsets(viewGroup);
                int rootLeft = rootInsets == null ? 0 : rootInsets.getSystemWindowInsetLeft();
                int rootRight = rootInsets == null ? 0 : rootInsets.getSystemWindowInsetRight();
                // Marks a change only when a margin differs, so setLayoutParams and its relayout
                // are skipped when nothing moved.
                if (size.topMargin != top || size.leftMargin != left || size.rightMargin != right) {
                    size.topMargin = top;
                    size.leftMargin = left;
                    size.rightMargin = right;
                    marginsChanged = true;
                }


                Context context = statusBarViewHolder.context;
                // The guard is created once, on the first positive top inset. It starts GONE with
                // full width, a height equal to the top margin, top-left gravity (51) and side
                // margins taken from the root insets.
                if (top > 0 && statusBarViewHolder.statusGuard == null) {
                    statusBarViewHolder.statusGuard = new View(context);
                    statusBarViewHolder.statusGuard.setVisibility(8);
                    FrameLayout.LayoutParams sameTabResources = new FrameLayout.LayoutParams(-1, size.topMargin, 51);
                    sameTabResources.leftMargin = rootLeft;
                    sameTabResources.rightMargin = rootRight;
                    statusBarViewHolder.decorGroup.addView(statusBarViewHolder.statusGuard, -1, sameTabResources);
                } else if (statusBarViewHolder.statusGuard != null) {
                    ViewGroup.MarginLayoutParams loadListing = (ViewGroup.MarginLayoutParams) statusBarViewHolder.statusGuard.getLayoutParams();
                    if (loadListing.height != size.topMargin || loadListing.leftMargin != rootLeft || loadListing.rightMargin != rootRight) {
                        loadListing.height = size.topMargin;
                        loadListing.leftMargin = rootLeft;
                        loadListing.rightMargin = rootRight;
                        statusBarViewHolder.statusGuard.setLayoutParams(loadListing);
                    }
                }
                if (statusBarViewHolder.statusGuard != null) hasGuard = true;
                else hasGuard = false;
                // The color is set only while the guard isn't visible; 0x2000 is the
                // light-status-bar UI flag, which picks the light guard color.
                if (hasGuard && statusBarViewHolder.statusGuard.getVisibility() != 0) {
                    if ((statusBarViewHolder.statusGuard.getWindowSystemUiVisibility() & 0x2000) != 0) {
                        statusBarViewHolder.statusGuard.setBackgroundColor(ContextCompat.getColor(context, R.color.abc_decor_view_status_guard_light));
                    } else {
                        statusBarViewHolder.statusGuard.setBackgroundColor(ContextCompat.getColor(context, R.color.abc_decor_view_status_guard));
                    }
                }
                // Outside overlay mode the guard already covers the status bar, so the top inset
                // is used up here and views further down don't pad for it again.
                if (!statusBarViewHolder.overlayMode && hasGuard) {
                    newTop = 0;
                }
            } else if (size.topMargin != 0) {
                // A hidden marginView loses its top margin.
                size.topMargin = 0;
                marginsChanged = true;
            }
            if (marginsChanged) {
                statusBarViewHolder.marginView.setLayoutParams(size);
            }
        }
        View guardView = statusBarViewHolder.statusGuard;
        if (guardView != null) {
            // The guard is shown only after a pass in which marginView was shown and the guard
            // exists.
            guardView.setVisibility(hasGuard ? 0 : 8);
        }
        // With originalTop 63, a guard present and no overlay, newTop is 0, so the insets are
        // rebuilt with top 0 and the other sides unchanged.
        if (originalTop != newTop) {
            insetsCompat = insetsCompat.replaceSystemWindowInsets(insetsCompat.getSystemWindowInsetLeft(), newTop, insetsCompat.getSystemWindowInsetRight(), insetsCompat.getSystemWindowInsetBottom());
        }
        return ViewCompat.onApplyWindowInsets(view, insetsCompat);
    }
}
