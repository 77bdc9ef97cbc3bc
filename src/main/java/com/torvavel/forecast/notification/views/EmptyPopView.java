/*
 * A pop notification on the empty layout; updateContent adds nothing beyond what populate sets.
 */
package com.torvavel.forecast.notification.views;

import com.weather.free.forecast.dailyweather.R;

public class EmptyPopView extends BasePopViews {
    public EmptyPopView(){
        super(R.layout.layout_notification_weather_empty);
    }

    @Override
    public void updateContent() {

    }
}
