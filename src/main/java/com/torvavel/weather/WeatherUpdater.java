/*
 * Pushes current weather conditions into views, the saved city list and detail rows.
 * bindCurrentWeather fills the temperature, unit and wind text through formatter callbacks.
 * saveForecastRecord copies conditions into the matching stored city and saves the list, and
 * applyBackground picks a day or night background, posts it on EventBus and stores it on the
 * fragment. updateItems fills detail rows and refreshes the adapter. Nested lookups sit in try
 * blocks that print the exception and go on, so a failure skips only that block's values.
 */
package com.torvavel.weather;

import org.greenrobot.eventbus.EventBus;
import android.widget.TextView;

import com.weather.free.forecast.dailyweather.R;

import java.util.ArrayList;

public final class WeatherUpdater
{
	/**
	 * May be null; updateItems then changes rows without notifying anything.
	 */
	public DetailsAdapter adapter;
	/**
	 * Detail rows by position: 0 humidity, 1 UV index, 2 visibility, 3 pressure, 5 real-feel
	 * temperature; index 4 is never written here.
	 */
	public ArrayList<DimensionInfo> items;
	
	public static void bindCurrentWeather(final ForecastSource source, CurrentConditions current)
	{
		// With null conditions, no view is touched.
		if (current != null)
		{
            try {
                WeatherHelper.formatTemperature(current.getTemperature().getMetric().getValue(), new AbstractSerialEncoder(0) {
                    @Override
                    public final void recordPair(String value, String unit) {
                        source.weather.temperature.setText(value);
                        source.weather.unit.setText(unit);
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
				// The text shown is this metric value, then a space, then the string the wind
				// formatter passes to recordEvent.
				final String speed = String.valueOf(current.getWind().getMetric().getValue());
				WeatherHelper.formatWind(current.getWind().getImperial().getMetric().getValue(),
						new AbstractSerialEncoder(0) {
							
							@Override
							public final void recordEvent(String value) {
								source.weather.wind.setText(speed+ " " + value);
							}

						});
			
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
	
	/**
	 * Finds the saved city whose equality matches a probe carrying only the key. It updates that
	 * city's fields and writes the list back. Nothing is saved when no city matches.
	 */
	public static void saveForecastRecord(String name,CurrentConditions currentConditions)
	{
		// The list is loaded twice. results is searched for the city, and localPlaces receives the
		// updated city and is the list written back.
		ArrayList<CityProvider> localPlaces = FontProvider.loadLocalPlaces();
		ArrayList<CityProvider> results = FontProvider.loadLocalPlaces();
		CityProvider city = null;
		if(results != null && !results.isEmpty())
		{
			CityProvider cityProvider = new CityProvider();
			cityProvider.setKey(name);
			int index = results.isEmpty()?-1:results.indexOf(cityProvider);
			city = index != -1?results.get(index):null;
		}
		if(city != null) 
		{
			city.setObservationTime(currentConditions.getObservationTime());
			city.setWeatherIcon(currentConditions.getWeatherIcon());
			try {
				city.setPrecipitationValue(currentConditions.getPrecipitationSummary().getMetric().getMetric().getValue());
			} catch (Exception e) {
				e.printStackTrace();
			}
			city.setWeatherText(currentConditions.getWeatherText());
			try {
				city.setTemperature(currentConditions.getTemperature().getMetric().getValue());
			} catch (Exception e) {
				e.printStackTrace();
			}
			
			if(localPlaces != null && !localPlaces.isEmpty())
			{
				// city comes from a separate load, so equals must match it to its counterpart in
				// localPlaces for the replace to happen.
				int index = localPlaces.isEmpty()?-1:localPlaces.indexOf(city);
				if(index != -1) localPlaces.set(index, city);
			}
			// Runs whenever a city matched, even if no entry in localPlaces was replaced.
			FontProvider.saveLocalPlaces(localPlaces);
			
		}
	
	}
	
	
	
	public static void applyBackground(ForecastSource source,int weatherIcon, boolean dayTime, String weatherText, String name, Marker5 fragment) {
        int bg = R.drawable.app_light_bg;
        // Light only when it is daytime, the icon is in 1..7, and the text contains none of the
        // listed overcast words. For example, icon 3 by day keeps the light background, while icon
        // 8 or any night reading switches to night.
        if (!dayTime || !(1 <= weatherIcon && weatherIcon <= 7) || weatherText.contains("阴") || weatherText.contains("陰")
                || weatherText.contains("Overcast") || weatherText.contains("Сплошная облачность") || weatherText.contains("Couvert") || weatherText.contains("ملبد بالغيوم")
                || weatherText.contains("Cubierto")) {
            bg = R.drawable.app_night_bg;
        }

        source.root.setBackgroundResource(bg);
		// Keyed by the city name, so subscribers can tell which place the background belongs to.
		final KeyValue2 keyValue = new KeyValue2();
		keyValue.value = bg;
		keyValue.key = name;

		EventBus.getDefault().post(keyValue);
		
		// A non-null fragment must be a LocalPlaceFragment for this cast to succeed.
		if(fragment != null) (( LocalPlaceFragment)fragment).backgroundRes = bg ;
	}
	
	
	public final void updateItems(CurrentConditions current )
	{
		try {
			// Humidity, UV and visibility share one try block, so a failure reading humidity also
			// leaves the UV and visibility rows unchanged.
			int rh = current.getRelativeHumidity();

			// humidity
			DimensionInfo item = items.get(0);
			item.displayValue = String.valueOf(rh);
			item.description = "%";

			// UV index
			String uvIndex = current.getUvIndexText();
			item = items.get(1);
			item.displayValue = uvIndex;
			item.description = "";

			WeatherHelper.formatDistance(current.getVisibility()
					.getMetric().getValue(), new AbstractSerialEncoder(0) {
				
				@Override
				public final void recordPair(String value, String unit) {
					DimensionInfo item = items.get(2);
					item.displayValue = value;
					item.description = unit;
				}

			});
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		try
		{
			WeatherHelper.formatPressure(current.getPressure().getMetric().getValue(), new AbstractSerialEncoder(0)
			{

				@Override
				public final void recordPair(String value, String unit)
				{
					DimensionInfo item = items.get(3);
					item.displayValue = value;
					item.description = unit;
				}
			});
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		
		try
		{
			WeatherHelper.formatTemperature(current.getRealFeelTemperature().getMetric().getValue(), new AbstractSerialEncoder(0)
			{
				
				@Override
				public final void recordPair(String value, String unit) 
				{
					DimensionInfo item = items.get(5);
					item.displayValue = value;
					item.description = unit;

				}
			});
			
			// Inside the real-feel try block: if that lookup fails, rows changed earlier are not
			// announced to the adapter.
			if(adapter != null)adapter.notifyItemRangeChanged(0, 6);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		
		
	}

}
