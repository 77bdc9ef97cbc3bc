package com.lanlador.manager.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.torvavel.weather.AdController;
import com.torvavel.weather.AdManager;
import com.torvavel.weather.InterstitialCloseEvent;
import com.torvavel.weather.ViewClickDispatcher;
import com.weather.free.forecast.dailyweather.R;

import java.lang.ref.WeakReference;
import java.util.Random;

import org.greenrobot.eventbus.EventBus;

/**
 * Full-screen host for an ad view that AdManager holds under the ad_key extra; it finishes at once
 * when the key or its controller is missing.
 */
public class CustomInterstitialActivity extends AppCompatActivity {
    public static final int DEFAULT_VALUE;

    public RelativeLayout adRoot;
    public ImageView closeButton;
    public CloseButtonBlinkHandler blinkHandler;
    public String adKey;

    static {
        DEFAULT_VALUE = 0;
    }

    public final void go(View view) {
        dismiss();
    }

    /**
     * Every exit path goes through here, so InterstitialCloseEvent is dispatched before finish.
     */
    public final void dismiss() {
        EventBus.getDefault().post(new InterstitialCloseEvent());
        finish();
    }

    @Override
    public final void onBackPressed() {
        dismiss();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // requestWindowFeature must run before setContentView, or the window rejects it.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.hope_interstitial_root);
        adRoot = findViewById(R.id.ad_root);
        closeButton = findViewById(R.id.native_ad_close);
        closeButton.setOnClickListener(new ViewClickDispatcher(this, 3));

        Intent intent = getIntent();
        if (intent != null) {
            adKey = intent.getStringExtra("ad_key");
        }

        // A null intent leaves adKey null, which isEmpty also treats as empty.
        if (TextUtils.isEmpty(adKey)) {
            dismiss();
            return;
        }

        AdController adController = (AdController) AdManager.getInstance().adControllers.get(adKey);
        if (adController == null) {
            dismiss();
            return;
        }

        // The blink loop starts only if the layout shows the close button, with one tick per
        // second.
        if (closeButton.getVisibility() == View.VISIBLE) {
            blinkHandler = new CloseButtonBlinkHandler(this, Looper.getMainLooper());
            blinkHandler.sendEmptyMessageDelayed(1, 1000);
        }

        // addView throws if adView already has a parent; the catch turns any such failure into a
        // dismiss.
        try {
            View adView = adController.getAdView();
            if (adRoot == null || adView == null) {
                dismiss();
                return;
            }

            // Clearing first keeps exactly one ad view inside adRoot.
            if (adRoot.getChildCount() > 0) {
                adRoot.removeAllViews();
            }
            adRoot.addView(adView);
        } catch (Exception e) {
            dismiss();
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (adRoot != null) {
            adRoot.removeAllViews();
            adRoot = null;
        }
        // Dropping queued messages stops the self-rescheduling blink loop, which would otherwise
        // keep posting while the activity is still reachable.
        if (blinkHandler != null) {
            blinkHandler.removeCallbacksAndMessages(null);
            blinkHandler = null;
        }
    }

    /**
     * Static, with a weak reference, so queued messages do not keep a finished activity alive.
     */
    public static final class CloseButtonBlinkHandler extends Handler {
        public final WeakReference<CustomInterstitialActivity> activityRef;

        public CloseButtonBlinkHandler(CustomInterstitialActivity activity, Looper looper) {
            super(looper);
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public final void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (activityRef != null && activityRef.get() != null) {
                ImageView closeButton = activityRef.get().closeButton;
                if (closeButton != null) {
                    // Each tick tints the button a random colour, each channel drawn from 0 to
                    // 255.
                    closeButton.setColorFilter(
                            Color.rgb(
                                    new Random().nextInt(256),
                                    new Random().nextInt(256),
                                    new Random().nextInt(256)
                            )
                    );
                }
                // Reschedules only while the activity is still reachable; once it is collected the
                // loop ends.
                sendEmptyMessageDelayed(1, 1000);
            }
        }
    }
}
