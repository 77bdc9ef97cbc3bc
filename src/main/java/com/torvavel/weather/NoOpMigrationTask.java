package com.torvavel.weather;

import java.math.BigDecimal;

/**
 * The value-optimization strategy WeatherConfigResolver keeps for every ad state but NEW: it
 * measures nothing.
 */
public final class NoOpMigrationTask implements MeasurementParser {
    public static final NoOpMigrationTask INSTANCE = new NoOpMigrationTask();

    @Override
    public final void reset() {
    }

    @Override
    public final Measurement parse(BigDecimal amount, AdRevenueTracker.RevenueEvent revenueEvent) {
        return null;
    }
}
