/*
 * Two tests walk the drawer's info screens by following started intents. Each test opens its first
 * screen with CityPage.open, clicks a row, reads the intent that click started from the
 * Robolectric application shadow, and opens that intent as the next screen. The about screen shows
 * version 1.8.14 and its user agreement row leads to a web screen titled with the agreement
 * string. The widget catalogue shows six styles, and its first style leads to a four-page guide.
 */
package com.weather.free.forecast.dailyweather;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.torvavel.forecast.ui.activity.AboutActivity;
import com.torvavel.forecast.ui.activity.WebActivity;
import com.torvavel.forecast.widgets.WidgetsActivity;
import com.torvavel.forecast.widgets.WidgetsGuideActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The drawer's about and widgets screens: about with its web pages, widget catalogue and guide. */
@RunWith(RobolectricTestRunner.class)
public class InfoScreensJobTest {
    /**
     * Runs once for the whole class, so the servers are up before either test opens a screen.
     */
    @BeforeClass
    public static void startServers() throws Exception {
        StandIns.start();
    }

    @Test
    public void aboutOpensTheTermsPage() {
        Application app = RuntimeEnvironment.getApplication();
        StandIns.pointAppAt(app);
        AboutActivity about = CityPage.open(AboutActivity.class, new Intent(app, AboutActivity.class));
        assertEquals("1.8.14", ((TextView) about.findViewById(R.id.app_version)).getText().toString());
        about.findViewById(R.id.user_agreement).performClick();
        // Under Robolectric the click only records the intent and starts nothing;
        // getNextStartedActivity takes that intent off the queue so it can be checked and then
        // opened by hand.
        Intent page = shadowOf(app).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), page.getComponent().getClassName());
        WebActivity web = CityPage.open(WebActivity.class, page);
        assertEquals(app.getString(R.string.activity_title_agreement),
                ((TextView) web.findViewById(R.id.title_text)).getText().toString());
    }

    @Test
    public void widgetCatalogueListsTheSixStyles() {
        Application app = RuntimeEnvironment.getApplication();
        StandIns.pointAppAt(app);
        WidgetsActivity widgets = CityPage.open(WidgetsActivity.class, new Intent(app, WidgetsActivity.class));
        RecyclerView list = widgets.findViewById(R.id.widget_rv);
        assertEquals(6, list.getAdapter().getItemCount());
        // The launcher here takes no pin requests: choosing a style opens the how-to guide.
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        // This is the same click-then-open pattern as the about test: with no pin support, the
        // first row's click starts the guide's intent, which is then built into a screen below.
        Intent guide = shadowOf(app).getNextStartedActivity();
        assertEquals(WidgetsGuideActivity.class.getName(), guide.getComponent().getClassName());
        WidgetsGuideActivity guideScreen = CityPage.open(WidgetsGuideActivity.class, guide);
        ViewPager pages = guideScreen.findViewById(R.id.guide_vp);
        assertEquals(4, pages.getAdapter().getCount());
    }
}
