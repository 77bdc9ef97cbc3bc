package com.torvavel.weather;

/** The ad value-optimization state of AdVo, stored under "vo_type" (1 NEW, 2 DAILY_WEATHER_OLD, else OLD). */
public enum MigrationState {
    NEW,
    DAILY_WEATHER_OLD,
    OLD
}
