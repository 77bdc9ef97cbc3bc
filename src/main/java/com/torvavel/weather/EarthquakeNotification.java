/*
 * Fills an earthquake notification's remote views with a message that highlights longitude,
 * latitude, depth and distance, a title, and the place. Distance is measured from the first stored
 * local place. With no earthquake data nothing is set, and with no stored places the distance
 * shows as zero.
 */
package com.torvavel.weather;

import android.text.Html;

import com.torvavel.forecast.WeatherApplication;
import com.weather.free.forecast.dailyweather.R;

import java.util.ArrayList;

public final class EarthquakeNotification extends NotificationRemoteViews {
    public final EarthquakeData earthquake;
    public EarthquakeNotification(String channel, boolean timerFormat, EarthquakeData earthquake) {
        // Passes two notification layouts to the parent together with the channel and the
        // timerFormat flag.
        super(channel, R.layout.layout_notification_earthquake, R.layout.layout_notification_earthquake_new, true, timerFormat);
        this.earthquake = earthquake;
    }
    @Override
    public void refreshContent() {
        final EarthquakeData earthquakeData = this.earthquake;
        // Without data the views keep whatever content they already had.
        if (earthquakeData == null) {
            return;
        }
        ArrayList<CityProvider> localPlaces = FontProvider.loadLocalPlaces();
        double distance = 0;
        // Only the first saved place is used; if the list is null or empty, distance stays 0 and
        // is shown as "0 km".
        if (localPlaces != null && !localPlaces.isEmpty()) {
            CityProvider cityProvider = localPlaces.get(0);
            // Arguments go longitudes first and then latitudes, earthquake before place in each
            // pair.
            distance = WeatherHelper.haversineDistance(earthquakeData.getLongitude(), cityProvider.getLongitude(), earthquakeData.getLatitude(), cityProvider.getLatitude());
        }
        // %.0f rounds to whole kilometres, e.g. 12.6 gives "13 km"; formatting uses the default
        // locale.
        String message = String.format("%.0f km", distance);
        // 高亮显示的数值
        String colorLng = "<font color='#EE5801'>" + earthquakeData.getLongitude() + "</font>";
        String colorLat = "<font color='#EE5801'>" + earthquakeData.getLatitude() + "</font>";
        String colorDepth = "<font color='#EE5801'>" + earthquakeData.getDepth() + "km</font>";
        String colorDistance = "<font color='#EE5801'>" + message + "</font>";
        // Html.fromHtml turns the font tags into colored spans before the text is set on the view.
        setTextViewText(R.id.tv_message, Html.fromHtml(WeatherApplication.application.getString(R.string.earthquake_alert_message, colorLng, colorLat, colorDepth, colorDistance)));
        // 标题
        String defaultTitle = "M " + earthquakeData.getMagnitude() + " - " + earthquakeData.getPlace();
        String title = earthquakeData.summary;
        // A non-empty summary wins; otherwise the title reads "M <magnitude> - <place>".
        setTextViewText(R.id.tv_title, title != null && !title.isEmpty() ? title : defaultTitle);

        setTextViewText(R.id.tv_location, earthquakeData.getPlace());
    }
}
