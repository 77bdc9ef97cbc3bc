/*
 * Base for activities that may appear over the lock screen. It hands the launch intent to
 * readIntent before the parent onCreate runs. Then, if the keyguard reports locked, it asks to be
 * shown when locked and to turn the screen on.
 */
package com.weather.free.forecast.dailyweather.news.view;

import androidx.databinding.ViewDataBinding;
import android.app.KeyguardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.WindowManager;

import com.torvavel.weather.BaseViewModel;
import com.weather.free.forecast.dailyweather.news.lib.core.CoreActivity;

public abstract class BaseLockedAct<B extends ViewDataBinding, VM extends BaseViewModel> extends CoreActivity<B, VM> {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        readIntent(getIntent());
        super.onCreate(savedInstanceState);

        // Starts as locked, so a failed keyguard lookup still shows the activity over the lock
        // screen.
        boolean isKeyguardLocked = true;
        try {
            KeyguardManager kgm = (KeyguardManager) getSystemService(Context.KEYGUARD_SERVICE);
            isKeyguardLocked = kgm.isKeyguardLocked();
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (isKeyguardLocked) {
            // API 27 and above use the activity methods; older versions fall back to the
            // equivalent window flags.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
                setShowWhenLocked(true);
                setTurnScreenOn(true);
            } else {
                //add flag to show on lock screen
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED |
                        WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON);
            }
        }
    }

    // 读取intent
    // 需在 super.onCreate调用之前读取
    public abstract void readIntent(Intent intentData);

}
