/*
 * Opens the widget guide and walks through its ViewPager. For each of the four pages it checks the
 * current item, the step text of the page's GuideFragment and that the matching dot is selected,
 * and it clicks the button to move on after the first three. On the last page the button must show
 * the OK label, and one more click must finish the activity.
 */
package com.weather.free.forecast.dailyweather;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.torvavel.forecast.widgets.WidgetsGuideActivity;
import com.torvavel.weather.CityPagerAdapter;
import com.torvavel.weather.GuideFragment;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** The widget guide: its button steps through the four GuideFragment pages, then closes. */
@RunWith(RobolectricTestRunner.class)
public class WidgetsGuideTest {
    @BeforeClass
    public static void startServers() throws Exception {
        StandIns.start();
    }

    @Test
    public void nextStepsThroughTheFourStepsAndOkCloses() {
        Application app = RuntimeEnvironment.getApplication();
        StandIns.pointAppAt(app);
        // The catalogue's choice opens the guide with a plain intent (InfoScreensJobTest follows it there).
        WidgetsGuideActivity guide = Robolectric.buildActivity(WidgetsGuideActivity.class,
                new Intent(app, WidgetsGuideActivity.class)).setup().get();
        // Runs posted main-thread work so the pager's first page is in place before the loop reads
        // it.
        ShadowLooper.idleMainLooper();
        ViewPager pages = guide.findViewById(R.id.guide_vp);
        TextView button = guide.findViewById(R.id.guide_btn);
        ViewGroup dots = guide.findViewById(R.id.guide_dot);
        int[] steps = {R.string.widget_teach_step_one, R.string.widget_teach_step_two,
                R.string.widget_teach_step_three, R.string.widget_teach_step_four};
        for (int page = 0; page < 4; page++) {
            // The step text is read from the view of the fragment that the adapter's getItem
            // returns for this page.
            GuideFragment shown = (GuideFragment) ((CityPagerAdapter) pages.getAdapter()).getItem(page);
            assertEquals(page, pages.getCurrentItem());
            assertEquals(app.getString(steps[page]), ((TextView) shown.getView().findViewById(R.id.guide_num)).getText().toString());
            // The dot index follows the page index, so on page 2 the third dot must be selected.
            assertTrue(dots.getChildAt(page).isSelected());
            // There is no click on the last page, because that click is the one that closes the
            // guide.
            if (page < 3) {
                button.performClick();
                // Idling lets the page change caused by the click run before the next round of
                // checks.
                ShadowLooper.idleMainLooper();
            }
        }
        assertEquals(app.getString(R.string.widget_ok_btn), button.getText().toString());
        // Only the current dot stays selected; the first one was deselected as the pages moved on.
        assertFalse(dots.getChildAt(0).isSelected());
        assertFalse(guide.isFinishing());
        // There is no looper idle between this click and the check, so the click must finish the
        // activity directly.
        button.performClick();
        assertTrue(guide.isFinishing());
    }
}
