/*
 * Draws an hourly chart inside a horizontal scroller. The chart is a white polyline of dots with
 * each item's displayValue above its dot. Beneath it, each item gets a column holding wind text, a
 * small fixed icon, the item's name and a weather icon loaded from a resource id. setData stores
 * the list, computes the vertical scale from the highest and lowest rank, and replaces the
 * scroller's only child with an empty TextView as wide as the drawn content, which gives the
 * scroller its scroll range. Drawing happens in dispatchDraw, after the children, so the chart is
 * painted over that spacer.
 */
package com.torvavel.forecast.widget;

import com.torvavel.weather.DensityUtil;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.HorizontalScrollView;
import android.widget.TextView;

import com.torvavel.weather.HourlyTextPainter;
import com.torvavel.weather.RankedEntry;
import com.torvavel.weather.WeatherHelper;
import com.weather.free.forecast.dailyweather.R;

import java.util.Collections;
import java.util.List;

public class HourlyForecastView extends HorizontalScrollView {
    public final Paint textPaint;

    public final float chartHeight;
    public final float dotRadius;
    public final float startPadding;
    public final float valueTextSize;
    public final float labelTextSize;
    public final float itemSpacing;
    public final float bottomPadding;
    public final Paint dotPaint;
    public final Paint linePaint;
    public final Path linePath;
    public final float weatherIconSize;
    public final Context context;

    public List<RankedEntry> items;
    /**
     * Pixels per rank unit, set by setData so that the highest rank is drawn at the top of the
     * chart and the lowest rank chartHeight below it.
     */
    public float valueScale;
    public int maxValue;
    /**
     * Copy of items.size() taken in setData. The curve loop uses it, while the loop for the lower
     * columns reads the list size directly.
     */
    public int itemCount;

    /**
     * Decoded once on the first draw and then reused, though each frame still builds a new scaled
     * copy from it.
     */
    public Bitmap iconBitmap;
    public final float homeIconSize;

    public HourlyForecastView(Context context, AttributeSet attrs) {
        super(context, attrs, -1);
        this.context = context;

        //画点
        chartHeight = DensityUtil.dpToPx(40);
        dotRadius = DensityUtil.dpToPx(3);
        float dotStroke = DensityUtil.dpToPx(2);
        startPadding = DensityUtil.dpToPx(30);
        valueTextSize = DensityUtil.spToPx(13);
        labelTextSize = DensityUtil.spToPx(12);
        itemSpacing = DensityUtil.dpToPx(80);
        weatherIconSize = DensityUtil.dpToPx(25);
        bottomPadding = DensityUtil.dpToPx(10);
        homeIconSize = DensityUtil.dpToPx(7);

        //文字
        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        textPaint.setColor(Color.WHITE);
        textPaint.setFakeBoldText(true);

        //点
        dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        dotPaint.setColor(Color.WHITE);
        dotPaint.setStyle(Paint.Style.FILL);

        //线
        linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        linePaint.setColor(Color.WHITE);
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeWidth(dotStroke);
        linePath = new Path();
    }

    public void setData(List<RankedEntry> input) {
        items = input;

        // Collections.max and min use RankedEntry's natural ordering and throw
        // NoSuchElementException on an empty list. The ranks of the chosen elements set the range.
        RankedEntry maxPoint = Collections.max(items);
        RankedEntry minPoint = Collections.min(items);

        maxValue = maxPoint.rank;
        int minValue = minPoint.rank;

        // Ranks from 10 to 14 give diff 4, so with chartHeight 40 px each rank unit is 10 px. When
        // all ranks are equal, diff becomes that rank itself.
        int diff = maxValue - minValue;
        if (diff == 0) {
            diff = maxValue;
        }
        valueScale = chartHeight / diff;

        itemCount = items.size();

        // HorizontalScrollView accepts only one direct child, so the old spacer is removed before
        // the new one is added.
        if (getChildCount() != 0) {
            removeAllViews();
        }

        TextView itemView = new TextView(context);
        // The spacer spans the first padding, the spacing between items, and two more paddings
        // after the last item. With 5 items, 30 dp padding and 80 dp spacing it is 90 + 320 = 410
        // dp.
        itemView.setWidth((int) (startPadding * 3 + itemSpacing * (items.size() - 1)));
        addView(itemView);
    }


    @Override
    public final void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);

        //曲线
        if (items != null && !items.isEmpty()) {
            // The first item's displayValue is measured once, and its height and width place every
            // value label.
            Rect testRect = new Rect();
            String testText = items.get(0).displayValue;
            textPaint.setTextSize(valueTextSize);
            textPaint.getTextBounds(testText, 0, testText.length(), testRect);
            int textHeight = testRect.height();
            for (int i = 0; i < itemCount; i++) {
                int case1 = items.get(i).rank;
                // Each dot is a circle of diameter 2 * dotRadius whose left edge is at
                // startPadding + i * itemSpacing. Its top is the text height plus startPadding
                // plus the scaled distance below maxValue, so with scale 10 a rank 2 below the
                // maximum sits 20 px lower.
                RectF case2 = new RectF(
                        i * itemSpacing + startPadding,
                        textHeight + startPadding + (maxValue - case1) * valueScale,
                        i * itemSpacing + startPadding + dotRadius * 2,
                        textHeight + startPadding + (maxValue - case1) * valueScale + dotRadius * 2
                );
                canvas.drawOval(case2, dotPaint);

                linePath.reset();
                // The segment runs from the right edge of this dot, at its vertical centre, to the
                // left edge of the next dot. For the last item the path holds only a moveTo, so
                // drawPath draws nothing visible.
                linePath.moveTo(
                        i * itemSpacing + startPadding + dotRadius * 2,
                        startPadding + (maxValue - case1) * valueScale + dotRadius + textHeight
                );
                if (i + 1 < itemCount) {
                    linePath.lineTo(
                            (i + 1) * itemSpacing + startPadding,
                            startPadding + (maxValue - items.get(i + 1).rank) * valueScale + dotRadius + textHeight
                    );
                }
                canvas.drawPath(linePath, linePaint);

                String displayValue = items.get(i).displayValue;
                float textX = i * itemSpacing + startPadding + dotRadius - testRect.width() / 2f;
                // The baseline is startPadding plus the scaled offset, exactly one text height
                // above the dot's top, so the value sits right above its dot.
                canvas.drawText(displayValue, textX, (maxValue - case1) * valueScale + startPadding, textPaint);
            }
        }

        //第二二个字符串
        Rect testRect = new Rect();
        if (items != null && !items.isEmpty()) {
            String testText = items.get(0).displayValue;
            textPaint.setTextSize(valueTextSize);
            textPaint.getTextBounds(testText, 0, testText.length(), testRect);
            // bootomY is the first y below the chart: the value text height, startPadding, the
            // full chartHeight and bottomPadding. The lower columns therefore clear even the
            // lowest possible dot.
            float bootomY = testRect.height() + startPadding + chartHeight + bottomPadding;
            textPaint.setTextSize(labelTextSize);
            for (int i = 0; i < items.size(); i++) {
                double score = items.get(i).score;

                //第一条字符串
                HourlyTextPainter hourlyTextPainter = new HourlyTextPainter(this, testRect, canvas, i, bootomY);
                // The wind text is drawn by WeatherHelper.formatWind, which receives the score and
                // a HourlyTextPainter holding this view, the measured Rect, the canvas, the index
                // and bootomY.
                WeatherHelper.formatWind(score, hourlyTextPainter);

                //图标
                if (iconBitmap == null) {
                    iconBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.home_icon_plan);
                }
                int width = iconBitmap.getWidth();
                int height = iconBitmap.getHeight();
                // These scale factors make the icon exactly homeIconSize square whatever its pixel
                // size. createBitmap with the matrix and filtering returns a new scaled copy.
                float scaleWidth = homeIconSize / width;
                float scaleHeight = homeIconSize / height;
                Matrix matrix = new Matrix();
                matrix.postScale((float) scaleWidth, (float) scaleHeight);
                Bitmap tempBitmap = Bitmap.createBitmap(iconBitmap, 0, 0, width, height, matrix, true);
                // left is the horizontal centre of dot i, its left edge plus dotRadius, and it
                // anchors each element in this column.
                float left = startPadding + dotRadius + i * itemSpacing;
                float wordStart = left - testRect.width() / 2f;
                canvas.drawBitmap(tempBitmap, wordStart - homeIconSize / 2, bootomY - homeIconSize + testRect.height() * 2, null);

                //第二条字符串
                String secondstr = items.get(i).name;
                // The value text's height is saved first because testRect is about to be
                // overwritten with the name's bounds.
                int testHeight = testRect.height();
                textPaint.getTextBounds(secondstr, 0, secondstr.length(), testRect);
                // For text above the baseline, the bounds' centerY is negative and about half the
                // text height, so Math.abs(centerY * 4) adds roughly twice the name's height as a
                // downward offset.
                canvas.drawText(secondstr, left - testRect.width() / 2f, bootomY + Math.abs(testRect.centerY() * 4) + testHeight * 2, textPaint);

                //天气图标
                int weathericon = items.get(i).priority;
                // priority holds a drawable resource id. decodeResource returns null when that
                // resource cannot be decoded as a bitmap, and such an item gets no weather icon.
                Bitmap originBitmap = BitmapFactory.decodeResource(getResources(), weathericon);
                Bitmap iconBitmap1 = null;
                if (originBitmap != null) {
                    int width1 = originBitmap.getWidth();
                    int height1 = originBitmap.getHeight();
                    Matrix matrix1 = new Matrix();
                    matrix1.postScale(weatherIconSize / width1, weatherIconSize / height1);
                    iconBitmap1 = Bitmap.createBitmap(originBitmap, 0, 0, width1, height1, matrix1, true);
                }
                if (iconBitmap1 == null) {
                    continue;
                }
                float weatherIconX = left + (left - left) / 2f;
                // The weather icon is centred horizontally on left and drawn one icon size plus
                // two text heights below bootomY.
                canvas.drawBitmap(iconBitmap1, weatherIconX - weatherIconSize / 2, testRect.height() * 2 + bootomY + weatherIconSize, null);
            }
        }
    }
}
