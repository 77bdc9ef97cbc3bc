package com.weather.free.forecast.dailyweather;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;


import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/**
 * Starts the program as Android would: the Application from the manifest, the launcher activity,
 * then every screen it opens, with the weather server stand-in on loopback. Prints the texts each
 * screen shows and writes a PNG of each under target/screens. The README's start command runs it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
public class AppStartTest {
    @BeforeClass
    public static void startServers() throws Exception {
        StandIns.start();
    }

    @Test
    public void launcherOpensTheMainScreenWithTheWeatherOfACity() {
        Application app = RuntimeEnvironment.getApplication();
        StandIns.pointAppAt(app);
        // The device is in London and lets the app read its position: the first start locates it
        // (Robolectric's location shadows).
        shadowOf(app).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION,
                android.Manifest.permission.ACCESS_COARSE_LOCATION);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(51.5074);
        here.setLongitude(-0.1278);
        here.setTime(System.currentTimeMillis());
        shadowOf((LocationManager) app.getSystemService(LocationManager.class))
                .simulateLocation(here);

        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        List<String> seen = new ArrayList<>();
        open(launch, seen);
        // The welcome dialog: agreeing goes on to consent, the splash ad and the main screen.
        Dialog dialog = ShadowDialog.getLatestDialog();
        show("SplashActivity-dialog", dialog.getWindow().getDecorView(), seen);
        dialog.findViewById(R.id.yes_btn).performClick();
        settle();
        Intent next = null;
        for (Intent started; (started = shadowOf(app).getNextStartedActivity()) != null; ) {
            System.out.println("-> " + started);
            if (started.getComponent() != null) next = started;
        }
        Activity main = open(next, seen);
        // No city is saved yet: the empty page's locate button finds the device's city.
        main.findViewById(R.id.locate_btn).performClick();
        shadowOf((LocationManager) app.getSystemService(LocationManager.class)).simulateLocation(here);
        settle();
        // The city's lookup and weather come from the stand-in: wait for its name, not a fixed time.
        for (int i = 0; i < 5 && !NewsJobTest.texts(main.getWindow().getDecorView()).toString().contains("London"); i++) settle();
        show(main.getClass().getSimpleName() + "-located", main.getWindow().getDecorView(), seen);
        assertTrue("the main screen shows a city's weather: " + seen,
                String.join("\n", seen).contains("London"));
    }

    private static Activity open(Intent intent, List<String> seen) {
        Activity activity = Robolectric.buildActivity(activityClass(intent), intent).setup().get();
        settle();
        show(activity.getClass().getSimpleName(), activity.getWindow().getDecorView(), seen);
        return activity;
    }

    @SuppressWarnings("unchecked")
    private static Class<Activity> activityClass(Intent intent) {
        try {
            return (Class<Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    private static void settle() {
        for (int i = 0; i < 20; i++) {
            try {
                Thread.sleep(100);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            ShadowLooper.idleMainLooper(500, java.util.concurrent.TimeUnit.MILLISECONDS);
            shadowOf(android.os.Looper.getMainLooper()).idle();
        }
    }

    private static void show(String name, View root, List<String> seen) {
        System.out.println("== " + name);
        collect(root, seen);
        int width = Math.max(root.getWidth(), 1), height = Math.max(root.getHeight(), 1);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File dir = new File("target/screens");
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, name + ".png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    private static void collect(View view, List<String> seen) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.length() > 0) {
                System.out.println("  " + text);
                seen.add(text.toString());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), seen);
        }
    }
}
