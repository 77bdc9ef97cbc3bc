package com.weather.free.forecast.dailyweather;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.torvavel.forecast.receiver.WidgetReceiver;
import com.torvavel.forecast.ui.activity.NewMainActivity;
import com.torvavel.forecast.widgets.WidgetsActivity;
import com.torvavel.forecast.widgets.appwidget.WidgetOneRightTemper;
import com.torvavel.forecast.widgets.appwidget.WidgetThreeMerge;
import com.torvavel.forecast.widgets.appwidget.WidgetThreeSplit;
import com.torvavel.forecast.widgets.appwidget.WidgetTwoMiddleIcon;
import com.torvavel.forecast.widgets.appwidget.WidgetTwoRightIcon;
import com.torvavel.weather.HourlyItem;
import com.torvavel.weather.SystemUtils;
import com.torvavel.weather.WeatherRepository;
import com.torvavel.weather.WidgetPinHelper;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAppWidgetManager;

import java.util.ArrayList;
import java.util.List;

/** The other widget styles (4×1 right, the two 4×2, 4×3 merge and split) and pinning one from the widgets screen. */
@RunWith(RobolectricTestRunner.class)
public class OtherWidgetsTest {
    @BeforeClass
    public static void startServers() throws Exception {
        StandIns.start();
    }

    /**
     * Reads the text of a TextView inside a drawn widget; a ClassCastException here means the id
     * names a view that is not a TextView in that layout.
     */
    private static String text(View widget, int id) {
        return ((TextView) widget.findViewById(id)).getText().toString();
    }

    @Test
    public void eachStyleShowsTheSavedCitysWeather() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        StandIns.pointAppAt(app);
        WeatherWidgetTest.saveLondon();
        // Keeps the list object held before the activity starts, so the loop below can tell when
        // the load has replaced it; the check compares references, not contents.
        Object earlier = WeatherRepository.sources;
        Robolectric.buildActivity(NewMainActivity.class, new Intent(app, NewMainActivity.class)).setup();
        WeatherWidgetTest.settle();
        // Settles up to 50 more times until the repository holds a different list; after 50 rounds
        // the test goes on, and the asserts below fail if the load never finished.
        for (int i = 0; i < 50 && WeatherRepository.sources == earlier; i++) WeatherWidgetTest.settle();
        // The shadow manager lets the test create widget instances and get the view a provider
        // drew for them, with no launcher involved.
        ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(app));

        View right = widgets.getViewFor(widgets.createWidget(WidgetOneRightTemper.class, R.layout.widget_right_temper));
        assertEquals("London", text(right, R.id.city));
        // The temperature is a bare integer that may be negative and has no unit: "12" and "-3"
        // match, "12°" does not.
        assertTrue(text(right, R.id.temperature).matches("-?\\d+"));
        // The 4×2 shows the next six hours; the 4×3 styles add the details and the wind.
        View middle = widgets.getViewFor(widgets.createWidget(WidgetTwoMiddleIcon.class, R.layout.widget_middle_icon));
        View merge = widgets.getViewFor(widgets.createWidget(WidgetThreeMerge.class, R.layout.widget_merge));
        View split = widgets.getViewFor(widgets.createWidget(WidgetThreeSplit.class, R.layout.widget_split));
        // The catalogue's fourth style is declared as its siblings are, so a launcher can place it:
        // a receiver of widget updates with its provider info; it draws the 4×2 layout.
        Intent update = new Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE).setClass(app, WidgetTwoRightIcon.class);
        // Looks the provider up as the system would, through the manifest, by the update action
        // aimed at its class; get(0) throws if no receiver is declared for it.
        ActivityInfo provider = app.getPackageManager().queryBroadcastReceivers(update, PackageManager.GET_META_DATA).get(0).activityInfo;
        assertTrue(provider.metaData.containsKey(AppWidgetManager.META_DATA_APPWIDGET_PROVIDER));
        // Drawn with the same middle-icon layout as WidgetTwoMiddleIcon, so the loop below can
        // check both with the same ids.
        View rightIcon = widgets.getViewFor(widgets.createWidget(WidgetTwoRightIcon.class, R.layout.widget_middle_icon));
        // Every multi-hour style must show the city, a range with "~" between its ends, "now" in
        // the first hour slot and a temperature in the sixth slot, which shows that six hours were
        // filled.
        for (View widget : List.of(middle, rightIcon, merge, split)) {
            assertEquals("London", text(widget, R.id.city));
            assertTrue(text(widget, R.id.temperature_range).contains("~"));
            assertEquals(app.getString(R.string.now), text(widget, R.id.time_1));
            // The sixth slot's text may have something after the number, such as a degree sign, so
            // only its start is matched.
            assertTrue(text(widget, R.id.temper_6).matches("-?\\d+.*"));
        }
        // Only the two 4×3 styles are checked for humidity, wind speed and the felt temperature.
        for (View widget : List.of(merge, split)) {
            assertTrue(text(widget, R.id.humidity).matches("\\d+%"));
            // Wind speed may carry a decimal point, as "3.5" does; humidity must be digits
            // followed by a percent sign, as "80%".
            assertTrue(text(widget, R.id.wind_speed).matches("[\\d.]+"));
            assertTrue(text(widget, R.id.real_temper).matches("-?\\d+.*"));
        }
    }

    @Test
    public void aForecastOfFewerThanSixHoursFillsTheHoursItHas() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        StandIns.pointAppAt(app);
        WeatherWidgetTest.saveLondon();
        Object earlier = WeatherRepository.sources;
        Robolectric.buildActivity(NewMainActivity.class, new Intent(app, NewMainActivity.class)).setup();
        WeatherWidgetTest.settle();
        for (int i = 0; i < 50 && WeatherRepository.sources == earlier; i++) WeatherWidgetTest.settle();
        // A short forecast: three hours from now.
        List<HourlyItem> hours = WeatherRepository.sources;
        // The index of the current hour in the full list; subList throws if fewer than three hours
        // follow it.
        int now = SystemUtils.indexOfToday(hours);
        // Copying the three entries into a new ArrayList leaves the widget only those hours, with
        // nothing of the full list behind them.
        WeatherRepository.sources = new ArrayList<>(hours.subList(now, now + 3));
        try {
            ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(app));
            View middle = widgets.getViewFor(widgets.createWidget(WidgetTwoMiddleIcon.class, R.layout.widget_middle_icon));
            assertEquals(app.getString(R.string.now), text(middle, R.id.time_1));
            // The third slot is still filled from the short list; slots four to six are not
            // checked.
            assertTrue(text(middle, R.id.temper_3).matches("-?\\d+.*"));
        } finally {
            WeatherRepository.sources = hours; // the repository outlives the test
        }
    }

    @Test
    public void choosingAStyleOnTheWidgetsScreenPinsIt() {
        Application app = RuntimeEnvironment.getApplication();
        StandIns.pointAppAt(app);
        ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(app));
        // Tells the shadow manager that the launcher accepts pin requests, so the tap below has a
        // pin request to make.
        widgets.setRequestPinAppWidgetSupported(true);
        WidgetsActivity screen = Robolectric.buildActivity(WidgetsActivity.class, new Intent(app, WidgetsActivity.class)).setup().get();
        RecyclerView list = screen.findViewById(R.id.widget_rv);
        list.findViewHolderForAdapterPosition(2).itemView.performClick(); // the 4×2 middle-icon style

        // The launcher places the widget and answers through the pin callback to WidgetReceiver.
        assertTrue(WidgetPinHelper.hasWidgetInstances(WidgetTwoMiddleIcon.class));
        // The pin callback is the latest broadcast the application sent, so the list's last entry
        // is read.
        List<Intent> sent = shadowOf(app).getBroadcastIntents();
        Intent callback = sent.get(sent.size() - 1);
        assertEquals(WidgetReceiver.class.getName(), callback.getComponent().getClassName());
        // Exactly one receiver in the manifest matches the callback, so the launcher's answer has
        // exactly one place to go.
        assertEquals(1, app.getPackageManager().queryBroadcastReceivers(callback, 0).size());
        assertEquals(app.getPackageName() + ".ADD_WIDGET_FINISH", callback.getAction());
        // The callback carries type 1 for the style tapped; -1 is returned if the extra is
        // missing, which fails the check.
        assertEquals(1, callback.getIntExtra("type", -1));
    }
}
