/*
 * Defines what a card view implementation must provide: setting up a card from a background color
 * and three float values, and reading or changing radius, elevation, maximum elevation, background
 * color, padding and minimum size for a card.
 */
package com.torvavel.weather;

import android.content.Context;
import android.content.res.ColorStateList;

import androidx.cardview.widget.CardView$oCUgn;

public interface CardViewDelegate {

    void setRadius(Marker4 marker4, float f2);

    void updatePadding(Marker4 marker4);

    float getMaxElevation(Marker4 marker4);

    ColorStateList getBackgroundColor(Marker4 marker4);

    float getMinHeight(Marker4 marker4);

    float getMinWidth(Marker4 marker4);

    void setElevation(Marker4 marker4, float f2);

    /**
     * Takes the card widget itself, while every other method here works on a Marker4 handle.
     */
    void initialize(CardView$oCUgn cardView, Context context, ColorStateList colorStateList, float f2, float f3, float f4);

    float getRadius(Marker4 marker4);

    void setMaxElevation(Marker4 marker4, float f2);

    void setBackgroundColor(Marker4 marker4, ColorStateList colorStateList);

    void refreshPadding(Marker4 marker4);

    float getElevation(Marker4 marker4);

    void onCornerOverlapChange(Marker4 marker4);

}
