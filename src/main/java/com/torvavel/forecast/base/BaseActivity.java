/*
 * Base screen that builds its view binding, sets up edge-to-edge drawing, and loads a bottom
 * banner ad when the layout provides a banner container. Subclasses supply the binding through
 * createBinding and fill in views and data through initViews and initData, which onCreate calls in
 * that order. Each instance is added to ActivityTracker.activities on create and removed when the
 * banner is released in onDestroy. Permission results are routed to onPermissionGranted or
 * onPermissionDenied.
 */
package com.torvavel.forecast.base;

import android.app.Notification;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

import com.torvavel.forecast.floatingwindow.FloatingWindowAppActivity;
import com.torvavel.weather.ActivityTracker;
import com.torvavel.weather.AdBase;
import com.torvavel.weather.BottomBannerCallback;
import com.torvavel.weather.Direction;
import com.torvavel.weather.ForegroundNotifier;
import com.torvavel.weather.MarginApplier;
import com.torvavel.weather.ViewFinder;
import com.torvavel.weather.WeatherNotification;
import com.weather.free.forecast.dailyweather.R;

public abstract class BaseActivity<T extends ViewBinding> extends AppCompatActivity {

    public T binding;
    public AdBase bannerAd;
    public static final String[] LOCATION_PERMISSIONS = {
            "android.permission.ACCESS_FINE_LOCATION",
            "android.permission.ACCESS_COARSE_LOCATION"
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // createBinding must not return null, because its root is used right away for
        // setContentView and the layout setup below.
        binding = createBinding();
        ActivityTracker.activities.add(this);
        setContentView(binding.getRoot());
        Window window = getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                        View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        );
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // Colour 0 is fully transparent, so content drawn behind the status bar shows through.
        window.setStatusBarColor(0);
        EdgeToEdge.enable(this);

        // Adjust the root's bottom spacing once it has been laid out
        View root = binding.getRoot();
        View decorView = getWindow().getDecorView();
        root.post(new MarginApplier(decorView, root, Direction.Bottom));
        if (!(this instanceof FloatingWindowAppActivity)) {
            binding.getRoot().setBackgroundResource(ViewFinder.currentBackground);
        }
        // Views are set up before data is loaded, and the banner comes last, after setContentView,
        // so findViewById can locate its container.
        initViews();
        initData();
        showBottomBanner();
    }



    @Override
    public final void onDestroy() {
        super.onDestroy();
        releaseBannerAd();
    }

    public void showBottomBanner() {
        FrameLayout container = findViewById(R.id.layout_bottom_banner);
        // Layouts without a layout_bottom_banner view get no ad and log no banner event.
        if (container == null) return;
        new BannerAdHelper().loadBottomBanner(this, new BottomBannerCallback(this, container));
    }

    public void releaseBannerAd() {
        ActivityTracker.activities.remove(this);
        if (bannerAd != null) {
            bannerAd.destroyAd();
            bannerAd = null;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (isFinishing()) {
            onActivityFinishing();
        }
    }

    public void onActivityFinishing() {
    }

    public abstract T createBinding();

    public abstract void initViews();

    public abstract void initData();

    @Override
    public final void onRequestPermissionsResult(int requestCode,
                                                 String[] permissions,
                                                 int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        int grantedCount = 0;
        for (int result : grantResults) {
            if (result == PackageManager.PERMISSION_GRANTED) {
                grantedCount++;
            }
        }
        // One grant is enough: for request code 200 with one result granted and one denied,
        // onPermissionGranted runs. Any other request code, and code 200 with no grants or empty
        // results, goes to onPermissionDenied.
        if (requestCode == 200 && grantedCount > 0) {
            onPermissionGranted();
        } else {
            onPermissionDenied();
        }
    }

    public void onPermissionGranted() {
        Context context = getApplicationContext();
        WeatherNotification builder = WeatherNotification.getInstance(getApplicationContext());
        Notification notification = builder.getNotification();
        // On a grant, the app's weather notification is shown through ForegroundNotifier.
        ForegroundNotifier.instance.show(context, notification);
    }

    public void onPermissionDenied() {

    }

}
