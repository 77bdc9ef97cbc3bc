package com.torvavel.weather;

import java.math.BigDecimal;

/**
 * The value-optimization strategy of the NEW ad state: once the summed impression value kept under
 * "vo_make_up_value" reaches the ad's base threshold, it is reported as one measurement.
 */
public final class DailyWeatherMigration implements MeasurementParser {
    public final AdVo ad;

    public DailyWeatherMigration(AdVo ad) {
        this.ad = ad;
    }

    @Override
    public final void reset() {
    }

    @Override
    public final Measurement parse(BigDecimal amount, AdRevenueTracker.RevenueEvent revenueEvent) {
        float total = PreferenceStore2.prefs.getFloat("vo_make_up_value", 0.0f);
        return total >= ad.baseThreshold ? new Measurement.Normal(total) : null;
    }
}
