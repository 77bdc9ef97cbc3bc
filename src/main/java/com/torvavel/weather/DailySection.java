package com.torvavel.weather;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.torvavel.forecast.widget.SunView;

import java.util.ArrayList;

/**
 * The daily card of a city page: the day rows (three placeholder days until the daily reply), and
 * the weather card's high and low and the sun card's times, which come from the first day.
 */
public final class DailySection {
    public ArrayList<AirQualityData.DataEntry> items;
    public RecyclerView.Adapter adapter;

    /** Today's high and low into the weather card, its sun times into the sun card. Nothing happens without data. */
    public static void bindCurrent(final ForecastSource binding, AirQualityData data) {
        if (data == null || data.getEntries().isEmpty()) return;
        bindSun(binding.sun.sunView, data.getEntries().get(0).getSun());
        try {
            AirQualityData.Range range = data.getEntries().get(0).getDetail();
            WeatherHelper.formatTemperature(range.getMax().getValue(), new AbstractSerialEncoder(0) {
                @Override
                public final void recordEvent(String text) {
                    binding.weather.maxTemp.setText(text);
                }
            });
            WeatherHelper.formatTemperature(range.getMin().getValue(), new AbstractSerialEncoder(0) {
                @Override
                public final void recordEvent(String text) {
                    binding.weather.minTemp.setText(text);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sunrise and sunset in the time format of the settings; the sun stands at the share of the
     * daylight that has passed (0 before sunrise, all after sunset). Nothing happens without times.
     */
    static void bindSun(final SunView view, AirQualityData.Sun sun) {
        if (sun == null) return;
        WeatherHelper.formatTime(sun.getRise(), new AbstractSerialEncoder(0) {
            @Override
            public final void recordEvent(String text) {
                view.setSunrise(text);
            }
        });
        WeatherHelper.formatTime(sun.getSet(), new AbstractSerialEncoder(0) {
            @Override
            public final void recordEvent(String text) {
                view.setSunset(text);
            }
        });
        long now = System.currentTimeMillis() / 1000L;
        view.setCurrentTime((int) ((now - sun.getRise()) * view.totalTime / (sun.getSet() - sun.getRise())));
    }

    /** The "more" button shows only when there are more days than the card's three rows. */
    public static void bindSummary(ForecastSource binding, AirQualityData data) {
        boolean more = data != null && data.getEntries().size() > 3;
        binding.daily.moreButton.setVisibility(more ? View.VISIBLE : View.GONE);
    }
}
