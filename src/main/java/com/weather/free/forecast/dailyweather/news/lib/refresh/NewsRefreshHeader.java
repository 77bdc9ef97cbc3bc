/*
 * Pull-down header for SmartRefreshLayout that switches between a Lottie animation and a result
 * text view. onStateChanged posts a RefreshEvent on the default EventBus and hides the text for
 * two states, which differ only in whether the animation is hidden or shown. A third state starts
 * the animation looping. onFinish cancels the animation and, on its false path, shows the result
 * text in place of the animation for three seconds. The other callbacks do nothing or return fixed
 * values.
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
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshKernel;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.constant.SpinnerStyle;
import com.weather.free.forecast.dailyweather.R;

@SuppressLint({"RestrictedApi"})
public class NewsRefreshHeader extends LinearLayout implements RefreshHeader {
    public final LottieAnimationView lottieView;
    public final TextView resultView;

    // Constructor used for XML inflation. Both child views are looked up once and held in final
    // fields for the state callbacks.
    public NewsRefreshHeader(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        setOrientation(LinearLayout.VERTICAL);
        // Passing this as the root attaches the inflated layout to the header, so findViewById
        // searches the header's own children.
        View view = View.inflate(context, R.layout.view_refresh_header, this);
        View findViewById = view.findViewById(R.id.lav_header);
        this.lottieView = (LottieAnimationView) findViewById;
        View findViewById2 = view.findViewById(R.id.tv_refresh_result);
        this.resultView = (TextView) findViewById2;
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
        return 3000;
    }

    @Override
    public final void onStartAnimator(RefreshLayout refreshLayout, int height, int maxDragHeight) {
    }

    @Override
    public final void onStateChanged(RefreshLayout smartRefreshLayout, RefreshState refreshState, RefreshState refreshState2) {
        switch (refreshState2.ordinal()) {
            // Ordinal 0 hides both the result text and the animation, leaving the header blank.
            case 0:
                EventBus.getDefault().post(new RefreshEvent());
                TextView textView = this.resultView;
                if (textView != null) {
                    textView.setVisibility(View.GONE);
                }
                LottieAnimationView lottieAnimationView = this.lottieView;
                if (lottieAnimationView != null) {
                    lottieAnimationView.setVisibility(View.GONE);
                    return;
                }
                return;
            // Ordinal 1 reverses a false onFinish: the result text is hidden and the animation is
            // shown again.
            case 1:
                EventBus.getDefault().post(new RefreshEvent());
                TextView textView2 = this.resultView;
                if (textView2 != null) {
                    textView2.setVisibility(View.GONE);
                }
                LottieAnimationView lottieAnimationView2 = this.lottieView;
                if (lottieAnimationView2 != null) {
                    lottieAnimationView2.setVisibility(View.VISIBLE);
                    return;
                }
                return;
            case 11:
                LottieAnimationView lottieAnimationView3 = this.lottieView;
                if (lottieAnimationView3 != null) {
                    // -1 loops the animation until onFinish calls cancelAnimation.
                    lottieAnimationView3.setRepeatCount(-1);
                    lottieAnimationView3.playAnimation();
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
        // The fixed false returns here, in isSupportHorizontalDrag and in autoOpen mean the header
        // reports no drag support and never opens itself.
        return false;
    }

    @Override
    public final boolean isSupportHorizontalDrag() {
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
        // Translate style keeps the header moving with the content as it is pulled.
        return SpinnerStyle.Translate;
    }

    @Override
    public View getView() {
        // The header is its own view, so the layout places this LinearLayout directly.
        return this;
    }
}
