/*
 * Three Robolectric tests, covering the main screen's city paging, the place manager's delete, and
 * a city page's weather band. Each test saves its cities with FontProvider.saveLocalPlaces before
 * building a screen, so the screen reads that list when it is set up. CityPage.settle runs between
 * user actions so that HTTP replies and the work they post to the main looper land before the
 * checks. The helpers assertShown, top and weatherArtColour turn the view tree into the page
 * index, dot and title, offsets inside the scrolled column, and a sampled art colour.
 */
package com.weather.free.forecast.dailyweather;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.graphics.ColorUtils;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.torvavel.forecast.ui.activity.NewMainActivity;
import com.torvavel.forecast.ui.activity.PlaceManagerActivity;
import com.torvavel.weather.CityProvider;
import com.torvavel.weather.FontProvider;
import com.torvavel.weather.LocalPlaceFragment;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;

/** With two saved cities the main screen pages between them; the dots and the title follow the page. */
@RunWith(RobolectricTestRunner.class)
public class CitySwitchTest {
    /**
     * Runs once before any test in the class, so every test shares the servers StandIns.start
     * brings up.
     */
    @BeforeClass
    public static void startServers() throws Exception {
        StandIns.start();
    }

    @Test
    public void swipingOrPickingACityShowsItsPageDotAndTitle() {
        Application app = RuntimeEnvironment.getApplication();
        // Called before any screen is built, as CityPage.open also does.
        StandIns.pointAppAt(app);
        // Saved as the search screen saves a pick: the title shows the administrative area.
        ArrayList<CityProvider> cities = new ArrayList<>();
        cities.add(city("100002", "London", "London", 51.51, -0.13));
        cities.add(city("100004", "Paris", "Ile-de-France", 48.86, 2.34));
        // Stored before NewMainActivity is built, so its setup finds exactly the two cities that
        // assertShown's two dots expect.
        FontProvider.saveLocalPlaces(cities);
        ActivityController<NewMainActivity> main = Robolectric.buildActivity(NewMainActivity.class,
                new Intent(app, NewMainActivity.class)).setup();
        // Each settle is 15 rounds of a 100 ms sleep and a main-looper idle, about 1.5 s in all.
        CityPage.settle();
        ViewPager pager = main.get().findViewById(R.id.view_pager);
        assertShown(main.get(), 0, "London");

        // The user swipes the page to the left.
        pager.beginFakeDrag();
        // A negative offset moves the content left, toward page 1; 0.7 of the width is well past
        // the halfway point.
        pager.fakeDragBy(-0.7f * pager.getWidth());
        pager.endFakeDrag();
        CityPage.settle();
        assertShown(main.get(), 1, "Ile-de-France");

        // From the drawer the user opens the place manager and taps London: it closes on London's page.
        RecyclerView drawer = main.get().findViewById(R.id.layout_main_drawer);
        ((DrawerLayout) drawer.getParent()).openDrawer(drawer, false);
        CityPage.settle();
        // Drawer row 1 starts the place manager; follow throws an AssertionError if the next
        // started intent names any other class.
        drawer.findViewHolderForAdapterPosition(1).itemView.performClick();
        PlaceManagerActivity manager = CityPage.follow(PlaceManagerActivity.class);
        RecyclerView rows = manager.findViewById(R.id.place_rv);
        // Row 0 holds London, the first city saved above.
        rows.findViewHolderForAdapterPosition(0).itemView.performClick();
        CityPage.settle();
        // The manager finishes itself and the main screen is expected back on page 0.
        assertTrue(manager.isFinishing());
        assertShown(main.get(), 0, "London");
        // Runs the main screen through the rest of its lifecycle so it does not outlive the test.
        main.pause().stop().destroy();
    }

    @Test
    public void theTappedRowOfThePlaceManagerLeavesTheList() {
        Application app = RuntimeEnvironment.getApplication();
        StandIns.pointAppAt(app);
        ArrayList<CityProvider> cities = new ArrayList<>();
        cities.add(city("100002", "London", "London", 51.51, -0.13));
        cities.add(city("100004", "Paris", "Ile-de-France", 48.86, 2.34));
        cities.add(city("100003", "Tokyo", "Tokyo", 35.69, 139.69));
        FontProvider.saveLocalPlaces(cities);
        PlaceManagerActivity manager = CityPage.open(PlaceManagerActivity.class, new Intent(app, PlaceManagerActivity.class));
        RecyclerView rows = manager.findViewById(R.id.place_rv);
        // The header's right button is pressed before the row's place_main_btn, and only then is
        // the tapped row expected to go.
        manager.findViewById(R.id.right_btn).performClick();
        CityPage.settle();
        // Row 2 is Tokyo, the last of the three saved.
        rows.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.place_main_btn).performClick();
        CityPage.settle();
        // Both the saved list and the visible rows drop from 3 to 2.
        assertEquals(2, FontProvider.loadLocalPlaces().size());
        assertEquals(2, rows.getChildCount());
    }

    /**
     * A city page's weather band shows the placeholder art of its weather: London's rain, New York's clouds.
     * On a phone the first screen shows the weather card over its art, the hourly card below it.
     */
    @Test
    @Config(qualifiers = "w411dp-h891dp-xxhdpi")
    public void theWeatherBandShowsTheArtOfTheCitysWeather() {
        LocalPlaceFragment london = CityPage.london();
        int rain = weatherArtColour(london);
        // New York's page is built in its own host activity, separate from London's.
        int clouds = weatherArtColour(CityPage.open("100001", "New York", 40.71, -74.01));
        assertNotEquals(rain, clouds);

        View page = london.requireView();
        View art = page.findViewById(R.id.weather_svga), card = page.findViewById(R.id.fragment_item_weather);
        ViewGroup backdrop = (ViewGroup) art.getParent();
        // ViewGroup draws its children in index order by default, so a lower index for the art
        // puts it under the card.
        assertTrue("the art is drawn behind the card", backdrop == card.getParent()
                && backdrop.indexOfChild(art) < backdrop.indexOfChild(card));
        // The scroll view's height stands for the first screen.
        int screen = page.findViewById(R.id.scroll_view).getHeight();
        int hourlyTop = top(page.findViewById(R.id.fragment_item_hourly));
        assertTrue("the hourly card starts on the first screen", hourlyTop < screen);
        int textColour = ((TextView) page.findViewById(R.id.temperature_tv)).getCurrentTextColor();
        for (int colour : new int[]{rain, clouds}) {
            // calculateContrast gives a ratio from 1 to 21, and 4.5 is the common minimum for body
            // text.
            assertTrue("the card's text reads over the art", ColorUtils.calculateContrast(textColour, colour) >= 4.5);
        }
        int artTop = top(art), artBottom = artTop + art.getHeight();
        for (int id : new int[]{R.id.temperature_tv, R.id.weather_tv, R.id.max_temp_tv, R.id.min_temp_tv}) {
            View text = page.findViewById(id);
            int textTop = top(text), textBottom = textTop + text.getHeight();
            String name = text.getResources().getResourceEntryName(id) + " at " + textTop + "-" + textBottom;
            // The text must start inside the column and end no lower than the hourly card's top.
            assertTrue(name + " lies above the hourly card at " + hourlyTop, textTop >= 0 && textBottom <= hourlyTop);
            // Overlap test: the text's span and the art's span must intersect.
            assertTrue(name + " lies over the art at " + artTop + "-" + artBottom, textTop < artBottom && textBottom > artTop);
        }
    }

    /** A view's top within the page's scrolled column. */
    private static int top(View view) {
        int top = 0;
        // Adds each ancestor's getTop until it reaches layout_main, so layout_main's own offset is
        // left out; for example, a text at 20 inside a card at 300 gives 320. The view must lie
        // under layout_main, or the walk climbs past the root view.
        for (View v = view; v.getId() != R.id.layout_main; v = (View) v.getParent()) top += v.getTop();
        return top;
    }

    /**
     * The colour of the art the page's weather band shows, left of its centre (Robolectric's legacy
     * decoder leaves the right half of a round placeholder transparent).
     */
    private static int weatherArtColour(LocalPlaceFragment page) {
        ImageView band = page.requireView().findViewById(R.id.weather_svga);
        // Allows up to 10 settle rounds, about 15 s, for the drawable to be set and the band laid
        // out.
        for (int i = 0; i < 10 && (band.getDrawable() == null || band.getHeight() == 0); i++) CityPage.settle(); // the art follows the conditions reply
        assertTrue("the band is laid out", band.getWidth() > 0 && band.getHeight() > 0);
        Bitmap art = ((BitmapDrawable) band.getDrawable()).getBitmap();
        // Takes the pixel at a quarter of the width and half the height; a 400×200 bitmap is
        // sampled at (100, 100).
        return art.getPixel(art.getWidth() / 4, art.getHeight() / 2);
    }

    private static void assertShown(NewMainActivity main, int page, String title) {
        assertEquals(page, ((ViewPager) main.findViewById(R.id.view_pager)).getCurrentItem());
        LinearLayout dots = main.findViewById(R.id.layout_dot);
        assertEquals(2, dots.getChildCount());
        // Only the dot at the current page's index may be selected.
        for (int i = 0; i < 2; i++) assertEquals("dot " + i, i == page, dots.getChildAt(i).isSelected());
        assertEquals(title, ((TextView) main.findViewById(R.id.city_name)).getText().toString());
    }

    private static CityProvider city(String key, String name, String area, double latitude, double longitude) {
        CityProvider city = new CityProvider();
        city.setKey(key);
        city.setName(name);
        // The administrative area is what the main screen's title shows.
        city.setAdministrativeArea(area);
        city.setLatitude(latitude);
        city.setLongitude(longitude);
        return city;
    }
}
