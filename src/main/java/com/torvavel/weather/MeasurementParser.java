package com.torvavel.weather;

import java.math.BigDecimal;

/** Turns an ad impression's value into a value-optimization measurement (null: none yet); reset starts over. */
public interface MeasurementParser {
    void reset();

    Measurement parse(BigDecimal amount, AdRevenueTracker.RevenueEvent revenueEvent);
}
