package com.torvavel.weather;

import android.content.Context;

import com.torvavel.forecast.WeatherApplication;
import com.weather.free.forecast.dailyweather.R;

/**
 * Small static helpers shared by the screens.
 */
public final class AppUtil {

    /**
     * The name of a billing period unit on the paywall: style 0 is the subscription's name
     * (Monthly, Annual), style 1 the unit after a price (day, week, month, year).
     */
    public static String purchaseLabel(int style, PeriodUnit unit) {
        Context context = WeatherApplication.application;
        if (style == 0 && unit == PeriodUnit.MONTH) {
            return context.getString(R.string.purchase_monthly);
        }
        if (style == 0 && unit == PeriodUnit.YEAR) {
            return context.getString(R.string.purchase_annually);
        }
        switch (unit) {
            case DAY:
                return context.getString(R.string.purchase_price_day);
            case WEEK:
                return context.getString(R.string.purchase_price_week);
            case MONTH:
                return context.getString(R.string.purchase_price_month);
            default:
                return context.getString(R.string.purchase_price_year);
        }
    }
}
