package com.torvavel.weather;

import android.content.Context;

import com.weather.free.forecast.dailyweather.R;

import java.util.List;

/**
 * The weather tip that pops up as a notification or floating window: when it was last shown, its
 * two lines of text and the current weather it shows.
 */
public final class PopNotifier {

    /**
     * Remembers that a tip was shown now, under the time of day RequestReceiver checks before
     * showing the next one (0-5, 5-12, 12-18, 18-24 h).
     */
    public static void recordShown(String type, boolean hasData, boolean hasButton) {
        int hour = AppContext.getCurrentField(11);
        String key = hour < 5 ? "KEY_TIPS_EARLY_MORNING_TIME" : hour < 12 ? "KEY_TIPS_MORNING_TIME"
                : hour < 18 ? "KEY_TIPS_AFTERNOON_TIME" : "KEY_TIPS_NIGHT_TIME";
        PreferenceStore2.saveTimestamp(System.currentTimeMillis(), key);
    }

    /**
     * The tip's two lines: the forecast of this time of day, then the city it is for (empty while
     * no city is known).
     */
    public static String[] getTexts(Context context) {
        int hour = AppContext.getCurrentField(11);
        int title = hour >= 5 && hour < 12 ? R.string.setting_tip_morning
                : hour >= 12 && hour < 18 ? R.string.setting_tip_afternoon : R.string.setting_tip_night;
        String city = WeatherRepository.getCityName();
        return new String[] {context.getString(title), city != null ? city : ""};
    }

    /**
     * The current hour's weather: its text, icon (in the given icon style), wind speed and the
     * day's lowest and highest temperature; null while no forecast is loaded.
     */
    public static ValueRecord getRecord(int style) {
        List<HourlyItem> sources = WeatherRepository.sources;
        if (sources == null || sources.isEmpty()) {
            return null;
        }
        HourlyItem item = sources.get(SystemUtils.indexOfToday(sources));
        double precipitation = 0;
        try {
            precipitation = item.getPrecipitation().getValue();
        } catch (Exception e) {
            e.printStackTrace();
        }
        ValueRecord record = new ValueRecord();
        record.name = item.getWeatherText();
        record.count = WeatherUtils2.getWeatherIconId(item.getWeatherCode(), precipitation, item.isDaytime(), item.getWeatherText(), style);
        try {
            record.valueB = item.getWind().getSpeed().getValue();
        } catch (Exception e) {
            e.printStackTrace();
        }
        record.label = "";
        record.valueA = WeatherRepository.minValue;
        record.valueC = WeatherRepository.maxValue;
        return record;
    }
}
