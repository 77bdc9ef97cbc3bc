package com.torvavel.weather;

/** AdManager.config: the value-optimization resolver, the first-day milestone source and its logger. */
public final class ConfigBundle {
    public WeatherConfigResolver resolver;
    public ConfigDriver driver;
    public Object logger;
}
