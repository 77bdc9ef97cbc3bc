/*
 * Mutable snapshot of weather data for one widget: a place name, a summary, the readings, a row
 * count, an update time and a list of hourly forecasts. All of them are written through setters
 * after no-argument construction. Temperature, pressure and humidity default to 1000.0 as an unset
 * value, while uvIndex defaults to 0.
 */
package com.torvavel.common.bean;

import com.torvavel.common.json.HourlyForecastBean;

import java.util.List;

public class WidgetBean {

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public void setForecasts(List<HourlyForecastBean> forecasts) {
        this.forecasts = forecasts;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public double getTemperature() {
        return temperature;
    }

    public void setHumidity(double humidity) {
        this.humidity = humidity;
    }

    public String getSummary() {
        return summary;
    }

    public double getPressure() {
        return pressure;
    }

    public double getHumidity() {
        return humidity;
    }

    public double getUvIndex() {
        return uvIndex;
    }

    public void setRowCount(int rowCount) {
        this.rowCount = rowCount;
    }

    public int getRowCount() {
        return rowCount;
    }

    public String getName() {
        return name;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public void setPressure(double pressure) {
        this.pressure = pressure;
    }

    public void setUvIndex(double uvIndex) {
        this.uvIndex = uvIndex;
    }

    public void setTemperature(double temperature) {
        this.temperature = temperature;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Only summary starts as "NaN"; name stays null until setName is called.
     */
    public String name, summary = "NaN";
    public int rowCount;
    /**
     * Stamped with the wall-clock time when the bean is created, so an update time that was never
     * set reads as the moment of creation until setUpdateTime replaces it.
     */
    public long updateTime = System.currentTimeMillis();
    public double temperature = 1000.0, uvIndex, pressure = 1000.0, humidity = 1000.0;
    /**
     * Stays null until setForecasts runs, and the list that setForecasts receives is stored
     * without copying.
     */
    public List<HourlyForecastBean> forecasts;
}
