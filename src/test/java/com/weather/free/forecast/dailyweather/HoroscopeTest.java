package com.weather.free.forecast.dailyweather;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.TextView;

import androidx.core.graphics.ColorUtils;
import androidx.recyclerview.widget.RecyclerView;

import com.torvavel.forecast.ui.activity.HoroscopeActivity;
import com.torvavel.weather.LocalPlaceFragment;
import com.torvavel.weather.PreferenceStore2;
import com.torvavel.weather.WeatherManager;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** The horoscope card (shown by the in-app Remote Config defaults) fetches the day's fortune; a sign chosen on it sticks. */
@RunWith(RobolectricTestRunner.class)
public class HoroscopeTest {
    @BeforeClass
    public static void startServers() throws Exception {
        StandIns.start();
    }

    /** The London page once its fortune request (the page's last one) has its reply. */
    private static LocalPlaceFragment pageWithFortunes() {
        PreferenceStore2.put("CURRENT_HOROSCOPE_DATE", "");
        // A fresh client: calls left open by earlier test classes must not hold the fortune request in the queue.
        WeatherManager.INSTANCE = null;
        LocalPlaceFragment page = CityPage.london();
        for (int i = 0; i < 6 && (page.horoscopeSection.items == null || page.horoscopeSection.items.isEmpty()); i++) {
            CityPage.settle();
        }
        return page;
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w411dp-h891dp-xxhdpi")
    public void horoscopeCardOpensTheChosenSignsText() {
        // The user chose Gemini (the third sign) before.
        PreferenceStore2.putInt(2, "CURRENT_HOROSCOPE_POSITION");
        LocalPlaceFragment page = pageWithFortunes();
        page.getView().findViewById(R.id.layout_horoscope_select).findViewById(R.id.more_btn).performClick();
        HoroscopeActivity horoscope = CityPage.follow(HoroscopeActivity.class);
        assertEquals("Gemini", ((TextView) horoscope.findViewById(R.id.horoscope_name)).getText().toString());
        assertEquals("A conversation opens a door you had not noticed.",
                ((TextView) horoscope.findViewById(R.id.horoscope_info)).getText().toString());
        assertEquals("no spinner over the reading", View.GONE, horoscope.findViewById(R.id.loading_pb).getVisibility());
        // Today, the chosen day of the drawn date strip: its panel or outline (left edge) stands apart from the screen beside it (at least 3:1), its text reads on its panel (at least 4.5:1).
        RecyclerView days = horoscope.findViewById(R.id.horoscope_date_rv);
        View chosen = days.findViewHolderForAdapterPosition(horoscope.dateAdapter.selectedIndex).itemView;
        View screen = horoscope.getWindow().getDecorView();
        Bitmap shot = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(shot));
        int[] at = new int[2];
        chosen.getLocationInWindow(at);
        int dp = Math.round(chosen.getResources().getDisplayMetrics().density);
        int outline = shot.getPixel(at[0] + dp, at[1] + chosen.getHeight() / 2);
        int fill = shot.getPixel(at[0] + chosen.getWidth() / 2, at[1] + 4 * dp);
        int behind = shot.getPixel(at[0] - dp, at[1] + 4 * dp);
        int text = ((TextView) chosen.findViewById(R.id.tv_day)).getCurrentTextColor();
        assertTrue("the chosen day stands apart", Math.max(ColorUtils.calculateContrast(fill, behind), ColorUtils.calculateContrast(outline, behind)) >= 3);
        assertTrue(ColorUtils.calculateContrast(text, fill) >= 4.5);
    }

    @Test
    public void aSignChosenOnTheCardShowsItsNameAndDateAndSticks() {
        // No sign chosen yet: the card offers the twelve signs.
        PreferenceStore2.putInt(-1, "CURRENT_HOROSCOPE_POSITION");
        LocalPlaceFragment page = pageWithFortunes();
        RecyclerView signs = page.getView().findViewById(R.id.horoscope_rv);
        assertEquals(12, signs.getAdapter().getItemCount());
        signs.findViewHolderForAdapterPosition(2).itemView.performClick();
        View card = page.getView().findViewById(R.id.layout_horoscope_select);
        assertEquals(View.VISIBLE, card.getVisibility());
        assertEquals("the chooser goes", View.GONE, page.getView().findViewById(R.id.layout_horoscope_choose).getVisibility());
        assertEquals("Gemini", ((TextView) card.findViewById(R.id.horoscope_name)).getText().toString());
        assertEquals("May 21 - Jun 21", ((TextView) card.findViewById(R.id.horoscope_date)).getText().toString());
        // The choice is kept: the next page shows the same sign.
        assertEquals(2, PreferenceStore2.prefs.getInt("CURRENT_HOROSCOPE_POSITION", -1));
        View next = pageWithFortunes().getView().findViewById(R.id.layout_horoscope_select);
        assertEquals("Gemini", ((TextView) next.findViewById(R.id.horoscope_name)).getText().toString());
    }
}
