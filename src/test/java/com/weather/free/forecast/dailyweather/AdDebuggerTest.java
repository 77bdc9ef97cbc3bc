package com.weather.free.forecast.dailyweather;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.torvolia.core.api.TUSDK;
import com.torvolia.debug.activity.DeviceInfoActivity;
import com.torvolia.debug.activity.MainActivity;
import com.torvolia.debug.activity.OnlinePlacementActivity;
import com.torvolia.debug.api.TUDebuggerUITest;
import com.torvolia.debug.manager.DebugModeManager;
import com.torvolia.debug.provider.DebuggerContentProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** The TU ad debugger: its entry point opens the main screen, whose rows open the SDK pages. */
@RunWith(RobolectricTestRunner.class)
public class AdDebuggerTest {
    @Test
    public void showDebuggerUiOpensTheMainScreenAndItsSdkPages() {
        Application app = RuntimeEnvironment.getApplication();
        TUDebuggerUITest.showDebuggerUI(app);
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), opened.getComponent().getClassName());

        Activity main = Robolectric.buildActivity(MainActivity.class, opened).setup().get();
        // Basic info shows the app and what the TU SDK stand-in reports (its version name).
        Activity basicPage = page(main, R.id.torvolia_debug_tv_basic_info);
        String basic = texts(basicPage.getWindow().getDecorView());
        assertTrue(basic, basic.contains(app.getPackageName()) && basic.contains(TUSDK.getSDKVersionName()));
        // Device info: the page's share button sends all its sections, the device's model and system among them.
        basicPage.findViewById(R.id.torvolia_debug_iv_share).performClick();
        Intent chooser = shadowOf(basicPage).getNextStartedActivity();
        String sent = ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(sent, sent.contains(app.getString(R.string.torvolia_debug_device_info)) && sent.contains(Build.MODEL)
                && sent.contains("Android " + Build.VERSION.RELEASE));
        String sdk = texts(page(main, R.id.torvolia_debug_tv_sdk_setting).getWindow().getDecorView());
        assertTrue(sdk, sdk.contains(app.getString(R.string.torvolia_debug_sdk_setting)));
        // The online ad test row opens its page, a screen the app declares; without a debug key its placement list
        // shows the key error.
        main.findViewById(R.id.torvolia_debug_tv_ad_test_online).performClick();
        Intent online = shadowOf(main).getNextStartedActivity();
        assertEquals(OnlinePlacementActivity.class.getName(), app.getPackageManager().resolveActivity(online, 0).activityInfo.name);
        Activity onlinePage = Robolectric.buildActivity(OnlinePlacementActivity.class, online).setup().get();
        ShadowLooper.idleMainLooper();
        View failed = onlinePage.findViewById(R.id.torvolia_debug_view_load_failed);
        assertTrue(texts(failed), failed.isShown() && texts(failed).contains(app.getString(R.string.torvolia_debug_ol_debug_key_error)));
    }

    /** Clicks a row of the debugger's main screen and returns the page it opens. */
    private static Activity page(Activity main, int row) {
        main.findViewById(row).performClick();
        Activity page = Robolectric.buildActivity(DeviceInfoActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        ShadowLooper.idleMainLooper();
        return page;
    }

    @Test
    public void providerTurnsTheStoredDebugModeOnAtStart() {
        // A source test turned the debug mode on in an earlier run: the flag is stored.
        Application app = RuntimeEnvironment.getApplication();
        app.getSharedPreferences("torvolia_debugger_sp", 0).edit().putBoolean("debugger_mode_key", true).commit();
        Robolectric.setupContentProvider(DebuggerContentProvider.class);
        assertTrue(DebugModeManager.INSTANCE.isDebugEnabled());
        Activity main = Robolectric.buildActivity(MainActivity.class, new Intent(app, MainActivity.class)).setup().get();
        TextView status = main.findViewById(R.id.torvolia_debug_tv_mediated_check);
        assertEquals(app.getString(R.string.torvolia_debug_mediated_check_open), status.getText().toString());
        DebugModeManager.INSTANCE.closeDebuggerMode();
    }

    private static String texts(View v) {
        if (v instanceof TextView) return ((TextView) v).getText() + " | ";
        StringBuilder s = new StringBuilder();
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) s.append(texts(((ViewGroup) v).getChildAt(i)));
        return s.toString();
    }
}
