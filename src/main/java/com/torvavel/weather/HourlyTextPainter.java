/*
 * Draws one text label under a column of an hourly forecast view. It measures the value with the
 * view's text paint, then places the text relative to the column's dot position and baseY.
 */
package com.torvavel.weather;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

import com.torvavel.forecast.widget.HourlyForecastView;

public final class HourlyTextPainter extends AbstractSerialEncoder {
    public final Rect bounds;
    public final Canvas canvas;
    public final int index;
    public final float baseY;
    public final HourlyForecastView view;

    public HourlyTextPainter(HourlyForecastView hourlyForecastView, Rect rect, Canvas canvas, int i, float f) {
        super(0);
        this.view = hourlyForecastView;
        this.bounds = rect;
        this.canvas = canvas;
        this.index = i;
        this.baseY = f;
    }

    @Override // com.torvavel.weather.AbstractSerialEncoder
    public final void recordPair(String str, String str2) {
        String str3;
        // The value must parse as a double, or parseDouble throws. A negative value is drawn as
        // the text NaN instead of the value joined with the unit.
        if (Double.parseDouble(str) < 0.0d) {
            str3 = "NaN";
        } else {
            str3 = StringConcat.concat(str, str2);
        }
        HourlyForecastView hourlyForecastView = this.view;
        // Measuring fills the shared bounds rect, and the next two lines read its width and
        // height.
        hourlyForecastView.textPaint.getTextBounds(str3, 0, str3.length(), this.bounds);
        // Example: spacing 100, index 2, padding 20, dot radius 5, text width 40 and icon size 10
        // give 200 + 25 - (20 - 10) = 215.
        float width = (hourlyForecastView.itemSpacing * this.index) + (hourlyForecastView.startPadding + hourlyForecastView.dotRadius) - ((this.bounds.width() / 2.0f) - hourlyForecastView.homeIconSize);
        // The baseline is placed two text heights below baseY.
        float height = this.baseY + (this.bounds.height() * 2);
        Canvas canvas = this.canvas;
        Paint textPaint = hourlyForecastView.textPaint;
        canvas.drawText(str3, width, height, textPaint);
    }
}
