package com.torvavel.weather;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.weather.free.forecast.dailyweather.R;

import java.util.ArrayList;

/**
 * Weather alerts of a city page: the alerts request, one line per alert for the card's flipper,
 * and, when the place has no alert, a banner with the day's forecast text in the same slot.
 */
public final class NoticeLoader {
    /** The banner's fade-in; the page cancels it when its view goes. */
    public static AnimatorSet animatorSet;

    /** Requests the place's alerts. An empty list, like a failed request, arrives as onFailed. */
    public static void loadNotices(String key, final AdLoadCallback callback) {
        long ts = System.currentTimeMillis();
        String url = DensityUtil.getWeatherDomain() + "alerts?d=true&lan=" + SystemUtils.getLocaleTag() + "&key=" + key
                + "&ts=" + ts + "&c=" + CipherHelper.buildHashKey(ts);
        WeatherManager.getInstance().fetchWeather(new StringCallback() {
            @Override
            public final void bindString(String body) {
                ArrayList data = ShapeMath.parseDataList("alerts", body, WeatherAlert.class);
                if (data == null || data.isEmpty()) {
                    callback.onFailed();
                } else {
                    callback.onLoaded(data);
                }
            }

            @Override
            public final void clearBindings() {
                callback.onFailed();
            }
        }, url);
    }

    /** One alert line, on the alert's colour when it has one, with the unread dot the card's click hides. */
    public static View createAlertView(Context context, WeatherAlert alert) {
        LinearLayout line = new LinearLayout(context);
        line.setGravity(Gravity.CENTER_VERTICAL);
        TextView textView = new TextView(context);
        textView.setTextColor(Color.WHITE);
        textView.setSingleLine(true);
        int padding = DensityUtil.dpToPx(8.0F);
        textView.setPadding(padding, padding, padding, padding);
        if (alert.getDescription() != null) textView.setText(alert.getDescription().getLocalized());
        try {
            line.setBackgroundColor(Color.parseColor(alert.getColor().getHex()));
        } catch (Exception e) {
            e.printStackTrace();
        }
        line.addView(textView);
        ImageView dot = new ImageView(context);
        dot.setId(R.id.alert_dot);
        dot.setImageResource(R.drawable.nav_icon_dot_w);
        line.addView(dot);
        return line;
    }

    /** No alert for the place: the first day's forecast text fades in where the alerts would be. */
    public static void showBanner(ForecastSource binding, AirQualityData data) {
        AirQualityData.DataEntry entry = data.getEntries().isEmpty() ? null : data.getEntries().get(0);
        if (entry == null || entry.getDay() == null || entry.getDay().getDescription() == null) return;
        ConstraintLayout slot = binding.weather.alert.root;
        slot.removeAllViews();
        TextView textView = new TextView(slot.getContext());
        textView.setTextColor(Color.WHITE);
        textView.setText(entry.getDay().getDescription());
        slot.addView(textView);
        slot.setVisibility(View.VISIBLE);
        AnimatorSet set = new AnimatorSet();
        set.play(ObjectAnimator.ofFloat(textView, "alpha", 0.0F, 1.0F));
        set.setDuration(500L);
        animatorSet = set;
        set.start();
    }
}
