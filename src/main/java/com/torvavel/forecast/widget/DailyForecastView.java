/*
 * Draws a two-row line chart of daily temperatures inside a horizontal scroller: the upper row
 * plots the high-temperature list and the lower row plots the low-temperature list. Each point is
 * a stroked circle with its label above it and a segment to the next point. Each setter stores its
 * list, finds the list's extreme values, derives a pixels-per-degree scale and requests a redraw.
 * onSizeChanged takes the half-width of the first child of the RecyclerView with id daily_rv so
 * the points line up with its columns, and it sets the chart's top offset from the view height.
 * onDraw takes its item count from the high list, so whenever that list is non-empty the low list
 * must be set and be at least as long.
 */
package com.torvavel.forecast.widget;

import com.torvavel.weather.DensityUtil;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.widget.HorizontalScrollView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.core.content.ContextCompat;
import com.torvavel.weather.TemperaturePoint;
import com.weather.free.forecast.dailyweather.R;

import java.util.Collections;
import java.util.List;

public class DailyForecastView extends HorizontalScrollView {

    public final Context context;
    // 画高温低温折线的笔
    public final Paint linePaint;
    // 画圆点的笔
    public final Paint dotPaint;
    // 画文字的笔
    public final Paint textPaint;
    // 高温低温折线的path
    public final Path linePath;
    // 高温列表
    public List<TemperaturePoint> maxTemps;
    // 低温列表
    public List<TemperaturePoint> minTemps;
    // 每一段宽度的一半(控制序列点的位置和高温低温文字的位置)
    public int itemWidth;
    // 原点半径
    public final float dotRadius;
    // 折线与顶部之间的间距
    public final float labelPadding;
    // 所有的距离矫正值
    public int chartTop;
    // 高温最大值
    public int maxTempHigh;
    // 高温最小值
    public int maxTempLow;
    // 折线的绘制高度
    public final int chartHeight;
    // 低温最大值
    public int minTempHigh;
    // 低温最小值
    public int minTempLow;
    // 每一度温度对应的高度
    public float maxScale;
    /**
     * Pixels per degree for the low-temperature row, the counterpart of maxScale, derived from
     * chartHeight and the range of the low list.
     */
    public float minScale;
    // 高温折线颜色
    public final int maxColor;
    // 低温折线颜色
    public final int minColor;

    public DailyForecastView(Context context, AttributeSet attrs) {
        super(context, attrs, -1);
        this.context = context;

        //画点
        dotRadius = DensityUtil.dpToPx(4);
        float dotStroke = DensityUtil.dpToPx(1);
        labelPadding = DensityUtil.dpToPx(20);
        float labelSize = DensityUtil.dpToPx(14);
        chartHeight = DensityUtil.dpToPx(50);
        // Forcing left-to-right keeps the x positions computed from itemWidth growing to the right
        // whatever the locale's direction.
        setLayoutDirection(LAYOUT_DIRECTION_LTR);

        //颜色
        maxColor = ContextCompat.getColor(context, R.color.daily_max_temper);
        minColor = ContextCompat.getColor(context, R.color.white_100);

        //线
        linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeWidth(dotStroke);
        linePath = new Path();

        //点
        dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        dotPaint.setStyle(Paint.Style.STROKE);
        dotPaint.setStrokeWidth(dotStroke);

        //文字
        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setTextSize(labelSize);

    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        //高温
        if (maxTemps == null || maxTemps.isEmpty()) {
            return;
        }

        // The bounds of the first high label are the text metrics for every point in both rows, so
        // every label is centred and lifted using that one string's width and height.
        TemperaturePoint mintemp = maxTemps.get(0);
        String testStr = mintemp.label;
        Rect textRect = new Rect();
        textPaint.getTextBounds(testStr, 0, testStr.length(), textRect);

        for (int i = 0; i < maxTemps.size(); i++) {
            int maxTemp = maxTemps.get(i).value;
            // Point i sits at the centre of column i. With itemWidth 40 (half of an 80 px item), i
            // = 0 gives x 40 and i = 2 gives 40 + 160 = 200.
            float centerX = itemWidth + 2 * itemWidth * i;
            // y grows downward as the temperature falls below the list's maximum. The hottest day
            // lies on the row's top line (chartTop + labelPadding + text height), and with
            // maxScale 10 a day 3 degrees cooler lies 30 px lower.
            float centerY = chartTop + labelPadding + textRect.height() + (float) (maxTempHigh - maxTemp) * maxScale;
            RectF dotRect = new RectF(
                    centerX - dotRadius,
                    centerY - dotRadius,
                    centerX + dotRadius,
                    centerY + dotRadius
            );
            dotPaint.setColor(maxColor);
            canvas.drawOval(dotRect, dotPaint);

            String dotLabel = maxTemps.get(i).label;
            textPaint.setColor(maxColor);
            // The baseline is one text height above the dot centre, which puts the label just
            // above the circle.
            canvas.drawText(
                    dotLabel, (centerX - textRect.width() / 2f),
                    centerY - textRect.height(),
                    textPaint
            );

            // The path is shared by every segment, so it is reset first. Each segment runs from
            // the right edge of this dot to the left edge of the next one, and the last point
            // draws none.
            linePath.reset();
            linePath.moveTo(centerX + dotRadius, centerY);
            if (i < maxTemps.size() - 1) {
                linePath.lineTo(
                        itemWidth + 2 * itemWidth * (i + 1) - dotRadius,
                        chartTop + labelPadding + textRect.height() + maxScale * (maxTempHigh - maxTemps.get(i + 1).value)
                );
                linePaint.setColor(maxColor);
                canvas.drawPath(linePath, linePaint);
            }

            //低温
            int dotLwTemp = minTemps.get(i).value;
            float dotLoX = itemWidth + 2 * itemWidth * i;
            // The low row starts 3 * labelPadding + chartHeight below the high row's top line,
            // which clears the high row's full height. It is scaled against the low list's own
            // maximum.
            float dotLoY = chartTop + labelPadding * 4 + textRect.height() + chartHeight + (float) (minTempHigh - dotLwTemp) * minScale;
            RectF dotLoRect = new RectF(
                    dotLoX - dotRadius,
                    dotLoY - dotRadius,
                    dotLoX + dotRadius,
                    dotLoY + dotRadius
            );
            dotPaint.setColor(minColor);
            canvas.drawOval(dotLoRect, dotPaint);

            String dotLoLabel = minTemps.get(i).label;
            textPaint.setColor(minColor);
            canvas.drawText(
                    dotLoLabel, (dotLoX - textRect.width() / 2f),
                    dotLoY - textRect.height(),
                    textPaint
            );
            linePath.reset();
            linePath.moveTo(dotLoX + dotRadius, dotLoY);
            if (i < minTemps.size() - 1) {
                linePath.lineTo(
                        itemWidth + 2 * itemWidth * (i + 1) - dotRadius,
                        chartTop + labelPadding * 4 + textRect.height() + chartHeight + minScale * (minTempHigh - minTemps.get(i + 1).value)
                );
                linePaint.setColor(minColor);
                canvas.drawPath(linePath, linePaint);
            }
        }
    }

    public void setMaxTemperList(List<TemperaturePoint> temperList) {
        maxTemps = temperList;

        // Collections.max and min use TemperaturePoint's natural ordering and throw
        // NoSuchElementException on an empty list. The value of each chosen element becomes the
        // top and bottom of the row.
        maxTempHigh = Collections.max(temperList).value;
        maxTempLow = Collections.min(temperList).value;
        int maxRange = maxTempHigh - maxTempLow;
        // If chartHeight were 50 px, highs from 25 to 30 would give a range of 5 and a scale of 10
        // px per degree, so the coldest day lands exactly chartHeight below the top. A zero range,
        // where all values are equal, skips the division.
        if (maxRange <= 0) {
            maxScale = chartHeight;
        } else {
            maxScale = (float) chartHeight / (float) maxRange;
        }
        invalidate();
    }


    public void setMinTemperList(List<TemperaturePoint> temperList) {
        minTemps = temperList;

        minTempHigh = Collections.max(temperList).value;
        minTempLow = Collections.min(temperList).value;
        int minRange = minTempHigh - minTempLow;
        if (minRange <= 0) {
            minScale = chartHeight;
        } else {
            minScale = (float) chartHeight / (float) minRange;
        }
        invalidate();
    }


    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // findViewById searches this view's subtree, so the RecyclerView with id daily_rv must be
        // a descendant. If it has no child laid out yet, itemWidth keeps its previous value.
        RecyclerView dailyRv = (RecyclerView) findViewById(R.id.daily_rv);
        View itemView = dailyRv.getChildAt(0);
        if (itemView != null) {
            itemWidth = itemView.getWidth() / 2;
        }
        // Anchoring chartTop to the bottom edge keeps the chart block starting 220 dp above the
        // bottom whatever the view's height.
        chartTop = h - DensityUtil.dpToPx(220);
        // The setters compute the scales as well, so lists set after layout get theirs. With a zero
        // range every point sits on the top line anyway, so the branch only avoids dividing by zero.
        int maxRange = maxTempHigh - maxTempLow;
        if (maxRange <= 0) {
            maxScale = chartHeight;
        } else {
            maxScale = (float) chartHeight / (float) (maxTempHigh - maxTempLow);
        }
        int minRange = minTempHigh - minTempLow;
        if (minRange <= 0) {
            minScale = chartHeight;
        } else {
            minScale = (float) chartHeight / (float) (minTempHigh - minTempLow);
        }

    }
}
