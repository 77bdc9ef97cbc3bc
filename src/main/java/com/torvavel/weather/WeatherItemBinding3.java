/*
 * View binding that holds direct references to the views of one item layout, with a
 * ConstraintLayout as its root; getRoot returns that root.
 */
package com.torvavel.weather;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class WeatherItemBinding3 implements ViewBinding {
    public final ConstraintLayout rootLayout;
    public final ImageView imageView;
    public final RatingBar ratingBarOne;
    public final RatingBar ratingBarTwo;
    public final ImageView iconView;
    public final TextView titleText;
    public final TextView subtitleText;
    public final RatingBar ratingBarThree;
    public final View dividerView;
    public final RatingBar ratingBarFour;

    /**
     * Each field is set by argument position, not by parameter name, so callers must pass views in
     * exactly this order.
     */
    public WeatherItemBinding3(ConstraintLayout constraintLayout, ImageView imageView,
                               RatingBar ratingBarUv, RatingBar ratingBarPressure,
                               ImageView temperatureIcon, TextView uvText, TextView pressureText,
                               RatingBar ratingBarHumidity, View ratingBarTemperature,
                               RatingBar temperatureText) {
        this.rootLayout = constraintLayout;
        this.imageView = imageView;
        this.ratingBarOne = ratingBarUv;
        this.ratingBarTwo = ratingBarPressure;
        this.iconView = temperatureIcon;
        this.titleText = uvText;
        this.subtitleText = pressureText;
        this.ratingBarThree = ratingBarHumidity;
        // The View passed as ratingBarTemperature becomes dividerView, and the RatingBar passed as
        // temperatureText becomes ratingBarFour.
        this.dividerView = ratingBarTemperature;
        this.ratingBarFour = temperatureText;
    }

    @Override
    public final View getRoot() {
        return rootLayout;
    }
}
