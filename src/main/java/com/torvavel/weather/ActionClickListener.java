/*
 * Routes a click to one of nine behaviours picked by the action code given at construction,
 * casting the stored target to the type that code expects. Codes 0 to 7 open the privacy page,
 * hand off to other handlers, retry or redirect a no-network state, switch tabs, close a screen or
 * dismiss a dialog; any other code goes to tpx.W.
 */
package com.torvavel.weather;

import kotlin.jvm.functions.Function1;
import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;

import com.bytedance.sdk.openadsdk.common.tpx;
import com.torvavel.forecast.ui.activity.AboutActivity;
import com.torvavel.forecast.ui.activity.PlaceManagerActivity;
import com.torvavel.forecast.ui.activity.WebActivity;
import com.tradplus.crosspro.ui.ApkConfirmDialogCNActivity;
import com.weather.free.forecast.dailyweather.R;

public final class ActionClickListener implements View.OnClickListener {

    /**
     * The creator must pair target and action; a target of the wrong type for its action fails
     * with ClassCastException only when the view is clicked.
     */
    public final Object target;
    public final int action;

    public ActionClickListener(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        Object target = this.target;
        switch (action) {
            case 0:
                AboutActivity activity = (AboutActivity) target;
                int i = AboutActivity.DEFAULT_MODE;
                activity.getClass();
                // Opens WebActivity with a localized title and the policy URL as extras, started
                // through ActivityLauncher rather than by the activity itself.
                Intent intent = new Intent(activity, WebActivity.class);
                intent.putExtra("web_title", activity.getString(R.string.activity_title_privacy));
                intent.putExtra("web_url", "https://app-privacy.example/policy");
                ActivityLauncher.launch(activity, intent);
                return;
            case 1:
                ApkConfirmDialogCNActivity.oCUgn((ApkConfirmDialogCNActivity) target, view);
                return;
            case 2:
                BannerAdController controller = (BannerAdController) ((ChannelFragment) target).viewModel;
                // With no item value the click does nothing; otherwise kind 3 sends the user to
                // wireless settings and any other kind retries the load.
                if (controller.itemState.getValue() != null) {
                    // Status 3: no network, so open the wireless settings
                    if (((ForecastItem) controller.itemState.getValue()).kind == 3) {
                        ChannelInfo.INSTANCE.logEvent("news_nonetwork_click_settings", null);
                        Intent intent2 = new Intent("android.settings.WIRELESS_SETTINGS");
                        // 268435456 is FLAG_ACTIVITY_NEW_TASK, which Android requires when the
                        // starting context is not an activity, as with AppContext.app here.
                        intent2.setFlags(268435456);
                        AppContext.app.startActivity(intent2);
                    } else {
                        ChannelInfo.INSTANCE.logEvent("news_nonetwork_click_request", null);
                        // Clears pendingState first, writing only when it holds a value, then asks
                        // getAdPage(null) for the page again.
                        if (controller.pendingState.getValue() != null) {
                            controller.pendingState.setValue(null);
                        }
                        controller.getAdPage(null);
                    }
                }
                return;
            case 3:
                ((DispatchingLambda) target).invoke(TabType.WEATHER);
                return;
            case 4:
                HoroscopeFragment fragment = (HoroscopeFragment) target;
                // Resets to the first tab and marks the toggle before setupRecycler rebuilds the
                // list, then passes the view on to onToggleClicked.
                fragment.tabIndex = 0;
                fragment.isToggled = true;
                fragment.setupRecycler();
                fragment.onToggleClicked(view);
                return;
            case 5:
                ((Function1) target).invoke(view);
                return;
            case 6:
                int j = PlaceManagerActivity.INITIAL_MODE;
                ((PlaceManagerActivity) target).finish();
                return;
            case 7:
                // The close event is logged before the dialog is dismissed.
                EventTracker.parseMap("WIND_ALTER_CLICK_CLOSE", 1, null, null);
                ((AlertDialog) target).dismiss();
                return;
            default:
                tpx.W((tpx) target, view);
        }
    }
}
