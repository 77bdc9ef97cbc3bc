package com.weather.free.forecast.dailyweather;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.database.Cursor;

import com.google.gson.JsonObject;
import com.torvavel.forecast.WeatherApplication;
import com.torvavel.forecast.ui.activity.NewMainActivity;
import com.torvavel.forecast.ui.activity.SplashActivity;
import com.torvavel.weather.AnalyticsStore;
import com.torvavel.weather.EventLogger2;
import com.torvavel.weather.NewsPushData;
import com.torvavel.weather.SplashAnimationCallback;
import com.torvavel.weather.UserPreferences;
import com.weather.free.forecast.dailyweather.news.lib.receiver.NotifyCloseReceive;
import com.weather.free.forecast.dailyweather.news.view.NewsDetailActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/** News alerts: the push data the splash routes to the article, the alert receivers. */
@RunWith(RobolectricTestRunner.class)
public class NewsAlertsTest {
    @BeforeClass
    public static void startServers() throws Exception {
        StandIns.start();
    }

    @Test
    public void newsPushLaunchOpensTheArticleFromTheSplash() {
        Application app = RuntimeEnvironment.getApplication();
        StandIns.pointAppAt(app);
        // A news launch (KEY_LAUNCH_TYPE 1) from a push (source 1). The splash passes the fields on
        // as the detail's request in this order: source 101, news 1001, channel 3.
        NewsPushData data = new NewsPushData();
        data.itemId = 101;
        data.channelId = 1001;
        data.timestamp = 3;
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())
                .putExtra("KEY_LAUNCH_TYPE", 1).putExtra("source", 1).putExtra("key_data", data);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
        // The splash animation ends for an ad-free user: the launch goes on.
        WeatherApplication.vipStatus = true;
        try {
            // Calls the animation's finish handler directly instead of waiting for the animation
            // to play.
            new SplashAnimationCallback(splash, "other/sp.svga").onFinish(true);
        } finally {
            WeatherApplication.vipStatus = false;
        }
        // The first start intent after the splash's own launch must be the article detail, not the
        // main screen.
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(NewsDetailActivity.class.getName(), next.getComponent().getClassName());
        // The extra defaults to false here, so this fails if the splash does not set it.
        assertTrue(next.getBooleanExtra("NEW_DETAIL_IS_POP", false));
        NewsDetailActivity detail = Robolectric.buildActivity(NewsDetailActivity.class, next).setup().get();
        CityPage.settle();
        // texts gathers the text of every visible, non-empty TextView; joining the lines with
        // newlines also makes the whole screen's text the failure message.
        String seen = String.join("\n", NewsJobTest.texts(detail.getWindow().getDecorView()));
        assertTrue(seen, seen.contains("Snow band to cross the northern hills tonight"));
        // Back leaves the pushed article for the main screen, in place of the splash under it.
        detail.onBackPressed();
        CityPage.settle();
        assertTrue(detail.isFinishing());
        Intent main = shadowOf(app).getNextStartedActivity();
        assertEquals(NewMainActivity.class.getName(), main.getComponent().getClassName());
        // Tests the single flag bit, so other flags on the intent do not affect the check.
        assertTrue((main.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
    }

    @Test
    public void backFromAnArticleOpenedInTheAppOnlyClosesIt() {
        // Opens the article from the news tab's first row, not from a push.
        NewsJobTest.openNewsTab().binding.recyclerView.findViewHolderForAdapterPosition(0).itemView.performClick();
        NewsDetailActivity detail = CityPage.follow(NewsDetailActivity.class);
        detail.onBackPressed();
        CityPage.settle();
        assertTrue(detail.isFinishing());
        // Null means back started no further activity: unlike the pushed article, it leads to no
        // main screen.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void screenAndDateBroadcastsKeepTheNewsAlertState() {
        Application app = RuntimeEnvironment.getApplication();
        UserPreferences prefs = UserPreferences.INSTANCE;
        // Read before the broadcasts, so a stored stamp of at least this value must have been
        // written during this test.
        long before = System.currentTimeMillis();
        // NewsScreenReceiver (registered by WeatherApplication): screen off stamps the lock-screen alert time.
        app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
        CityPage.settle();
        // Each delegate is read with the property object at its own index in $$delegatedProperties
        // (21 here), and the Object that comes back is cast to Long.
        assertTrue((Long) UserPreferences.lastLockScreenNewsAlertShowTime$delegate.getValue(prefs, UserPreferences.$$delegatedProperties[21]) >= before);
        // DateTimeReceiver: a new day stores the day and clears the day's permission flag and pop counters.
        UserPreferences.todayPermissionRequest$delegate.setValue(prefs, UserPreferences.$$delegatedProperties[14], Boolean.TRUE);
        UserPreferences.morningLockedPopShownCount$delegate.setValue(prefs, UserPreferences.$$delegatedProperties[25], 2);
        app.sendBroadcast(new Intent(Intent.ACTION_DATE_CHANGED));
        CityPage.settle();
        assertTrue((Long) UserPreferences.todayDateTime$delegate.getValue(prefs, UserPreferences.$$delegatedProperties[13]) >= before);
        assertEquals(Boolean.FALSE, UserPreferences.todayPermissionRequest$delegate.getValue(prefs, UserPreferences.$$delegatedProperties[14]));
        // Read as a Number and compared as an int, so the check holds whatever boxed numeric type
        // the counter is stored as.
        assertEquals(0, ((Number) UserPreferences.morningLockedPopShownCount$delegate.getValue(prefs, UserPreferences.$$delegatedProperties[25])).intValue());
    }

    @Test
    public void aClockSetOnTheSameDayKeepsTheDaysState() {
        UserPreferences prefs = UserPreferences.INSTANCE;
        // Today's date is stamped as now, so the clock change falls on the same day and the day's
        // flag should survive it.
        UserPreferences.todayDateTime$delegate.setValue(prefs, UserPreferences.$$delegatedProperties[13], System.currentTimeMillis());
        UserPreferences.todayPermissionRequest$delegate.setValue(prefs, UserPreferences.$$delegatedProperties[14], Boolean.TRUE);
        CityPage.settle(); // some seconds later the user sets the clock
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(Intent.ACTION_TIME_CHANGED));
        CityPage.settle();
        // Still TRUE: a time change on the same day does not reset the flag.
        assertEquals(Boolean.TRUE, UserPreferences.todayPermissionRequest$delegate.getValue(prefs, UserPreferences.$$delegatedProperties[14]));
    }

    @Test
    public void homeKeyAndAClosedNewsAlertAreLogged() {
        Application app = RuntimeEnvironment.getApplication();
        StandIns.pointAppAt(app);
        // Both static instances are set to null, so the instances used after the broadcasts are
        // not ones left over from earlier tests.
        EventLogger2.instance = null;
        AnalyticsStore.instance = null;
        // Only events the backend receives after this count are searched, so events from earlier
        // tests cannot match.
        int earlier = StandIns.backend.getEvents().size();
        // HomeKeyReceiver (registered by WeatherApplication) logs "home" a second after a home press.
        app.sendBroadcast(new Intent(Intent.ACTION_CLOSE_SYSTEM_DIALOGS).putExtra("reason", "homekey"));
        // NotifyCloseReceive (manifest) reports a closed news alert, its missing extras defaulted.
        app.sendBroadcast(new Intent(app, NotifyCloseReceive.class).setAction("com.weather.free.forecast.dailyweather.news.notify_close")
                .putExtra("notify_close_style", "1"));
        CityPage.settle();
        // The home event is logged a second after the press, so this polls up to 50 more settles
        // until both events appear, then stops early.
        for (int i = 0; i < 50 && (logged("home", earlier) == null || logged("ALTER_CLOSE", earlier) == null); i++) CityPage.settle();
        assertNotNull(logged("home", earlier));
        String closed = logged("ALTER_CLOSE", earlier);
        // The params must show the news alert with its defaulted extras and the style "1" taken
        // from the intent's extra.
        assertTrue(closed, closed.contains("\"e_ext1\":\"news\",\"e_ext2\":\"yes\",\"e_ext3\":\"1\""));
    }

    /** The last event of that name: its params in the app's event store, or an event uploaded after the first earlier ones. */
    private static String logged(String name, int earlier) {
        AnalyticsStore store = AnalyticsStore.getInstance(WeatherApplication.application);
        // The last matching row of the local event table is used first; the cursor is closed
        // before falling back to the backend.
        try (Cursor c = store.getDatabase().rawQuery("SELECT e_params FROM collection WHERE e_name = ?", new String[] {name})) {
            // String.valueOf turns a null params column into the text "null", so a stored row
            // never returns null.
            if (c.moveToLast()) return String.valueOf(c.getString(0));
        }
        List<JsonObject> events = StandIns.backend.getEvents();
        // Searches only the backend events after the first earlier ones and returns the first
        // match; null if neither source has the event.
        for (JsonObject e : events.subList(earlier, events.size())) {
            if (name.equals(e.get("e_name").getAsString())) return e.toString();
        }
        return null;
    }
}
