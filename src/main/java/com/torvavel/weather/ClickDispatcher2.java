/*
 * A single click listener that picks its action from an integer type and casts the stored target
 * to the class that action needs. Type 0 closes a feedback screen. Type 1 opens horoscope details
 * with the list and selected index. Type 2 opens city search from the place manager. Type 3
 * reloads the radar web view. Type 4 opens a product config screen, and any other type is
 * forwarded to tpx. The constructor fixes both values, so the caller must pair each type with a
 * matching target, or onClick throws ClassCastException.
 */
package com.torvavel.weather;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import androidx.fragment.app.FragmentActivity;

import com.bytedance.sdk.openadsdk.common.tpx;
import com.torvavel.forecast.ui.activity.FeedbackActivity;
import com.torvavel.forecast.ui.activity.HoroscopeActivity;
import com.torvavel.forecast.ui.activity.PlaceManagerActivity;
import com.torvavel.forecast.ui.activity.RadarActivity;
import com.torvavel.forecast.ui.activity.SearchActivity;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public final class ClickDispatcher2 implements View.OnClickListener {
    /**
     * Values 0 to 4 have their own branch in onClick, and every other value takes the default
     * branch.
     */
    public final int type;
    public final Object target;

    public ClickDispatcher2(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.type;
        Object obj = this.target;
        switch (i) {
            case 0:
                ((FeedbackActivity) obj).finish();
                return;
            case 1:
                HoroscopeFragment horoscopeFragment = (HoroscopeFragment) obj;
                ArrayList list = horoscopeFragment.items;
                // With a null or empty list the click does nothing, and no analytics event is
                // logged.
                if (list != null && !list.isEmpty()) {
                    Analytics.getInstance().getClass();
                    Analytics.logWithParams("HOME_HSP_CLICK_MORE", 1, null, null);
                    Intent intent = new Intent(horoscopeFragment.binding.rootView.getContext(), HoroscopeActivity.class);
                    intent.putExtra("horoscope_list", horoscopeFragment.items);
                    // The receiving activity gets both the full list and the index that was
                    // selected, so it can open at that item.
                    intent.putExtra("horoscope_position", horoscopeFragment.selectedIndex);
                    ActivityLauncher.startActivity(horoscopeFragment.binding.rootView.getContext(), intent);
                    return;
                }
                return;
            case 2:
                int i2 = PlaceManagerActivity.INITIAL_MODE;
                PlaceManagerActivity placeManagerActivity = (PlaceManagerActivity) obj;
                placeManagerActivity.getClass();
                LinkedHashMap linkedHashMap = new LinkedHashMap();
                linkedHashMap.put("func", "ManagePlaces");
                Analytics.getInstance().getClass();
                Analytics.logWithParams("CLICK_ADD_CITY", 1, linkedHashMap, null);
                Intent intent2 = new Intent(placeManagerActivity, SearchActivity.class);
                // This is the same origin value as the func parameter logged above, so search
                // knows it was opened from place management.
                intent2.putExtra("extra_from", "ManagePlaces");
                ActivityLauncher.startActivity(placeManagerActivity, intent2);
                return;
            case 3:
                RadarActivity radarActivity = (RadarActivity) obj;
                WebView webView = radarActivity.webView;
                // Before the web view exists the click is ignored, and afterwards it reloads
                // whatever URL is currently shown.
                if (webView != null) {
                    String str = webView.getUrl();
                    radarActivity.webView.loadUrl(str);
                }
                return;
            case 4:
                EventTracker.parseMap("WIND_ALTER_CLICK_TRY",1, null, null);
                ProductConfig.open((androidx.fragment.app.FragmentActivity) obj, 4);
                return;
            default:
                // An unknown type hands both the target and the clicked view to tpx.oeTm.
                tpx.oeTm((tpx) obj, view);
                return;
        }
    }
}
