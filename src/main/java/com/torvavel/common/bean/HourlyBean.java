/*
 * Mutable hourly record holding time, location, pressure, weather code, description and wind
 * speed. It can be built empty or from time, location and pressure, with setters filling in the
 * rest. Its natural order sorts by weather code, ascending.
 */
package com.torvavel.common.bean;

public class HourlyBean implements Comparable<HourlyBean> {

    public HourlyBean(long time, String location, int pressure) {
        this.location = location;
        this.time = time;
        this.pressure = pressure;
    }

    /**
     * Leaves location null and time and pressure at 0; the other fields keep the defaults from
     * their initializers.
     */
    public HourlyBean() {
    }

    public String getLocation() {
        return location;
    }

    public double getWindSpeed() {
        return windSpeed;
    }

    public int getPressure() {
        return pressure;
    }


    public int getWeatherCode() {
        return weatherCode;
    }


    public void setDescription(String description) {
        this.description = description;
    }

    public String getDescription() {
        return description;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public void setWeatherCode(int weatherCode) {
        this.weatherCode = weatherCode;
    }

    @Override
    public int compareTo(HourlyBean o) {
        // For example, code 3 against code 7 gives -4, so code 3 sorts first; a bean never given a
        // code holds -1 and sorts ahead of any non-negative code.
        return getWeatherCode() - o.getWeatherCode();
    }


    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public long time;
    /**
     * Only description starts as "NaN"; location stays null unless a constructor or setLocation
     * fills it.
     */
    public String location, description = "NaN";
    /**
     * A weatherCode of -1 marks a code not yet set; pressure has no such marker and defaults to 0.
     */
    public int pressure, weatherCode = -1;
    public double windSpeed = -1;

    public void setWindSpeed(double windSpeed) {
        this.windSpeed = windSpeed;
    }

    public void setPressure(int pressure) {
        this.pressure = pressure;
    }

}
