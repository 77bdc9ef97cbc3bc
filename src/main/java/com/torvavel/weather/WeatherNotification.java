/*
 * Keeps one process-wide weather notification built from two RemoteViews: contentViews, posted as
 * the default content, and headViews, posted as the big content view. The constructor registers
 * the object on the default EventBus, sets up the builder's channel and tap intent, and builds
 * both layouts from the stored color and style preferences. refreshViews fills the layouts from
 * WeatherRepository's hourly records with icons, temperatures, range, precipitation and city name,
 * then posts through the builder under id 10323. The bus handlers either reload or clear the unit
 * arrays and re-post, or hide the dot view.
 */
package com.torvavel.weather;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import androidx.core.content.ContextCompat;
import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.format.DateUtils;
import android.view.View;
import android.widget.RemoteViews;

import com.torvavel.forecast.WeatherApplication;
import com.torvavel.forecast.ui.activity.RouteActivity;
import com.weather.free.forecast.dailyweather.R;

public final class WeatherNotification {
    /**
     * Lazily created singleton. getInstance checks it once outside and once inside the class lock.
     */
    public static WeatherNotification instance;
    /**
     * Expanded layout (a head variant), handed to the builder as bigContentView in refreshViews.
     */
    public RemoteViews headViews;
    /**
     * Collapsed layout, handed to the builder as defaultContent in refreshViews.
     */
    public RemoteViews contentViews;
    /** Text of the info tips shown in the notification; empty when none. */
    public String tipText = "";
    /**
     * Unit selection passed to every temperature format call. It is empty after construction and
     * after a ResetEvent, and holds one preference value after a SettingEvent.
     */
    public int[] temperatureUnits = new int[0];
    /**
     * Same pattern for precipitation, but the preference default here is 1, not 0.
     */
    public int[] precipitationUnits = new int[0];
    /**
     * Application context from the constructor, so the singleton does not keep an activity passed
     * to getInstance.
     */
    public final Context context;
    public final NotificationBuilder builder;

    /**
     * Registration comes first and is guarded by isRegistered, because EventBus.register throws
     * when the same subscriber is registered twice.
     */
    public WeatherNotification(Context context) {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        this.context = context.getApplicationContext();
        this.builder = new NotificationBuilder(this.context);
        this.builder.channelId = "weather";
        this.builder.channelName = "weather";
        Intent contentIntent = new Intent(this.context, RouteActivity.class);
        contentIntent.setAction("com.weather.free.forecast.dailyweather.notification.start");
        // FLAG_UPDATE_CURRENT refreshes an existing PendingIntent with request code 0.
        // FLAG_IMMUTABLE is required for PendingIntents from API 31 onward.
        this.builder.contentIntent = PendingIntent
                .getActivity(this.context, 0, contentIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        // Both preferences default to 0, which selects the big-icon layouts with the light theme.
        buildViews(PreferenceStore2.prefs.getInt("NOTIFICATION_COLOR", 0), PreferenceStore2.prefs.getInt("NOTIFICATION_STYLE", 0));
    }

    /**
     * Creates the instance on the first call only. The context passed on later calls is ignored.
     */
    public static WeatherNotification getInstance(Context context) {
        if (instance == null) {
            synchronized (WeatherNotification.class) {
                if (instance == null) {
                    instance = new WeatherNotification(context);
                }
            }
        }
        return instance;
    }

    /**
     * On big layouts this brings the temperature range back and clears the city name padding,
     * undoing showInfoTips. Small layouts only lose the tips view.
     */
    public static void hideInfoTips(RemoteViews remoteViews) {
        if (remoteViews.getLayoutId() == R.layout.layout_notification_big_icon
                || remoteViews.getLayoutId() == R.layout.layout_notification_big_icon_head) {
            remoteViews.setViewVisibility(R.id.temperature_range, View.VISIBLE);
            remoteViews.setViewPadding(R.id.city_name, 0, 0, 0, 0);
        }
        remoteViews.setViewVisibility(R.id.info_tips, View.GONE);
    }

    // Selects the icon variant for the given layout and platform version.
    public static int getLayoutVariant(RemoteViews remoteViews) {
        // Small layouts get variant 2 below API 31. For example, a small head layout yields 2 on
        // API 30 and 1 on API 31. A big head layout below API 31 falls through to 0.
        if (remoteViews.getLayoutId() == R.layout.layout_notification_small_icon) {
            return Build.VERSION.SDK_INT >= 31 ? 0 : 2;
        } else if (remoteViews.getLayoutId() == R.layout.layout_notification_big_icon) {
            return 0;
        } else if (remoteViews.getLayoutId() == R.layout.layout_notification_small_icon_head) {
            return Build.VERSION.SDK_INT >= 31 ? 1 : 2;
        } else if (remoteViews.getLayoutId() == R.layout.layout_notification_big_icon_head
                && Build.VERSION.SDK_INT >= 31) {
            return 1;
        } else {
            return 0;
        }
    }

    /**
     * On big layouts the tips take the range's place: the range is hidden and the city name gets
     * 10dp of top and bottom padding, converted to pixels.
     */
    public static void showInfoTips(RemoteViews remoteViews) {
        if (remoteViews.getLayoutId() == R.layout.layout_notification_big_icon
                || remoteViews.getLayoutId() == R.layout.layout_notification_big_icon_head) {
            remoteViews.setViewVisibility(R.id.temperature_range, View.GONE);
            remoteViews.setViewPadding(R.id.city_name, 0, DensityUtil.dpToPx(10.0F), 0, DensityUtil.dpToPx(10.0F));
        }
        remoteViews.setViewVisibility(R.id.info_tips, View.VISIBLE);
    }

    /**
     * Reuses the notification the builder last built and builds one only when none exists yet.
     */
    public final Notification getNotification() {
        final NotificationBuilder notificationBuilder = builder;
        var lastNotification = notificationBuilder.lastNotification;
        return lastNotification != null ? lastNotification : notificationBuilder.buildNotification();
    }

    /**
     * The null checks cover layouts that buildViews never created, which happens when the style is
     * neither 0 nor 1.
     */
    public final void hideShapeDot() {
        if (this.contentViews != null) {
            this.contentViews.setViewVisibility(R.id.shape_dot, View.GONE);
        }
        if (this.headViews != null) {
            this.headViews.setViewVisibility(R.id.shape_dot, View.GONE);
        }
    }

    /**
     * Sets a white background on the root and tips views and dark text. Ids that exist in only one
     * layout family are set only for that family, chosen by layout id.
     */
    public final void applyLightTheme(final RemoteViews remoteViews) {
        remoteViews.setInt(R.id.root, "setBackgroundResource", R.drawable.notification_white_bg);
        remoteViews.setInt(R.id.info_tips, "setBackgroundResource", R.drawable.notification_white_bg);
        remoteViews.setTextColor(R.id.info_tips, ContextCompat.getColor(context, R.color.black_100));
        remoteViews.setImageViewResource(R.id.mark_icon, R.drawable.notice_icon_msg_g);
        if (remoteViews.getLayoutId() == R.layout.layout_notification_big_icon
                || remoteViews.getLayoutId() == R.layout.layout_notification_big_icon_head) {
            remoteViews.setTextColor(R.id.temperature, ContextCompat.getColor(context, R.color.black_100));
            remoteViews.setTextColor(R.id.temperature_unit, ContextCompat.getColor(context, R.color.black_100));
            remoteViews.setTextColor(R.id.weather, ContextCompat.getColor(context, R.color.black_100));
            remoteViews.setTextColor(R.id.temperature_range, ContextCompat.getColor(context, R.color.black_100));
            remoteViews.setTextColor(R.id.city_name, ContextCompat.getColor(context, R.color.black_50));
            remoteViews.setImageViewResource(R.id.app_name, R.drawable.app_name_black);
        } else if (remoteViews.getLayoutId() == R.layout.layout_notification_small_icon
                || remoteViews.getLayoutId() == R.layout.layout_notification_small_icon_head) {
            remoteViews.setTextColor(R.id.temper_and_weather, ContextCompat.getColor(context, R.color.black_100));
            remoteViews.setTextColor(R.id.water_time_and_city, ContextCompat.getColor(context, R.color.black_50));
        }
    }

    /**
     * Style 0 picks the big-icon pair and 1 the small-icon pair; any other style keeps the current
     * layouts. Theme 1 is blue and 0 is light. Any other theme leaves freshly created layouts with
     * the colors their layout XML defines.
     */
    public final void buildViews(int theme, int layoutStyle) {
        if (layoutStyle == 0) {
            contentViews = new RemoteViews(context.getPackageName(), R.layout.layout_notification_big_icon);
            headViews = new RemoteViews(context.getPackageName(), R.layout.layout_notification_big_icon_head);
        } else if (layoutStyle == 1) {
            contentViews = new RemoteViews(context.getPackageName(), R.layout.layout_notification_small_icon);
            headViews = new RemoteViews(context.getPackageName(), R.layout.layout_notification_small_icon_head);
        }
        if (theme == 1) {
            applyBlueTheme(contentViews);
            applyBlueTheme(headViews);
        } else if (theme == 0) {
            applyLightTheme(headViews);
            applyLightTheme(contentViews);
        }
    }

    /**
     * Only the two content layout ids match. In refreshViews, the call with contentViews therefore
     * updates both views, and the call with headViews does nothing.
     */
    public final void updateBigLayout(final RemoteViews remoteViews, final HourlyItem hourlyItem) {
        if (remoteViews.getLayoutId() == R.layout.layout_notification_big_icon) {
            // The weather text becomes the condition that updateDetails writes to the weather
            // view.
            String city = hourlyItem.getWeatherText();
            // 1000.0 is what gets formatted if getTemperature or getValue throws, including a
            // NullPointerException on a missing temperature.
            double temperature = 1000.0;
            try {
                temperature = hourlyItem.getTemperature().getValue();
            } catch (Exception e) {
                // keeps the fallback value
            }
            updateDetails(contentViews, temperature, city);
            updateDetails(headViews, temperature, city);
        } else if (remoteViews.getLayoutId() == R.layout.layout_notification_small_icon) {
            updateSmallLayout(contentViews, hourlyItem);
            updateSmallLayout(headViews, hourlyItem);
        }
    }

    /**
     * Fills a small layout with two lines. The first is max/min followed by the weather text:
     * formatter outputs 25 and 18 with text Sunny give 25/18 Sunny. The second comes from the
     * notification_water string with precipitation, city name and a short date.
     */
    public final void updateSmallLayout(RemoteViews remoteViews, HourlyItem hourlyItem) {
        String city = hourlyItem.getWeatherText();
        double max = WeatherRepository.maxValue;
        double min = WeatherRepository.minValue;
        StringBuilder builder = new StringBuilder();
        // Order matters: the max callback appends its text and a slash, then the min callback
        // appends its text, a space and the weather text.
        WeatherHelper.formatTemperature(max, new SlashJoiner(builder), temperatureUnits);
        WeatherHelper.formatTemperature(min, new CityAppender(builder, city), temperatureUnits);
        remoteViews.setTextViewText(R.id.temper_and_weather, builder);
        // Precipitation falls back to 0.0 if it cannot be read. The failure is only printed.
        double precip = 0.0;
        try {
            precip = hourlyItem.getPrecipitation().getValue();
        } catch (Exception e) {
            e.printStackTrace();
        }
        String cityName = WeatherRepository.getCityName();
        // Shows the date only, with no year and an abbreviated month, after AppContext.toMillis
        // converts the record's time.
        var time = DateUtils.formatDateTime(context, AppContext.toMillis(hourlyItem.getTime()),
                DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_NO_YEAR | DateUtils.FORMAT_ABBREV_MONTH);
        // The second line is set inside the callback. If formatPrecipitation never calls
        // recordEvent, the view keeps its previous text.
        WeatherHelper.formatPrecipitation(precip, new AbstractSerialEncoder(0) {
            @Override
            public final void recordEvent(String precipitation) {
                String text = context.getString(R.string.notification_water, precipitation, cityName, time);
                remoteViews.setTextViewText(R.id.water_time_and_city, text);
            }
        }, precipitationUnits);
    }

    /**
     * Counterpart of applyLightTheme, with the blue background and white text. Both must set the
     * same view ids, so a theme switch overwrites every color the other theme set.
     */
    public final void applyBlueTheme(final RemoteViews remoteViews) {
        remoteViews.setInt(R.id.root, "setBackgroundResource", R.drawable.notification_blue_bg);
        remoteViews.setInt(R.id.info_tips, "setBackgroundResource", R.drawable.notification_blue_bg);
        remoteViews.setTextColor(R.id.info_tips, ContextCompat.getColor(context, R.color.white_100));
        remoteViews.setImageViewResource(R.id.mark_icon, R.drawable.notice_icon_msg_w);
        if (remoteViews.getLayoutId() == R.layout.layout_notification_big_icon
                || remoteViews.getLayoutId() == R.layout.layout_notification_big_icon_head) {
            remoteViews.setTextColor(R.id.temperature, ContextCompat.getColor(context, R.color.white_100));
            remoteViews.setTextColor(R.id.temperature_unit, ContextCompat.getColor(context, R.color.white_100));
            remoteViews.setTextColor(R.id.weather, ContextCompat.getColor(context, R.color.white_100));
            remoteViews.setTextColor(R.id.temperature_range, ContextCompat.getColor(context, R.color.white_100));
            remoteViews.setTextColor(R.id.city_name, ContextCompat.getColor(context, R.color.white_50));
            remoteViews.setImageViewResource(R.id.app_name, R.drawable.app_name_white);
        } else if (remoteViews.getLayoutId() == R.layout.layout_notification_small_icon
                || remoteViews.getLayoutId() == R.layout.layout_notification_small_icon_head) {
            remoteViews.setTextColor(R.id.temper_and_weather, ContextCompat.getColor(context, R.color.white_100));
            remoteViews.setTextColor(R.id.water_time_and_city, ContextCompat.getColor(context, R.color.white_50));
        }
    }

    /**
     * Only changes the held layouts and posts nothing. A posted notification shows the change only
     * after the next refreshViews.
     */
    @Subscribe
    public void onPurchaseEvent(PurchaseEvent purchaseEvent) {
        hideShapeDot();
    }

    /**
     * Clears both unit selections, so the formatters get empty arrays, then re-posts.
     */
    @Subscribe
    public void onResetEvent(ResetEvent resetEvent) {
        temperatureUnits = new int[0];
        precipitationUnits = new int[0];
        refreshViews();
    }

    /**
     * Reloads units from preferences, with temperature defaulting to 0 and precipitation to 1,
     * then re-posts with the new formatting.
     */
    @Subscribe
    public void onSettingEvent(SettingEvent settingEvent) {
        temperatureUnits = new int[]{PreferenceStore2.prefs.getInt("TEMPERATURE_UNIT", 0)};
        precipitationUnits = new int[]{PreferenceStore2.prefs.getInt("PRECIPITATION_UNIT", 1)};
        refreshViews();
    }

    /**
     * With no records, only the VIP dot handling and the post happen, and the layouts keep their
     * previous texts and icons.
     */
    public final void refreshViews() {
        var records = WeatherRepository.sources;
        if (records != null && !records.isEmpty()) {
            // Uses the record at the index SystemUtils.indexOfToday returns for this list.
            var hourlyItem = records.get(SystemUtils.indexOfToday(records));
            int weatherCode = hourlyItem.getWeatherCode();
            double precip = 0.0;
            try {
                // Precipitation falls back to 0.0 for the icon choice when it cannot be read.
                precip = hourlyItem.getPrecipitation().getValue();
            } catch (Exception e) {
                e.printStackTrace();
            }
            boolean day = hourlyItem.isDaytime();
            String condition = hourlyItem.getWeatherText();
            // Each layout gets its own icon, because getLayoutVariant can differ between the
            // content and head layouts and between platform versions.
            var headIcon = WeatherUtils2.getWeatherIconId(weatherCode, precip, day, condition, getLayoutVariant(headViews));
            var icon = WeatherUtils2.getWeatherIconId(weatherCode, precip, day, condition, getLayoutVariant(contentViews));
            this.contentViews.setImageViewResource(R.id.weather_icon, icon);
            this.headViews.setImageViewResource(R.id.weather_icon, headIcon);
            updateBigLayout(this.contentViews, hourlyItem);
            updateBigLayout(this.headViews, hourlyItem);
        }
        // Repeats the dot hiding on every refresh for VIP users, in addition to the purchase
        // event.
        if (WeatherApplication.isVip()) {
            hideShapeDot();
        }
        // The builder fields are set right before posting, and every refresh posts under the same
        // id 10323.
        builder.defaultContent = this.contentViews;
        builder.bigContentView = this.headViews;
        builder.postNotification(10323);
    }

    /**
     * Fills a big layout: the condition text, the current temperature split into number and unit
     * views, the min~max range, and the city name.
     */
    public final void updateDetails(RemoteViews remoteViews, double temperature, String condition) {
        remoteViews.setTextViewText(R.id.weather, condition);
        WeatherHelper.formatTemperature(temperature, new TemperatureUpdater(remoteViews), temperatureUnits);
        double max = WeatherRepository.maxValue;
        double min = WeatherRepository.minValue;
        StringBuilder sb = new StringBuilder();
        // Min must be formatted before max: TildeJoiner appends min and a tilde, then
        // PlainAppender appends max, giving 18~25 for 18 and 25.
        WeatherHelper.formatTemperature(min, new TildeJoiner(sb), temperatureUnits);
        WeatherHelper.formatTemperature(max, new PlainAppender(sb), temperatureUnits);
        remoteViews.setTextViewText(R.id.temperature_range, sb);
        remoteViews.setTextViewText(R.id.city_name, WeatherRepository.getCityName());
    }

    /**
     * Takes the formatted temperature as separate value and unit strings and writes them into the
     * two temperature views.
     */
    public static final class TemperatureUpdater extends AbstractSerialEncoder {
        public final RemoteViews remoteViews;

        public TemperatureUpdater(RemoteViews remoteViews) {
            super(0);
            this.remoteViews = remoteViews;
        }

        @Override
        public final void recordPair(String temperature, String unit) {
            remoteViews.setTextViewText(R.id.temperature, temperature);
            remoteViews.setTextViewText(R.id.temperature_unit, unit);
        }
    }

    /**
     * Appends one formatted value and a slash to a shared builder. updateSmallLayout uses it for
     * the max.
     */
    public static final class SlashJoiner extends AbstractSerialEncoder {
        public final StringBuilder sb;

        public SlashJoiner(StringBuilder sb) {
            super(0);
            this.sb = sb;
        }

        @Override
        public final void recordEvent(String record) {
            sb.append(record).append("/");
        }
    }

    /**
     * Appends a formatted value, a space and the stored text, closing the small layout's first
     * line.
     */
    public static final class CityAppender extends AbstractSerialEncoder {
        public final StringBuilder sb;
        public final String city;

        public CityAppender(StringBuilder sb, String city) {
            super(0);
            this.sb = sb;
            this.city = city;
        }

        @Override
        public final void recordEvent(String record) {
            sb.append(record).append(" ").append(city);
        }
    }

    /**
     * Appends a value and a tilde, forming the first half of a min~max range.
     */
    public static final class TildeJoiner extends AbstractSerialEncoder {
        public final StringBuilder sb;

        public TildeJoiner(StringBuilder sb) {
            super(0);
            this.sb = sb;
        }

        @Override
        public final void recordEvent(String record) {
            sb.append(record).append("~");
        }
    }

    /**
     * Appends a value with no separator, closing a range that TildeJoiner started.
     */
    public static final class PlainAppender extends AbstractSerialEncoder {
        public final StringBuilder sb;

        public PlainAppender(StringBuilder sb) {
            super(0);
            this.sb = sb;
        }

        @Override
        public final void recordEvent(String record) {
            sb.append(record);
        }
    }
}
