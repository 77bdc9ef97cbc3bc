/*
 * Pull-up footer for SmartRefreshLayout that switches between a Lottie animation and a result text
 * as the layout reports state changes. onStateChanged posts a RefreshEvent on the default EventBus
 * for two states. One of those states also hides the text and shows the animation, and a third
 * state starts the animation looping. onFinish stops the animation and, on its false path, shows
 * the result text for two seconds. The remaining callbacks are empty or return fixed values.
 */
package com.weather.free.forecast.dailyweather.news.lib.refresh;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import org.greenrobot.eventbus.EventBus;
import com.torvavel.weather.RefreshEvent;
import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.api.RefreshKernel;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.constant.SpinnerStyle;
import com.weather.free.forecast.dailyweather.R;

@SuppressLint({"RestrictedApi"})
public class NewsRefreshFooter extends LinearLayout implements RefreshFooter {
    public final LottieAnimationView lottieView;
    public final TextView resultView;

    public NewsRefreshFooter(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        setOrientation(LinearLayout.VERTICAL);
        // Inflating with this as the root attaches the layout to the footer itself, so the lookups
        // below search the footer's own children.
        View view = View.inflate(context, R.layout.view_refresh_footer, this);
        View findViewById = view.findViewById(R.id.lav_footer);
        this.lottieView = (LottieAnimationView) findViewById;
        View findViewById2 = view.findViewById(R.id.tv_refresh_result);
        this.resultView = (TextView) findViewById2;
    }

    @Override
    public final void onStartAnimator(RefreshLayout kernel, int i, int i2) {
    }

    @Override
    public final int onFinish(RefreshLayout refreshLayout, boolean z) {
        LottieAnimationView lottieAnimationView = this.lottieView;
        if (lottieAnimationView != null) {
            lottieAnimationView.cancelAnimation();
        }
        if (z) {
            return 500;
        }
        TextView textView = this.resultView;
        if (textView != null) {
            textView.setVisibility(View.VISIBLE);
        }
        LottieAnimationView lottieAnimationView2 = this.lottieView;
        if (lottieAnimationView2 != null) {
            lottieAnimationView2.setVisibility(View.GONE);
        }
        return 2000;
    }

    @Override
    public final void onStateChanged(RefreshLayout smartRefreshLayout, RefreshState refreshState, RefreshState refreshState2) {
        switch (refreshState2.ordinal()) {
            case 0:
                EventBus.getDefault().post(new RefreshEvent());
                return;
            // Ordinal 2 reverses what a false onFinish changed: the text is hidden and the
            // animation is visible again.
            case 2:
                EventBus.getDefault().post(new RefreshEvent());
                TextView textView = this.resultView;
                if (textView != null) {
                    textView.setVisibility(View.GONE);
                }
                LottieAnimationView lottieAnimationView = this.lottieView;
                if (lottieAnimationView != null) {
                    lottieAnimationView.setVisibility(View.VISIBLE);
                    return;
                }
                return;
            // A repeat count of -1 makes Lottie loop indefinitely until onFinish calls
            // cancelAnimation.
            case 12:
                LottieAnimationView lottieAnimationView2 = this.lottieView;
                if (lottieAnimationView2 != null) {
                    lottieAnimationView2.setRepeatCount(-1);
                    lottieAnimationView2.playAnimation();
                    return;
                }
                return;
            default:
                return;
        }
    }

    @Override
    public final void onReleased(RefreshLayout smartRefreshLayout, int i, int i2) {
    }

    @Override
    public final void onHorizontalDrag(float f, int i, int i2) {
    }

    @Override
    public final void onMoving(boolean z, float f, int i, int i2, int i3) {
    }

    @Override
    public void setPrimaryColors(int... iArr) {
    }

    public final boolean isSupportVerticalDrag() {
        throw null;
    }

    @Override
    public final boolean isSupportHorizontalDrag() {
        // The fixed false returns of this method, autoOpen and setNoMoreData report to the layout
        // that the footer handles none of these.
        return false;
    }

    @Override
    public final boolean autoOpen(int duration, float dragRate, boolean animationOnly) {
        return false;
    }

    @Override
    public final void onInitialized(RefreshKernel kernel, int i, int height) {
    }

    @Override
    public SpinnerStyle getSpinnerStyle() {
        // Translate style moves the footer along with the content instead of holding it in place.
        return SpinnerStyle.Translate;
    }

    @Override
    public View getView() {
        // The footer is its own view, so the layout adds this LinearLayout directly.
        return this;
    }

    @Override
    public final boolean setNoMoreData(boolean noMoreData) {
        return false;
    }
}
