/*
 * Stateless singleton parser that ignores amount and builds a Normal measurement from the double
 * stored under "value" in the event's bundle.
 */
package com.torvavel.weather;

import java.math.BigDecimal;

public final class DoubleValueParser
        implements MeasurementParser {

    public static final DoubleValueParser INSTANCE = new DoubleValueParser();

    @Override
    public final void reset() {}

    @Override
    public final Measurement.Normal parse(
            BigDecimal amount,
            AdRevenueTracker.RevenueEvent revenueEvent) {

        if (revenueEvent != null) {
            return new Measurement.Normal(
                    revenueEvent.bundle.getDouble(KEY));
        }
        // A missing event gives null rather than a zero measurement.
        return null;
    }

    private static final String KEY = "value";

}
