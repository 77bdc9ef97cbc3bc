package com.torvavel.weather;

import android.content.Context;

import java.util.ArrayList;

/**
 * The zodiac signs the horoscope screens list, read once from string arrays and kept for the
 * process: iconDetails for HoroscopeActivity, iconItems for the home card.
 */
public final class HoroscopeRepository {
    public static HoroscopeRepository instance;
    public final Context context;
    public ArrayList iconDetails;
    public ArrayList iconItems;
    /** The signs HoroscopeFragment's chooser lists on its daily (tab 0) and weekly (tab 1) tab; see load(). */
    public ArrayList dailyList;
    public ArrayList weeklyList;

    public HoroscopeRepository(Context context) {
        this.context = context;
    }

    public static synchronized HoroscopeRepository getInstance(Context context) {
        if (instance == null) {
            instance = new HoroscopeRepository(context.getApplicationContext());
        }
        return instance;
    }

    /** Fills both chooser lists with the signs of R.array.horoscope_icon_select. */
    public final void load() {
        String[] names = context.getResources().getStringArray(com.weather.free.forecast.dailyweather.R.array.horoscope_icon_select);
        dailyList = new ArrayList();
        fillItems(dailyList, names);
        weeklyList = new ArrayList();
        fillItems(weeklyList, names);
    }

    /**
     * Adds one item per sign name; its icon is the drawable of the same name in lower case, or 0
     * when there is none, and its date range the entry of R.array.horoscope_dates at its place.
     */
    public final void fillItems(ArrayList items, String[] names) {
        String[] dates = context.getResources().getStringArray(com.weather.free.forecast.dailyweather.R.array.horoscope_dates);
        for (int i = 0; i < names.length; i++) {
            String name = names[i];
            HoroscopeItem item = new HoroscopeItem();
            item.name = name;
            item.date = dates[i];
            item.iconRes = context.getResources().getIdentifier(name.toLowerCase(), "drawable", context.getPackageName());
            items.add(item);
        }
    }
}
