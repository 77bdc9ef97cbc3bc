/*
 * Fetches a 24-hour hourly forecast and keeps a "now" entry at the head of two parallel lists,
 * then hands the display list to the hourly view. loadHourlyForecasts builds a signed request URL
 * and reports either a parsed, non-empty list or a failure through the callback. updateView reads
 * the current conditions from dataSource into the numeric fields and builds a display row for
 * hourlyItems and a matching HourlyItem for forecasts. On the first call it inserts both at index
 * 0; after that it overwrites slot editIndex. dataSource, hourlyItems and forecasts must be set
 * before updateView runs.
 */
package com.torvavel.weather;

import com.torvavel.forecast.widget.HourlyForecastView;
import com.weather.free.forecast.dailyweather.R;

import java.util.ArrayList;
import java.util.List;

public final class HourlyForecastUpdater {
    public CurrentConditions dataSource;
    /**
     * A value of -1 means no "now" row exists yet; updateView sets it to 0 after the first insert
     * and reuses that slot afterwards.
     */
    public int editIndex;
    public List<HourlyItem> forecasts;
    public ArrayList hourlyItems;
    /**
     * Holds the metric real-feel temperature read in updateView.
     */
    public double temperature;
    /**
     * Holds the metric current temperature read at the start of updateView.
     */
    public double humidity;
    public int weatherCode;
    /**
     * Also holds the metric current temperature, which is formatted into the display row's text.
     */
    public double dewPoint;
    /**
     * Holds the current wind speed, copied into the display row's score and into the HourlyItem's
     * wind.
     */
    public double windSpeed;

    public static void loadHourlyForecasts(String key, final AdLoadCallback<List<HourlyItem>> callback) {
        long ts = System.currentTimeMillis();
        String base = DensityUtil.getWeatherDomain();
        String lang = SystemUtils.getLocaleTag();
        // The same ts goes into both the hash and the URL's ts parameter, so the two always match.
        String signature = CipherHelper.buildHashKey(ts);
        String url = base + "forecasts_hourly_hour?d=true&lan=" + lang + "&key=" + key + "&ts=" + ts + "&c=" + signature + "&hours=24";
        WeatherManager.getInstance().fetchWeather(new StringCallback() {
            @Override
            public final void bindString(String weather) {
                // A null or empty parse result counts as a failure, so onLoaded only ever receives
                // a non-empty list.
                ArrayList data = ShapeMath.parseDataList("hourly", weather, HourlyItem.class);
                if (data == null || data.isEmpty()) {
                    callback.onFailed();
                } else {
                    callback.onLoaded(data);
                }
            }

            @Override
            public final void clearBindings() {
                // A call to clearBindings is reported to the caller as a failure in the same way
                // as an empty result.
                callback.onFailed();
            }
        }, url);
    }

    public final void updateView(ForecastSource forecastInfo) {
        String nowStr;
        ArrayList data = hourlyItems;
        // insertNow is captured before the first block changes editIndex. The second block relies
        // on this snapshot, because editIndex is already 0 by the time it runs.
        boolean insertNow = editIndex == -1;
        nowStr = forecastInfo.rootView.getContext().getString(R.string.now);
        try {
            RankedEntry day = new RankedEntry();
            humidity = dataSource.getTemperature().getMeasurement().getMetric().getValue();
            weatherCode = dataSource.getWeatherIcon();
            String dayBg = dataSource.getWeatherText();
            temperature = dataSource.getRealFeelTemperature().getReading().getMetric().getValue();
            boolean isDay = dataSource.isDayTime();
            // The icon id is derived from the weather icon code, the precipitation amount, the day
            // flag and the weather text.
            day.priority = WeatherUtils2.getWeatherIconId(this.weatherCode, dataSource.getPrecipitationSummary().getPrecipitation().getMetric().getValue(), isDay, dayBg, 2);
            day.rank = (int) Math.round(humidity);
            day.name = nowStr;
            day.timestamp = dataSource.getEpochTime();
            // The final rank is the temperature rounded half up: 21.5 gives 22 and -2.5 gives -2.
            day.rank = (int) Math.round(dewPoint = dataSource.getTemperature().getMeasurement().getMetric().getValue());
            windSpeed = dataSource.getWind().getSpeed().getValue();
            // The "now" row shows the temperature and wind the way the hourly rows do.
            WeatherHelper.formatTemperature(dewPoint, new ParserSink(day, 1));
            // The display row carries the wind speed in score.
            day.score = windSpeed;
            // -1 means the "now" entry has not been inserted yet
            if (editIndex == -1) {
                data.add(0, day);
                editIndex = 0;
            } else {
                data.set(editIndex, day);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            HourlyItem weather = new HourlyItem();
            // When the "now" entry is inserted, its time is an hour before the first forecast's,
            // via AppContext.addToDate and divided by 1000.
            weather.setDateTime(insertNow ? AppContext.addToDate(10, -1, forecasts.get(0).getDateTime()) / 1000L : forecasts.get(editIndex).getDateTime());
            weather.setWeatherIcon(weatherCode);
            weather.setDaylight(dataSource.isDayTime());
            weather.setIconPhrase(dataSource.getWeatherText());
            HourlyItem.Wind wind = new HourlyItem.Wind();
            wind.setSpeed(windSpeed);
            weather.setWind(wind);
            String tempStr = dataSource.getTemperature().getUnitInfo().getUnit();
            HourlyItem.Precipitation precipitation = new HourlyItem.Precipitation();
            HourlyItem.Precipitation.Intensity precipitationIntensity = new HourlyItem.Precipitation.Intensity();
            precipitationIntensity.setUnit(tempStr);
            precipitation.setIntensity(precipitationIntensity);
            HourlyItem.Precipitation.Chance precipitationChance = new HourlyItem.Precipitation.Chance();
            precipitationChance.setValue(dewPoint);
            precipitation.setChance(precipitationChance);
            weather.setPrecipitation(precipitation);
            // The local named uvIndex holds the metric pressure reading, which becomes the item's
            // pressure.
            double uvIndex = dataSource.getPressure().getMetric().getValue();
            HourlyItem.Pressure pressure = new HourlyItem.Pressure();
            pressure.setValue(uvIndex);
            weather.setPressure(pressure);
            weather.setRelativeHumidity(dataSource.getRelativeHumidity());
            HourlyItem.Visibility visibility = new HourlyItem.Visibility();
            visibility.setValue(temperature);
            weather.setCloudCover(dataSource.getCloudCover());
            weather.setVisibility(visibility);
            HourlyItem.Evaporation evaporation = new HourlyItem.Evaporation();
            evaporation.setValue(dataSource.getEvaporation().getMetric().getValue());
            weather.setEvaporation(evaporation);
            // The current visibility and precipitation, which the hourly list and the widgets show
            // for this hour as they do for the others.
            weather.visibility = new HourlyItem.Visibility();
            weather.visibility.setValue(dataSource.getVisibility().getMetric().getValue());
            weather.precipitation = new HourlyItem.Precipitation();
            weather.precipitation.setValue(dataSource.getPrecipitationSummary().getPrecipitation().getMetric().getValue());
            // forecasts is inserted into only when editIndex was -1 on entry; otherwise the existing
            // slot is overwritten.
            if (insertNow) {
                forecasts.add(0, weather);
            } else {
                forecasts.set(editIndex, weather);
            }
        } catch (Exception e2) {
            // A failure while building the item is printed as well; the view below is refreshed
            // either way.
            e2.printStackTrace();
        }
        HourlyForecastView hourlyForecastView = forecastInfo.hourly.indicator;
        // The view receives hourlyItems, not forecasts; invalidate then requests a redraw for the
        // changed data.
        hourlyForecastView.setData(data);
        hourlyForecastView.invalidate();
    }
}
