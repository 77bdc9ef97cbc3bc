/*
 * Shared base for home screen widget providers that fills RemoteViews from the hourly forecast
 * held in WeatherRepository.sources. The current item is the entry at SystemUtils.indexOfToday.
 * Most update helpers read that item, fall back to a default value when a reading throws, and
 * write formatted text through WeatherHelper sinks into fixed view ids. onReceive maps the app's
 * custom broadcasts either to subclass hooks or to a full onUpdate, and updateWidgets pushes one
 * RemoteViews to every instance of the concrete subclass. Temperatures that can't be read become
 * 1000, which updateTemperatureRange treats as no data.
 */
package com.torvavel.forecast.base;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.os.Bundle;
import android.widget.RemoteViews;

import com.torvavel.forecast.ui.activity.RouteActivity;
import com.torvavel.weather.AbstractSerialEncoder;
import org.greenrobot.eventbus.EventBus;
import com.torvavel.weather.HourlyItem;
import com.torvavel.weather.ParserSink;
import com.torvavel.weather.WeatherHelper;
import com.torvavel.weather.WeatherUtils2;
import com.torvavel.weather.SystemUtils;
import com.torvavel.weather.WeatherRepository;
import com.torvavel.weather.WidgetUpdateEvent;
import com.torvavel.weather.AppContext;
import com.weather.free.forecast.dailyweather.R;

import java.util.Calendar;
import java.util.List;

public abstract class BaseAppWidget extends AppWidgetProvider {

    /**
     * Does nothing when no forecast is loaded. Otherwise it passes the current item's icon, code,
     * precipitation and day flag to the subclass, which chooses how to draw them.
     */
    public final void updateWidgetData(RemoteViews remoteViews) {
        HourlyItem weather = getCurrentWeather();
        if (weather == null) {
            return;
        }
        int weatherCode = weather.getWeatherCode();
        double precipitation;
        try {
            precipitation = weather.getPrecipitation().getValue();
        } catch (Exception e) {
            e.printStackTrace();
            // A missing precipitation value counts as no precipitation rather than skipping the
            // update.
            precipitation = 0;
        }
        bindWeatherData(remoteViews, weather.getIconName(), weatherCode, precipitation, weather.isDay());
    }

    public abstract void bindWeatherData(RemoteViews remoteViews, String iconName, int weatherCode, double precipitation, boolean day);

    public static void updateDetails(RemoteViews remoteViews, int... tvIds) {
        HourlyItem weather = getCurrentWeather();
        if (weather == null) return;
        double visibility;
        try {
            visibility = weather.getVisibility().getValue();
        } catch (Exception e) {
            e.printStackTrace();
            visibility = 0;
        }
        // formatDistance delivers its text through recordEvent, which writes it into the
        // visibility view.
        AbstractSerialEncoder action = new AbstractSerialEncoder(0) {
            @Override
            public void recordEvent(String s) {
                remoteViews.setTextViewText(R.id.visibility, s);
            }
        };
        WeatherHelper.formatDistance(visibility, action, tvIds);
        remoteViews.setTextViewText(R.id.uv, weather.getUv());
        // Humidity is shown as its value followed by a percent sign.
        remoteViews.setTextViewText(R.id.humidity, weather.getHumidity() + "%");
    }

    /**
     * Fills the six hourly slots of a widget, starting from the current hour's entry. Slots past
     * the end of a short list are not written and keep whatever they showed before.
     */
    public static void updateHourly(Context context, RemoteViews remoteViews, int... tvIds) {
        List<HourlyItem> sources = WeatherRepository.sources;
        if (sources == null || sources.isEmpty()) {
            return;
        }
        int i1 = SystemUtils.indexOfToday(sources);
        // Move the start back so that six items fit in the list
        if (!sources.isEmpty()) {
            // Example: with 10 items and a start of 7, the window would need index 12, so the
            // start moves back by 3 to 4. The loop reads up to six items from the start and stops
            // at the end of a shorter list.
            if (i1 + 6 > sources.size()) {
                int a = i1 + 6 - sources.size();
                i1 -= a;
            }
            // Example: with 4 items and a start of 2, the start moves back by 4 to -2 and is
            // clamped to 0, so the loop fills only slots 1 to 4.
            if (i1 < 0) {
                i1 = 0;
            }
        }
        for (int i = i1; i < i1 + 6 && i < sources.size(); i++) {
            HourlyItem myWeatherRealtime = sources.get(i);
            int item = i - i1;
            long timestamp = myWeatherRealtime.getTimestamp();
            int hour = AppContext.getCalendarField(Calendar.HOUR_OF_DAY, timestamp);
            StringBuilder time = new StringBuilder();
            // The entry whose hour of day matches the current hour is labelled with the now string
            // and gets a highlighted background. Other entries show a formatted time, and their
            // background is cleared.
            if (hour == AppContext.getCurrentField(Calendar.HOUR_OF_DAY)) {
                time.append(context.getString(R.string.now));
                remoteViews.setInt(timeIds[item], "setBackgroundResource", R.drawable.widget_now_bg);
            } else {
                ParserSink TextAppender = new ParserSink(time, 0);
                WeatherHelper.formatTime(timestamp, TextAppender);
                remoteViews.setInt(timeIds[item], "setBackgroundResource", 0);
            }
            remoteViews.setTextViewText(timeIds[item], time);
            StringBuilder temper = new StringBuilder();
            ParserSink builder = new ParserSink(temper, 0);
            double temperature;
            try {
                temperature = myWeatherRealtime.getTemperature().getValue();
            } catch (Exception e) {
                e.printStackTrace();
                // 1000 marks an unreadable temperature and is passed to formatTemperature
                // unchanged.
                temperature = 1000;
            }
            WeatherHelper.formatTemperature(temperature, builder, tvIds);
            remoteViews.setTextViewText(temperIds[item], temper.toString());

            String iconName = myWeatherRealtime.getIconName();
            int weatherCode = myWeatherRealtime.getWeatherCode();
            double precipitation;
            try {
                precipitation = myWeatherRealtime.getPrecipitation().getValue();
            } catch (Exception e) {
                e.printStackTrace();
                precipitation = 0;
            }
            int res = WeatherUtils2.getWeatherIconId(
                    weatherCode,
                    precipitation,
                    myWeatherRealtime.isDay(),
                    iconName,
                    2
            );
            // The slot index item runs from 0 to 5 and indexes the three id tables below in step.
            remoteViews.setImageViewResource(weatherIconIds[item], res);
        }
    }

    /**
     * The three tables are parallel: entry n of each belongs to the nth hourly slot, and all must
     * keep six entries to match the window in updateHourly.
     */
    public static final int[] weatherIconIds = {
            R.id.weather_1_icon, R.id.weather_2_icon, R.id.weather_3_icon,
            R.id.weather_4_icon, R.id.weather_5_icon, R.id.weather_6_icon
    };

    public static final int[] timeIds = {
            R.id.time_1, R.id.time_2, R.id.time_3,
            R.id.time_4, R.id.time_5, R.id.time_6
    };

    public static final int[] temperIds = {
            R.id.temper_1, R.id.temper_2, R.id.temper_3,
            R.id.temper_4, R.id.temper_5, R.id.temper_6
    };

    public static void updateTemperatureRange(RemoteViews remoteViews, int... tvIds) {
        double maxValue = WeatherRepository.maxValue;
        double minValue = WeatherRepository.minValue;
        // 1000 is the no-data value, so the range is shown only when both ends are known.
        if (maxValue == 1000 || minValue == 1000) return;
        StringBuilder builder = new StringBuilder();

        AbstractSerialEncoder sink = new AbstractSerialEncoder(0) {
            @Override
            public void recordEvent(String s) {
                builder.append(s).append("~");
            }
        };
        // The first sink adds a tilde after the minimum's text and the second adds the maximum's
        // text, so the view reads min text, "~", then max text. Swapping these two calls would put
        // the tilde after the maximum.
        WeatherHelper.formatTemperature(minValue, sink, tvIds);
        AbstractSerialEncoder sink1 = new AbstractSerialEncoder(0) {
            @Override
            public void recordEvent(String s) {
                builder.append(s);
            }
        };
        WeatherHelper.formatTemperature(maxValue, sink1, tvIds);
        remoteViews.setTextViewText(R.id.temperature_range, builder);
    }

    public static void updateTemperature(RemoteViews remoteViews, int... tvIds) {
        HourlyItem weather = getCurrentWeather();
        if (weather == null) return;
        double temperature;
        try {
            temperature = weather.getTemperature().getValue();
        } catch (Exception e) {
            e.printStackTrace();
            temperature = 1000;
        }
        // This sink receives the number and the unit as a pair, so they land in separate views.
        AbstractSerialEncoder sink2 = new AbstractSerialEncoder(0) {
            @Override
            public void recordPair(String s, String t) {
                remoteViews.setTextViewText(R.id.temperature, s);
                remoteViews.setTextViewText(R.id.unit, t);
            }

        };
        WeatherHelper.formatTemperature(temperature, sink2, tvIds);
    }

    /**
     * Shows the current item's real temperature in the real_temper view, using 1000 when that
     * reading is unavailable.
     */
    public static void updateRealTemper(RemoteViews remoteViews, int... tvIds) {
        HourlyItem weather = getCurrentWeather();
        if (weather == null) return;
        double temperature;
        try {
            temperature = weather.getRealTemperature().getValue();
        } catch (Exception e) {
            temperature = 1000;
            e.printStackTrace();
        }
        AbstractSerialEncoder action = new AbstractSerialEncoder(0) {
            @Override
            public void recordEvent(String s) {
                remoteViews.setTextViewText(R.id.real_temper, s);
            }
        };
        WeatherHelper.formatTemperature(temperature, action, tvIds);
    }

    /**
     * Writes the wind speed and its unit, then draws the arrow resource rotated by the wind
     * direction into the fengxiang_icon view.
     */
    public static void updateWind(Context context, int arrowId, RemoteViews remoteViews, int... tvIds) {
        HourlyItem weather = getCurrentWeather();
        if (weather == null) return;
        double speed;
        try {
            speed = weather.getWind().getSpeed().getValue();
        } catch (Exception e) {
            speed = 0;
            e.printStackTrace();
        }
        AbstractSerialEncoder action = new AbstractSerialEncoder(0) {
            @Override
            public void recordPair(String s, String t) {
                remoteViews.setTextViewText(R.id.wind_speed, s);
                remoteViews.setTextViewText(R.id.wind_unit, t);
            }
        };
        WeatherHelper.formatWind(speed, action, tvIds);
        double degree;
        try {
            degree = weather.getWind().getDirection().getValue();
        } catch (Exception e) {
            degree = 0;
            e.printStackTrace();
        }
        // Rotate the arrow bitmap around its centre by the wind direction
        Bitmap bmp = BitmapFactory.decodeResource(context.getResources(), arrowId);
        Matrix matrix = new Matrix();
        // Rotating by degree - 360 gives the same orientation as degree; for example, 90 becomes
        // -270, which is still a quarter turn. The pivot is the bitmap centre, and the copy keeps
        // the source size.
        matrix.setRotate((float) (degree - 360), bmp.getWidth() / 2, bmp.getHeight() / 2);
        Bitmap target = Bitmap.createBitmap(bmp.getWidth(), bmp.getHeight(), bmp.getConfig());
        Canvas canvas = new Canvas(target);
        canvas.drawBitmap(bmp, matrix, new Paint());
        remoteViews.setImageViewBitmap(R.id.fengxiang_icon, target);
    }

    /**
     * All callers share request code 0, so the PendingIntents differ only by their action. Each
     * action gets its own intent, while repeated calls with the same action reuse one.
     */
    public static RemoteViews createRemoteViews(Context context, int layoutId, String action) {
        RemoteViews remoteViews = new RemoteViews(context.getPackageName(), layoutId);
        Intent intent = new Intent(context, RouteActivity.class);
        intent.setAction(action);
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        remoteViews.setOnClickPendingIntent(R.id.root, pendingIntent);
        return remoteViews;
    }

    /**
     * Returns null when no forecast is loaded; otherwise it relies on indexOfToday returning an
     * index inside the list.
     */
    public static HourlyItem getCurrentWeather() {
        List<HourlyItem> sources = WeatherRepository.sources;
        if (sources == null || sources.isEmpty()) {
            return null;
        }
        int i = SystemUtils.indexOfToday(sources);
        return sources.get(i);
    }

    @Override
    public void onAppWidgetOptionsChanged(Context context, AppWidgetManager appWidgetManager, int appWidgetId, Bundle newOptions) {
        super.onAppWidgetOptionsChanged(context, appWidgetManager, appWidgetId, newOptions);
        WidgetUpdateEvent event = new WidgetUpdateEvent();
        // A size or options change on any widget posts a WidgetUpdateEvent on the default EventBus
        // instead of redrawing here.
        EventBus.getDefault().post(event);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // super handles the standard widget broadcasts, such as update and delete, before the
        // app's own actions are checked.
        super.onReceive(context, intent);
        String action = intent.getAction();
        if ("com.weather.free.forecast.dailyweather.dot".equals(action)) {
            // The dot action's dot_show extra picks the hook; a missing extra counts as false and
            // calls onWidgetHidden.
            boolean show = intent.getBooleanExtra("dot_show", false);
            if (show) {
                onWidgetShown(context);
            } else {
                onWidgetHidden(context);
            }
        } else if ("com.weather.free.forecast.dailyweather.null".equals(action)) {
            onWidgetAction(context);
        } else if ("com.weather.free.forecast.dailyweather.sub".equals(action)) {
            onWidgetHidden(context);
        } else if ("com.weather.free.forecast.dailyweather.data".equals(action)
                || "com.weather.free.forecast.dailyweather.unit".equals(action)) {
            // A data or unit change redraws every placed instance of this concrete provider class
            // by calling onUpdate with all of its ids.
            AppWidgetManager manager = AppWidgetManager.getInstance(context);
            ComponentName componentName = new ComponentName(context, this.getClass());
            int[] widgetIds = manager.getAppWidgetIds(componentName);
            onUpdate(context, manager, widgetIds);
        }
    }

    public abstract void onWidgetShown(Context context);

    public abstract void onWidgetAction(Context context);

    public abstract void onWidgetHidden(Context context);

    /**
     * Pushes the same RemoteViews to all instances of this provider class and does nothing when
     * none are placed.
     */
    public final void updateWidgets(Context context, RemoteViews remoteViews) {
        AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
        ComponentName widgetName = new ComponentName(context, this.getClass());
        int[] ids = appWidgetManager.getAppWidgetIds(widgetName);
        if (ids == null || ids.length == 0) return;
        appWidgetManager.updateAppWidget(ids, remoteViews);
    }
}
