/*
 * Picks a parser for the current ad configuration and acts when the configuration type has changed
 * since the last run. resolveConfig maps the stored ad's type to a parser and compares that type
 * with the one saved under vo_type. On a change, it logs any pending vo_make_up_value as a
 * purchase, resets the parser and saves the new type.
 */
package com.torvavel.weather;

import kotlin.jvm.internal.Intrinsics;
import java.math.BigDecimal;

public final class WeatherConfigResolver {
    public final AnalyticsLogger platformLog;
    public final AppConfig3 remoteConfig;

    public WeatherConfigResolver(AnalyticsLogger platformLog, AppConfig3 remoteConfig) {
        Intrinsics.checkNotNullParameter(remoteConfig, "remoteConfig");
        Intrinsics.checkNotNullParameter(platformLog, "platformLog");
        this.remoteConfig = remoteConfig;
        this.platformLog = platformLog;
    }

    public final MeasurementParser resolveConfig() {
        kotlin.Pair pair;
        this.remoteConfig.getClass();
        NewsWidgetHolder newsHolder = (NewsWidgetHolder) AdConfigManager.getInstance().store.value;
        // With no holder or no secondary ad, it falls back to DAILY_WEATHER_OLD with
        // DoubleValueParser.
        AdVo ad = newsHolder != null ? (AdVo) newsHolder.secondary : null;
        if (ad != null) {
            MigrationState migrationState = ad.type;
            MeasurementParser dailyWeatherMigration = NoOpMigrationTask.INSTANCE;
            // Only NEW gets a DailyWeatherMigration; any other state keeps NoOpMigrationTask.
            switch (migrationState) {
                case NEW:
                    dailyWeatherMigration = new DailyWeatherMigration(ad);
                    break;
            }
            pair = new kotlin.Pair(migrationState, dailyWeatherMigration);
        } else {
            pair = new kotlin.Pair(MigrationState.DAILY_WEATHER_OLD, DoubleValueParser.INSTANCE);
        }
        MigrationState migrationState2 = (MigrationState) pair.getFirst();
        MeasurementParser migrationTask = (MeasurementParser) pair.getSecond();
        int i = PreferenceStore2.preferences.getInt("vo_type", 2);
        // Stored codes: 1 is NEW, 2 (also the default when unset) is DAILY_WEATHER_OLD, and
        // anything else is OLD. The save below writes 1, 2 or 0 using the same mapping.
        MigrationState migrationState3 = i != 1 ? i != 2 ? MigrationState.OLD : MigrationState.DAILY_WEATHER_OLD : MigrationState.NEW;
        if (migrationState3 != migrationState2 && migrationState2 != null) {
            // Going through String.valueOf makes BigDecimal hold the printed float; for example
            // 0.1f becomes 0.1 rather than its binary expansion.
            BigDecimal bigDecimal = new BigDecimal(String.valueOf(PreferenceStore2.preferences.getFloat("vo_make_up_value", 0.0f)));
            if (bigDecimal.compareTo(BigDecimal.ZERO) > 0) {
                this.platformLog.getClass();
                AnalyticsLogger.logPurchase(new PurchaseParams(bigDecimal, "re-add", "99", "USD", 0));
                // Zeroed after logging, so the same amount is reported only once.
                PreferenceStore2.putFloat("vo_make_up_value", 0.0f);
            }
            migrationTask.reset();
            PreferenceStore2.putInt(migrationState2 == MigrationState.NEW ? 1 : migrationState2 == MigrationState.DAILY_WEATHER_OLD ? 2 : 0, "vo_type");
        }
        return migrationTask;
    }
}
