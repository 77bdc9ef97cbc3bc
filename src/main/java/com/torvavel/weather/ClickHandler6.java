/*
 * One click listener serves several screens. The action code chosen at construction decides what
 * type target is cast to and what onClick does with it. Codes 0 to 3 act on horoscope, purchase,
 * splash and widget-host activities, and any other code treats target as a popup window to
 * dismiss.
 */
package com.torvavel.weather;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.torvavel.forecast.ui.activity.HoroscopeActivity;
import com.torvavel.forecast.ui.activity.PurchaseActivity;
import com.torvavel.forecast.ui.activity.SplashActivity;
import com.torvavel.forecast.ui.activity.WebActivity;
import com.torvavel.forecast.widgets.WidgetsActivity;
import com.weather.free.forecast.dailyweather.R;

public final class ClickHandler6 implements View.OnClickListener {
    public final int action;
    public final Object target;

    /**
     * target must be the type that action expects, or onClick fails with a ClassCastException.
     */
    public ClickHandler6(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                int i = HoroscopeActivity.DEFAULT_INDEX;
                HoroscopeActivity horoscopeActivity = (HoroscopeActivity) this.target;
                ((ActivityBinding2) horoscopeActivity.binding).bottomBinding.downIcon.performClick();
                return;
            case 1:
                int i2 = PurchaseActivity.DEFAULT_STATE;
                PurchaseActivity purchaseActivity = (PurchaseActivity) this.target;
                // getClass throws NullPointerException on a null target, so no purchase screen is
                // opened for it.
                purchaseActivity.getClass();
                ProductConfig.open(purchaseActivity, 3);
                return;
            case 2:
                SplashActivity splashActivity = (SplashActivity) this.target;
                String string = splashActivity.getString(R.string.activity_title_privacy);
                Intent intent = new Intent(splashActivity, WebActivity.class);
                intent.putExtra("web_title", string);
                intent.putExtra("web_url", "https://privacy.example/policy");
                ActivityLauncher.startActivity(splashActivity, intent);
                return;
            case 3:
                // The widget-click event is recorded before the widgets screen starts.
                EventTracker.parseMap("HOME_WIDGET_CLICK_MORE", 1, null, null);
                ActivityLauncher.startActivity((FragmentActivity) this.target, WidgetsActivity.class);
                return;
            default:
                ((MorePopupWindow) this.target).dismiss();
                return;
        }
    }
}
