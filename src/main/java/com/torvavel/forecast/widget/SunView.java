/*
 * Draws a sun-path panel: a dotted arc on a circle centred at the view's bottom centre, a filled
 * segment under the arc for elapsed daylight, a horizontal line through the sunrise and sunset
 * dots, a sun icon on the arc, and time and label texts at each end. onSizeChanged must run before
 * onDraw because it creates arcBounds and both dot rectangles. Progress is currentTime out of
 * totalTime. setCurrentTime clamps its target and starts a one-second ValueAnimator from 0 with a
 * SunViewAnimatorListener built on this view. Sunrise and sunset sit arcInset to either side of
 * centre, where vertical lines cut the circle of radius arcRadius, so the arc is shorter than a
 * half circle.
 */
package com.torvavel.forecast.widget;

import com.torvavel.weather.DensityUtil;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;
import com.torvavel.weather.SunViewAnimatorListener;
import com.weather.free.forecast.dailyweather.R;

public class SunView extends View {
    public static final int DEFAULT_VALUE = 0;
    // 控制半圆的半径
    public final int arcRadius;
    // 控制日升日落圆点的位置
    public final float arcInset;
    // 画日升日落两个圆点
    public final Paint dotPaint;
    // 画半圆虚线的画笔
    public final Paint dashPaint;
    // 画横线的画笔
    public final Paint horizonPaint;
    // 横线长度
    public final int horizonLength;
    // 画文字的画笔
    public final Paint labelPaint;
    // 起始点的x和y坐标
    public int centerX, baseY;
    // 日升日落文字
    public final String sunriseLabel, sunsetLabel;

    /**
     * Placeholder texts shown until setSunrise and setSunset supply times.
     */
    public String sunriseText = "NaN", sunsetText = "NaN";
    /**
     * currentTime / totalTime is the fraction of the horizontal span between the two dots that the
     * sun has covered.
     */
    public int totalTime = 100;
    public int currentTime = 0;

    // 日升日落两个圆点的大小
    public final int circleRadius;
    // 日升日落两个圆点的颜色
    public final int pointColor;
    // 横线的颜色
    public final int horizonColor;
    /**
     * arcBounds is the bounding square of the circle of radius arcRadius centred at (centerX,
     * baseY). All three rectangles are created in onSizeChanged.
     */
    public RectF arcBounds, leftCircle, rightCircle;
    // 曲线文字颜色
    public int textColor = Color.WHITE;
    // 太阳图标大小
    public final int iconSize;
    // 半月形填充色彩
    public final Paint fillPaint;
    // 半月形填充色
    public final int sunPathColor;
    // 虚线圆弧颜色
    public final int dashColor;
    // 绘制半圆path
    public final Path sunPath;
    // 太阳图标
    public Bitmap sunIcon;
    public ValueAnimator animator;

    public SunView(Context context, AttributeSet attrs) {
        super(context, attrs, -1);

        //上半圆
        arcRadius = DensityUtil.dpToPx(110);
        arcInset = DensityUtil.dpToPx(105);
        circleRadius = DensityUtil.dpToPx(2);
        horizonLength = DensityUtil.dpToPx(265);
        iconSize = DensityUtil.dpToPx(15);
        int sunSize = DensityUtil.spToPx(10);
        sunriseLabel = context.getString(R.string.main_sun_rise);
        sunsetLabel = context.getString(R.string.main_sun_set);

        //颜色
        pointColor = ContextCompat.getColor(context, R.color.main_sun_point);
        horizonColor = ContextCompat.getColor(context, R.color.main_sun_line);
        textColor = ContextCompat.getColor(context, R.color.white_100);
        dashColor = ContextCompat.getColor(context, R.color.white_100);
        sunPathColor = ContextCompat.getColor(context, R.color.main_sun_path);

        //虚线笔
        dashPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        dashPaint.setStyle(Paint.Style.STROKE);
        dashPaint.setColor(dashColor);
        // A pattern of 1 px on and 5 px off draws the arc as a dotted line.
        dashPaint.setPathEffect(new DashPathEffect(new float[]{1, 5}, 0));

        //半月填充
        sunPath = new Path();
        fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        fillPaint.setColor(sunPathColor);
        fillPaint.setStyle(Paint.Style.FILL);

        //日升日落点
        dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        dotPaint.setColor(pointColor);

        //横线笔
        horizonPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        horizonPaint.setColor(horizonColor);
        horizonPaint.setStyle(Paint.Style.FILL);

        //文字笔
        labelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        labelPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        labelPaint.setColor(textColor);
        labelPaint.setTextSize(sunSize);
    }


    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        //虚线圆弧
        float sweepAngle = (float) Math.toDegrees((float) Math.acos((float) arcInset / (float) arcRadius));
        float startAngle = 180f + sweepAngle;
        sweepAngle = 180f - sweepAngle * 2;
        canvas.drawArc(arcBounds, startAngle,
                sweepAngle, false, dashPaint
        );

        //半月
        sunPath.reset();
        // The sun's x advances linearly along the chord of length 2 * arcInset. With totalTime 100
        // and currentTime 50, segWidth is arcInset and the sun is straight above centre.
        float arcLength = 2 * arcInset;
        float segWidth = arcLength / totalTime * currentTime;
        float left = centerX - arcInset;
        // startY is the height of both dots: baseY minus arcRadius times the sine of the dot
        // angle, about 0.3 * arcRadius above the bottom.
        float startY = baseY - (float) (arcRadius * Math.sin((float) Math.acos((float) arcInset / (float) arcRadius)));
        sunPath.moveTo(left, startY);
        // Both acos terms measure from the left horizontal, so the sweep given to arcTo is the
        // sun's angle minus the sunrise dot's angle and the arc ends at the sun. At the midpoint
        // endAngle is 90 degrees and the sweep is 72.7.
        float endAngle = (float) Math.acos((float) (arcInset - segWidth) / (float) arcRadius);
        float beginAngle = (float) (180f + Math.toDegrees((float) Math.acos((float) arcInset / (float) arcRadius)));
        float angle = (float) Math.toDegrees(endAngle - (float) Math.acos((float) arcInset / (float) arcRadius));
        sunPath.arcTo(arcBounds, beginAngle, angle);
        // Returning straight down to the dot line and closing back to the start gives a region
        // bounded by the arc above and the dot line below.
        sunPath.lineTo(left + segWidth, startY);
        sunPath.close();
        canvas.drawPath(sunPath, fillPaint);

        //两个点
        canvas.drawOval(leftCircle, dotPaint);
        canvas.drawOval(rightCircle, dotPaint);

        //横线
        float circleY = baseY - (float) (arcRadius * Math.sin((float) Math.acos((float) arcInset / (float) arcRadius)));
        // The horizontal line is centred on centerX, horizonLength long, and drawn at the dots'
        // height.
        float lineLeftX = centerX - horizonLength / 2f;
        float lineRightX = centerX + horizonLength / 2f;
        canvas.drawLine(lineLeftX, circleY, lineRightX, circleY, horizonPaint);

        //太阳图标
        int originRes = R.drawable.icon_sunupdown;
        Bitmap originBitmap = BitmapFactory.decodeResource(getResources(), originRes);
        int width = originBitmap.getWidth();
        int height = originBitmap.getHeight();
        float scaleWidth = (float) iconSize / width;
        float scaleHeight = (float) iconSize / height;
        // Only the first draw builds the scaled copy, iconSize square, and later frames reuse the
        // cached sunIcon.
        if (sunIcon == null) {
            Matrix matrix = new Matrix();
            matrix.postScale(scaleWidth, scaleHeight);
            sunIcon = Bitmap.createBitmap(originBitmap, 0, 0, width, height, matrix, true);
        }
        float segWidth1 = arcLength / totalTime * currentTime;
        float left1 = centerX - arcInset;
        // startY1 is the sun's height above baseY on the circle at horizontal offset arcInset -
        // segWidth1 from centre, so the icon is centred on the arc point itself. At the midpoint
        // that height is the full arcRadius.
        float startY1 = (float) (arcRadius * Math.sin((float) Math.acos((float) (arcInset - segWidth1) / (float) arcRadius)));
        canvas.drawBitmap(sunIcon, left1 + segWidth1 - iconSize / 2f, baseY - startY1 - iconSize / 2f, null);

        //日升文字绘制
        float riseTextDy = (float) (arcRadius * Math.sin((float) Math.acos((float) arcInset / (float) arcRadius)));
        Rect sunriseRect = new Rect();
        labelPaint.getTextBounds(sunriseText, 0, sunriseText.length(), sunriseRect);
        // The sunrise time ends at centerX - arcRadius, just outside the circle's left edge, with
        // its baseline half a text height above the dot line.
        canvas.drawText(
                sunriseText,
                (centerX - arcRadius - sunriseRect.width()),
                baseY - sunriseRect.height() / 2f - riseTextDy,
                labelPaint
        );

        //日落文字绘制
        float setTextDy = (float) (arcRadius * Math.sin((float) Math.acos((float) arcInset / (float) arcRadius)));
        Rect sunsetRect = new Rect();
        labelPaint.getTextBounds(sunsetText, 0, sunsetText.length(), sunsetRect);
        // The sunset time starts at centerX + arcRadius, mirroring the sunrise time on the right.
        canvas.drawText(
                sunsetText,
                (centerX + arcRadius),
                baseY - sunsetRect.height() / 2f - setTextDy,
                labelPaint
        );

        //日升文字
        float sunLabelTextDy = (float) (arcRadius * Math.sin((float) Math.acos((float) arcInset / (float) arcRadius)));
        Rect sunLabelRect = new Rect();
        labelPaint.getTextBounds(sunriseLabel, 0, sunriseLabel.length(), sunLabelRect);
        // Each label is centred under its dot, with its baseline two text heights below the dot
        // line.
        canvas.drawText(
                sunriseLabel,
                (centerX - arcInset - sunLabelRect.width() / 2f),
                baseY - sunLabelTextDy + sunLabelRect.height() * 2,
                labelPaint
        );

        //日落文字
        float sunsetTextDy = (float) (arcRadius * Math.sin((float) Math.acos((float) arcInset / (float) arcRadius)));
        Rect sunsetLabelRect = new Rect();
        labelPaint.getTextBounds(sunsetLabel, 0, sunsetLabel.length(), sunsetLabelRect);
        canvas.drawText(
                sunsetLabel,
                (centerX + arcInset - sunsetLabelRect.width() / 2f),
                baseY - sunsetTextDy + sunsetLabelRect.height() * 2,
                labelPaint
        );
    }

    public void setSunrise(String sunrise) {
        sunriseText = sunrise;
    }

    public void setSunset(String sunset) {
        sunsetText = sunset;
    }

    public void setTotalTime(int totalTime) {
        this.totalTime = totalTime;
    }

    public void setCurrentTime(int currentTime) {
        // Values above totalTime become totalTime and negative values become 0, so 130 with
        // totalTime 100 animates to 100. The clamp uses totalTime as it stands now, so
        // setTotalTime must be called first.
        if (currentTime > this.totalTime) {
            currentTime = Math.min(currentTime, this.totalTime);
        } else {
            currentTime = Math.max(currentTime, 0);
        }

        // Each call creates a new animator that runs from 0 up to the clamped value over 1000 ms,
        // and SunViewAnimatorListener receives its updates.
        animator = ValueAnimator.ofInt(0, currentTime);
        animator.setDuration(1000);
        animator.start();
        animator.addUpdateListener(new SunViewAnimatorListener(this));
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        // The circle's centre is the view's bottom centre, so only the upper half of the circle
        // can appear and arcRadius bounds the height needed.
        centerX = w / 2;
        baseY = h;

        arcBounds = new RectF(centerX - arcRadius, baseY - arcRadius,
                centerX + arcRadius, baseY + arcRadius
        );

        // circleY is the dots' height above baseY, the same value onDraw uses. The dots are
        // centred at centerX ± arcInset with radius circleRadius.
        float circleY = (float) (arcRadius * Math.sin((float) Math.acos((float) arcInset / (float) arcRadius)));
        leftCircle = new RectF(
                centerX - arcInset - circleRadius,
                baseY - circleRadius - circleY,
                centerX - arcInset + circleRadius,
                baseY + circleRadius - circleY
        );
        rightCircle = new RectF(
                centerX + arcInset - circleRadius,
                baseY - circleRadius - circleY,
                centerX + arcInset + circleRadius,
                baseY + circleRadius - circleY
        );
    }
}
