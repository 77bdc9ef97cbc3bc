/*
 * Shows a gift screen over a translucent black backdrop, with an image that shakes in a loop, and
 * loads a "gifts" ad for users who are not VIP. initViews starts the ad request, the shake
 * animator and two delayed tasks. showAdContent swaps the image and shows the close button.
 * releaseBannerAd and stopShakeAnimation tear down the animator and the ad, and clear the what-0
 * messages from the AlertIconMapper handler.
 */
package com.torvavel.forecast.ui.activity;

import androidx.viewbinding.ViewBindings;
import android.animation.ValueAnimator;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.torvavel.forecast.WeatherApplication;
import com.torvavel.forecast.base.BaseActivity;
import com.torvavel.weather.AdLoader2;
import com.torvavel.weather.AlertIconMapper;
import com.torvavel.weather.Analytics;
import com.torvavel.weather.AnimationUpdateHandler;
import com.torvavel.weather.GiftAdCallback;
import com.torvavel.weather.GiftAnimatorListener;
import com.torvavel.weather.GiftBinding;
import com.torvavel.weather.LocateClickListener;
import com.torvavel.weather.AdController;
import com.torvavel.weather.TaskRunnable2;
import com.torvavel.weather.TaskRunner;
import com.weather.free.forecast.dailyweather.R;

public class GiftActivity extends BaseActivity<GiftBinding> {
    public static final int DEFAULT_VALUE = 0;
    public static int stability;
    public ValueAnimator shakeAnimator;
    /**
     * Holds the ad controller while one exists; releaseBannerAd destroys it and sets the field
     * back to null.
     */
    public AdController adLoader;
    /**
     * initViews builds and starts a new shake animator only while this is false.
     */
    public boolean animationStarted = false;

    @Override
    public final void releaseBannerAd() {
        super.releaseBannerAd();
        stopShakeAnimation();

        // Clearing the field after destroyAd makes a second release call skip the ad.
        if (null != adLoader) {
            adLoader.destroyAd();
            adLoader = null;
        }
    }

    @Override
    public final void initViews() {
        // Color.parseColor reads #AARRGGBB, so the cc alpha gives a partly transparent black.
        binding.root.setBackgroundColor(Color.parseColor("#cc000000"));
        if (!WeatherApplication.isVip()) {
            Analytics.getInstance();
            Analytics.logEvent("GIFT_AD_R", 1, null, null);
            AdLoader2.loadAd(this, "gifts", 1, new GiftAdCallback(this));
        }

        if (!animationStarted) {
            // The keyframes swing 10 and then 3 either side of zero and settle back. Each 500 ms
            // cycle passes nine values about 62.5 ms apart (500 / 8 intervals), and the update
            // handler is called on each frame.
            shakeAnimator = ValueAnimator.ofFloat(0, 10, 0, -10, 0, 3, 0, -3, 0);
            shakeAnimator.setRepeatCount(ValueAnimator.INFINITE);
            shakeAnimator.setDuration(500);
            shakeAnimator.addUpdateListener(new AnimationUpdateHandler(this, 1));
            shakeAnimator.addListener(new GiftAnimatorListener());
            shakeAnimator.start();
        }
        // Queues two tasks on the AlertIconMapper helper, 4 s and 8 s after the views are set up.
        AlertIconMapper.postDelayed(4000, new TaskRunner(this, 0));
        AlertIconMapper.postDelayed(8000, new TaskRunnable2(this, 2));
    }

    public final void showAdContent() {
        // Skips the view changes once the activity is finishing, so a late call leaves a closing
        // screen untouched.
        if (isFinishing()) return;
        binding.rotatingView.setImageResource(R.drawable.bg_trigger_no_ad);
        binding.closeImageView.setVisibility(View.VISIBLE);
    }

    @Override
    public final void initData() {
        binding.closeImageView.setOnClickListener(new LocateClickListener(this, 3));
    }

    /**
     * 停止摇摆动画
     */
    public final void stopShakeAnimation() {
        // The isRunning check means an animator that is not running is neither cancelled nor
        // cleared from the field.
        if (shakeAnimator != null && shakeAnimator.isRunning()) {
            shakeAnimator.cancel();
            shakeAnimator.removeAllUpdateListeners();
            shakeAnimator = null;
        }
        // Runs even when no animator exists, dropping every pending message with what 0 from the
        // shared handler.
        AlertIconMapper.handler.removeMessages(0);
    }

    @Override
    public final GiftBinding createBinding() {
        View view = getLayoutInflater().inflate(R.layout.activity_trigger, null, false);
        int id;
        missingId:
        {
            id = R.id.mAdAnimationImageView;
            ImageView adAnimationImageView = (ImageView) ViewBindings.findChildViewById(view, R.id.mAdAnimationImageView);
            if (adAnimationImageView == null) break missingId;
            id = R.id.mCloseImageView;
            ImageView closeImageView = (ImageView) ViewBindings.findChildViewById(view, R.id.mCloseImageView);
            if (closeImageView == null) break missingId;
            return new GiftBinding((ConstraintLayout) view, adAnimationImageView, closeImageView);
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
