/*
 * Drives the saved-city list through the real screens. Each test first writes its own list with
 * save(), then builds NewMainActivity, PlaceManagerActivity or SearchActivity with Robolectric and
 * acts on their views. Results are checked in two places: the stored list read back through
 * FontProvider and turned into text by names(), and the main screen's ViewPager. Replies arrive
 * over HTTP on other threads, so settle() and bounded polling loops wait for a visible change
 * rather than a fixed delay. The tests that keep a main screen destroy it through its controller
 * when they end.
 */
package com.weather.free.forecast.dailyweather;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.torvavel.forecast.base.BaseActivity;
import com.torvavel.forecast.ui.activity.NewMainActivity;
import com.torvavel.forecast.ui.activity.PlaceManagerActivity;
import com.torvavel.forecast.ui.activity.SearchActivity;
import com.torvavel.weather.CityProvider;
import com.torvavel.weather.FontProvider;
import com.torvavel.weather.LocalPlaceFragment;
import com.torvavel.weather.PreferenceStore2;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/** The saved cities — search and add, reorder and delete in the place manager, read again on a restart. */
@RunWith(RobolectricTestRunner.class)
public class CitiesTest {
    /**
     * Set again before every test by setUp, so the helpers that build screens always use the
     * current test's application.
     */
    private Application app;

    @BeforeClass
    public static void startServers() throws Exception {
        // Runs once for the whole class, before any setUp.
        StandIns.start();
    }

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // Runs before any screen is built, so every activity these tests start sees the app as
        // StandIns left it.
        StandIns.pointAppAt(app);
    }

    @Test
    public void searchingACityByNameAndPickingItAddsAPageToTheMainScreen() {
        save("100002", "London");
        // The main screen is started before the manager and search screens, so its ViewPager can
        // show whether it picks up a city that was added on another screen.
        ActivityController<NewMainActivity> main = startMainScreen();
        ViewPager pages = main.get().findViewById(R.id.view_pager);
        assertEquals(1, pages.getAdapter().getCount());
        PlaceManagerActivity manager = Robolectric.buildActivity(PlaceManagerActivity.class,
                new Intent(main.get(), PlaceManagerActivity.class)).setup().get();
        manager.findViewById(R.id.add_btn).performClick();
        // Robolectric only records the intent from the add button, so the search screen is built
        // from that recorded intent.
        SearchActivity screen = Robolectric.buildActivity(SearchActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        settle();
        RecyclerView top = screen.findViewById(R.id.hot_rv);
        // The adapter is set only when the reply lands, so this waits up to ten settles. Each
        // settle sleeps at least two seconds, so that is at most about twenty seconds.
        for (int i = 0; i < 10 && top.getAdapter() == null; i++) settle(); // the top cities come over HTTP
        assertEquals("top cities of the stand-in", 6, top.getAdapter().getItemCount());
        EditText input = screen.findViewById(R.id.search_edit);
        search(input, "Paris");
        RecyclerView found = screen.findViewById(R.id.search_rv);
        assertEquals(1, found.getAdapter().getItemCount());
        pick(screen);
        // The picked city is appended after the one already saved.
        assertEquals("[London, Paris]", names(FontProvider.loadLocalPlaces()));
        assertEquals("the main screen gets a page for the city", 2, pages.getAdapter().getCount());
        assertTrue(screen.isFinishing());
        assertTrue("the place manager closes after the add", manager.isFinishing());
        main.pause().stop().destroy();
    }

    @Test
    public void aTopCityTappedBeforeTheSearchBoxIsAddedAndGetsItsPage() {
        save("100002", "London");
        ActivityController<NewMainActivity> main = startMainScreen();
        ViewPager pages = main.get().findViewById(R.id.view_pager);
        SearchActivity screen = Robolectric.buildActivity(SearchActivity.class,
                new Intent(app, SearchActivity.class).putExtra("extra_from", "ManagePlaces")).setup().get();
        settle();
        // Nothing has focus: the user goes straight for Los Angeles, the fifth top city.
        RecyclerView top = screen.findViewById(R.id.hot_rv);
        // The holder for position 4 exists only once that row is bound, so the loop waits for the
        // row itself and not just for the adapter.
        for (int i = 0; i < 10 && top.findViewHolderForAdapterPosition(4) == null; i++) settle(); // the top cities come over HTTP
        // The row is tapped while the search box has no text and no focus.
        top.findViewHolderForAdapterPosition(4).itemView.performClick();
        settle();
        assertEquals("[London, Los Angeles]", names(FontProvider.loadLocalPlaces()));
        assertEquals(2, pages.getAdapter().getCount());
        main.pause().stop().destroy();
    }

    @Test
    public void savedCitiesComeBackAfterARestart() {
        save("100002", "London", "100004", "Paris");
        // A restart opens the preferences again, as WeatherApplication.onCreate does, and the main screen reads them.
        PreferenceStore2.init(app.getSharedPreferences(app.getPackageName() + "_preferences", Context.MODE_PRIVATE));
        // The main screen reads the list from the reopened preferences, so both cities written
        // before the reopen must come back as pages.
        ActivityController<NewMainActivity> main = startMainScreen();
        ViewPager pages = main.get().findViewById(R.id.view_pager);
        assertEquals(2, pages.getAdapter().getCount());
        main.pause().stop().destroy();
    }

    /**
     * Native graphics make row.draw paint real pixels for cardPixel. The fixed screen size gives
     * the rows a width and height to draw into.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w411dp-h891dp-xxhdpi")
    public void reorderingAndDeletingInThePlaceManagerIsStoredAndTheMainScreenFollows() throws Exception {
        save("100002", "London", "100004", "Paris", "100003", "Tokyo");
        ActivityController<NewMainActivity> main = startMainScreen();
        PlaceManagerActivity manager = Robolectric.buildActivity(PlaceManagerActivity.class,
                new Intent(main.get(), PlaceManagerActivity.class)).setup().get();
        settle();
        RecyclerView rows = manager.findViewById(R.id.place_rv);
        // Dragging Paris above London: the screen's ItemTouchHelper calls its callback, and clearView as the drag ends.
        Field callback = ItemTouchHelper.class.getDeclaredField("mCallback");
        callback.setAccessible(true);
        ItemTouchHelper.Callback drag = (ItemTouchHelper.Callback) callback.get(manager.itemTouchHelper);
        RecyclerView.ViewHolder paris = rows.findViewHolderForAdapterPosition(1);
        // Paris is at position 1 and the target is at position 0, so Paris moves above London. The
        // clearView call on the next line ends the drag, and the new order is stored.
        drag.onMove(rows, paris, rows.findViewHolderForAdapterPosition(0));
        drag.clearView(rows, paris);
        settle();
        assertEquals("[Paris, London, Tokyo]", names(FontProvider.loadLocalPlaces()));
        // Tokyo at row 2 never moved, so it serves as the reference. The dragged row, now Paris at
        // row 0, must draw the same card colour.
        assertEquals("the dragged row keeps its card", cardPixel(rows, 2), cardPixel(rows, 0));
        assertPages(main.get(), "Paris", "London", "Tokyo");
        // Outside edit mode the delete buttons are hidden, and a tap on one deletes nothing.
        View delete = rows.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.place_del_btn);
        assertEquals(View.GONE, delete.getVisibility());
        delete.performClick();
        settle();
        assertEquals("[Paris, London, Tokyo]", names(FontProvider.loadLocalPlaces()));
        // The title's edit control turns edit mode on: the delete buttons show and delete.
        manager.findViewById(R.id.right_btn).performClick();
        // After the reorder, position 1 holds London, so deleting it leaves Paris and Tokyo.
        settle();
        delete = rows.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.place_del_btn);
        assertEquals(View.VISIBLE, delete.getVisibility());
        delete.performClick();
        settle();
        assertEquals("[Paris, Tokyo]", names(FontProvider.loadLocalPlaces()));
        assertPages(main.get(), "Paris", "Tokyo");
        main.pause().stop().destroy();
    }

    /** Each page, selected in turn, is titled with its city and shows the weather of that city. */
    private static void assertPages(NewMainActivity main, String... cities) {
        ViewPager pages = main.findViewById(R.id.view_pager);
        assertEquals(cities.length, pages.getAdapter().getCount());
        for (int i = 0; i < cities.length; i++) {
            // Switching pages without animation, followed by idling the looper, places the page
            // right away.
            pages.setCurrentItem(i, false);
            ShadowLooper.idleMainLooper();
            LocalPlaceFragment shown = null;
            for (int c = 0; c < pages.getChildCount(); c++) {
                // The page on screen is the child whose left edge equals the pager's scroll
                // offset. If no child matches, shown stays null and the check below throws.
                if (pages.getChildAt(c).getLeft() == pages.getScrollX()) shown = FragmentManager.findFragment(pages.getChildAt(c));
            }
            // save() stores each name as the administrative area too, and the title shows that
            // field, so the title equals the name.
            assertEquals("title of page " + i, cities[i], ((TextView) main.findViewById(R.id.city_name)).getText().toString());
            assertEquals("weather on page " + i, cities[i], shown.place.getName());
        }
    }

    /** The colour of a row at the top middle, inside its card and clear of its texts and icons. */
    private static int cardPixel(RecyclerView rows, int position) {
        View row = rows.findViewHolderForAdapterPosition(position).itemView;
        Bitmap bitmap = Bitmap.createBitmap(row.getWidth(), row.getHeight(), Bitmap.Config.ARGB_8888);
        row.draw(new Canvas(bitmap));
        // The sample point is the horizontal middle, two pixels below the top. For example, a row
        // 1000 pixels wide is sampled at (500, 2).
        return bitmap.getPixel(row.getWidth() / 2, 2);
    }

    @Test
    public void thePlaceManagerShowsTheTemperatureOfEachCityItsPageLoaded() {
        save("100002", "London", "100004", "Paris");
        ActivityController<NewMainActivity> main = startMainScreen();
        // Each page stores its city's temperature (1000 until then) once its current conditions come over HTTP.
        for (int i = 0; i < 10 && FontProvider.loadLocalPlaces().stream().anyMatch(city -> city.getTemperature() == 1000.0); i++) settle();
        PlaceManagerActivity manager = Robolectric.buildActivity(PlaceManagerActivity.class,
                new Intent(main.get(), PlaceManagerActivity.class)).setup().get();
        settle();
        RecyclerView rows = manager.findViewById(R.id.place_rv);
        // The stand-in's current conditions: London 33.8 °F, Paris 36.1 °F, in the settings' °C.
        assertEquals("1 \u2103", temperature(rows, 0));
        // Paris at 36.1 °F converts as (36.1 − 32) × 5/9 ≈ 2.28 and is shown as 2. London's 33.8
        // °F gives 1.0, shown as 1.
        assertEquals("2 \u2103", temperature(rows, 1));
        // London's icon is that of its rain, 0.04 in (1 mm): light rain.
        ImageView icon = rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.place_weather_icon);
        // The icon is compared by the drawable resource it was made from, looked up by name, not
        // by its pixels.
        assertEquals(manager.getResources().getIdentifier("weather_4_b", "drawable", manager.getPackageName()),
                shadowOf(icon.getDrawable()).getCreatedFromResId());
        main.pause().stop().destroy();
    }

    private static String temperature(RecyclerView rows, int position) {
        // Returns the temperature text of a bound row. This throws if the row at that position has
        // not been laid out.
        return ((TextView) rows.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.place_temperature)).getText().toString();
    }

    @Test
    public void locatingFromThePlaceManagerWithoutPermissionEndsInTheLocateError() {
        save("100002", "London");
        ActivityController<NewMainActivity> main = startMainScreen();
        PlaceManagerActivity manager = Robolectric.buildActivity(PlaceManagerActivity.class,
                new Intent(main.get(), PlaceManagerActivity.class)).setup().get();
        // The click asks for location permission. The answer is then fed straight to
        // onRequestPermissionsResult with request code 200 and one denial for each permission in
        // LOCATION_PERMISSIONS.
        manager.findViewById(R.id.locate_btn).performClick();
        // The user denies the location prompt; the main screen tries and finds no position.
        manager.onRequestPermissionsResult(200, BaseActivity.LOCATION_PERMISSIONS,
                new int[] {PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        // Polls up to five settles for the toast rather than waiting a fixed time.
        for (int i = 0; i < 5 && !app.getString(R.string.locate_error).equals(ShadowToast.getTextOfLatestToast()); i++) settle();
        assertEquals(app.getString(R.string.locate_error), ShadowToast.getTextOfLatestToast());
        // A failed locate leaves the saved list untouched.
        assertEquals("[London]", names(FontProvider.loadLocalPlaces()));
        main.pause().stop().destroy();
    }

    @Test
    public void searchAndManagerRules() {
        save("100002", "London");
        SearchActivity screen = Robolectric.buildActivity(SearchActivity.class,
                new Intent(app, SearchActivity.class).putExtra("extra_from", "ManagePlaces")).setup().get();
        settle();
        EditText input = screen.findViewById(R.id.search_edit);
        // An empty query asks for a name; an unknown one ends in the search error.
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // The search key with an empty box asks for a name.
        assertEquals(app.getString(R.string.search_enter_tips), ShadowToast.getTextOfLatestToast());
        search(input, "Atlantis");
        assertEquals(app.getString(R.string.search_error), ShadowToast.getTextOfLatestToast());
        // A city already saved is not added twice.
        search(input, "London");
        // pick() taps the first result, which here is the already-saved London.
        pick(screen);
        assertEquals(app.getString(R.string.search_city_exists), ShadowToast.getTextOfLatestToast());
        assertEquals("[London]", names(FontProvider.loadLocalPlaces()));
        // At most ten cities.
        save("1", "A", "2", "B", "3", "C", "4", "D", "5", "E", "6", "F", "7", "G", "8", "H", "9", "I", "10", "J");
        // save() replaces the list with ten entries, A to J, so the list is full and adding Tokyo
        // would make eleven.
        search(input, "Tokyo");
        pick(screen);
        assertEquals(app.getString(R.string.search_add_tips), ShadowToast.getTextOfLatestToast());
        assertEquals(10, FontProvider.loadLocalPlaces().size());
        // The last saved city cannot be deleted.
        save("100002", "London");
        // save() above cut the list back to London alone. The manager is built without a main
        // screen behind it.
        PlaceManagerActivity manager = Robolectric.buildActivity(PlaceManagerActivity.class,
                new Intent(app, PlaceManagerActivity.class)).setup().get();
        RecyclerView rows = manager.findViewById(R.id.place_rv);
        manager.findViewById(R.id.right_btn).performClick();
        // Idling applies edit mode, so the delete button of row 0 is visible before it is tapped.
        ShadowLooper.idleMainLooper();
        rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.place_del_btn).performClick();
        // The only saved city cannot be deleted.
        assertEquals(app.getString(R.string.place_del_failed), ShadowToast.getTextOfLatestToast());
        assertEquals("[London]", names(FontProvider.loadLocalPlaces()));
    }

    private static void search(EditText input, String text) {
        input.setText(text);
        // Sends the keyboard's search action as the user would. The loop below then waits up to
        // ten settles while the spinner shows.
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // The reply comes over HTTP; both its success and its failure hide the spinner.
        for (int i = 0; i < 10 && input.getRootView().findViewById(R.id.search_loading).getVisibility() == View.VISIBLE; i++) settle();
    }

    private static void pick(SearchActivity screen) {
        RecyclerView found = screen.findViewById(R.id.search_rv);
        // Taps result 0. findViewByPosition returns null if no result row has been laid out.
        found.getLayoutManager().findViewByPosition(0).performClick();
        settle();
    }

    private ActivityController<NewMainActivity> startMainScreen() {
        // setup() takes the activity through create, start and resume to visible. The controller
        // is returned so the test can later pause, stop and destroy the screen.
        ActivityController<NewMainActivity> main = Robolectric.buildActivity(NewMainActivity.class,
                new Intent(app, NewMainActivity.class)).setup();
        settle();
        return main;
    }

    private void save(String... keysAndNames) {
        ArrayList<CityProvider> cities = new ArrayList<>();
        // Reads the arguments as key and name pairs. An odd count throws at keysAndNames[i + 1].
        for (int i = 0; i < keysAndNames.length; i += 2) {
            CityProvider city = new CityProvider();
            city.setKey(keysAndNames[i]);
            city.setName(keysAndNames[i + 1]);
            city.setAdministrativeArea(keysAndNames[i + 1]); // the title shows it, as for a picked city
            cities.add(city);
        }
        // Saving replaces the whole stored list rather than adding to it, as the return to
        // [London] after the ten-city save shows.
        FontProvider.saveLocalPlaces(cities);
    }

    private static String names(List<CityProvider> cities) {
        List<String> names = new ArrayList<>();
        for (CityProvider city : cities) names.add(city.getName());
        // The list's toString gives the "[London, Paris]" form that the assertions compare
        // against.
        return names.toString();
    }

    private static void settle() {
        // Twenty rounds. In each, a real 100 ms sleep gives background HTTP threads time to post
        // their replies. Then the main looper's clock moves 500 ms and the tasks that are due run.
        // One settle therefore advances Robolectric's clock by ten seconds.
        for (int i = 0; i < 20; i++) {
            try {
                Thread.sleep(100);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        }
    }
}
