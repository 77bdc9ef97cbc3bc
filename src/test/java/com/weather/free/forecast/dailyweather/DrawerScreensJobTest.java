/*
 * Robolectric tests of what the main screen's drawer rows and back press lead to: the paywall and
 * VIP hiding, the exit dialog, sharing, and the rate dialog's split between feedback and the store
 * page. Each test points the application at the servers, builds NewMainActivity through
 * CityPage.open, and opens the drawer with openDrawer. It then clicks a row by adapter position (2
 * is remove ads, 5 is rate, 7 is share). It reads the started intent from the application's
 * shadow, and opens that screen by hand where it needs one. The static
 * WeatherApplication.vipStatus is shared by every test in the process, so the test that sets it
 * puts it back.
 */
package com.weather.free.forecast.dailyweather;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.torvavel.forecast.WeatherApplication;
import com.torvavel.forecast.dialog.ExitDialog;
import com.torvavel.forecast.ui.activity.FeedbackActivity;
import com.torvavel.forecast.ui.activity.NewMainActivity;
import com.torvavel.forecast.ui.activity.PurchaseActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** The main screen's drawer and back: paywall and VIP, rate dialog and feedback, exit dialog. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
public class DrawerScreensJobTest {
    /**
     * Runs once before any test in the class, so every test shares the servers StandIns.start
     * brings up.
     */
    @BeforeClass
    public static void startServers() throws Exception {
        StandIns.start();
    }

    @Test
    public void paywallShowsFallbackPricesAndTheAppStaysUnpaid() {
        Application app = RuntimeEnvironment.getApplication();
        StandIns.pointAppAt(app);
        NewMainActivity main = CityPage.open(NewMainActivity.class, new Intent(app, NewMainActivity.class));
        RecyclerView drawer = openDrawer(main);
        // Row 2 is "remove ads": shown while unpaid, it opens the paywall.
        View removeAds = drawer.findViewHolderForAdapterPosition(2).itemView;
        // -2 is ViewGroup.LayoutParams.WRAP_CONTENT, so the row takes its full height; the paid
        // check below expects 0.
        assertEquals(-2, removeAds.getLayoutParams().height);
        removeAds.performClick();
        // Robolectric records a started activity without launching it, so the paywall is built
        // from the recorded intent.
        Intent paywallIntent = shadowOf(app).getNextStartedActivity();
        PurchaseActivity paywall = CityPage.open(PurchaseActivity.class, paywallIntent);
        TextView left = paywall.findViewById(R.id.purchase_left_price);
        TextView middle = paywall.findViewById(R.id.purchase_right_price);
        // The actual text goes in the message so that a failure shows the price that was
        // displayed.
        assertTrue(left.getText().toString(), left.getText().toString().contains("$1.99"));
        assertTrue(middle.getText().toString(), middle.getText().toString().contains("$11.99"));
        // Play cannot be reached under Robolectric: no purchase, no VIP.
        assertFalse(WeatherApplication.isVip());
        // A test's own purchase: VIP set the way the billing callback sets it; the drawer then hides "remove ads".
        WeatherApplication.vipStatus = true;
        // The finally block resets the static flag even when the assertion fails, so later tests
        // in the process start unpaid.
        try {
            // A fresh main screen, so its drawer is bound while VIP is already set.
            RecyclerView paidDrawer = openDrawer(CityPage.open(NewMainActivity.class, new Intent(app, NewMainActivity.class)));
            assertEquals(0, paidDrawer.findViewHolderForAdapterPosition(2).itemView.getLayoutParams().height);
        } finally {
            WeatherApplication.vipStatus = false;
        }
    }

    @Test
    public void backOnTheMainScreenAsksBeforeLeaving() {
        Application app = RuntimeEnvironment.getApplication();
        StandIns.pointAppAt(app);
        NewMainActivity main = CityPage.open(NewMainActivity.class, new Intent(app, NewMainActivity.class));
        // Back shows an ExitDialog instead of finishing, as the next checks expect.
        main.onBackPressed();
        Dialog exit = ShadowDialog.getLatestDialog();
        assertTrue(exit instanceof ExitDialog);
        assertFalse(main.isFinishing());
        exit.findViewById(R.id.btn_sure).performClick();
        // Lets the main looper run whatever the confirm posted before finishing is checked.
        ShadowLooper.idleMainLooper();
        assertTrue(main.isFinishing());
    }

    @Test
    public void shareSendsTheStoreLink() {
        Application app = RuntimeEnvironment.getApplication();
        StandIns.pointAppAt(app);
        NewMainActivity main = CityPage.open(NewMainActivity.class, new Intent(app, NewMainActivity.class));
        openDrawer(main).findViewHolderForAdapterPosition(7).itemView.performClick();
        Intent share = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        // The shared text must begin with the store URL built from this app's package name.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).startsWith(
                "https://play.google.com/store/apps/details?id=" + app.getPackageName()));
    }

    private static RecyclerView openDrawer(NewMainActivity main) {
        RecyclerView drawer = main.findViewById(R.id.layout_main_drawer);
        ((DrawerLayout) drawer.getParent()).openDrawer(drawer, false);
        // Idling lets the drawer's rows bind; findViewHolderForAdapterPosition returns null for a
        // row that is not bound yet.
        ShadowLooper.idleMainLooper();
        return drawer;
    }

    @Test
    public void lowRatingOpensFeedback() {
        Application app = RuntimeEnvironment.getApplication();
        StandIns.pointAppAt(app);
        NewMainActivity main = CityPage.open(NewMainActivity.class, new Intent(app, NewMainActivity.class));
        // The drawer's rate entry (position 5).
        openDrawer(main).findViewHolderForAdapterPosition(5).itemView.performClick();
        Dialog rate = ShadowDialog.getLatestDialog();
        ((RatingBar) rate.findViewById(R.id.rating_bar)).setRating(3f);
        rate.findViewById(R.id.dialog_submit).performClick();
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(FeedbackActivity.class.getName(), next.getComponent().getClassName());
        FeedbackActivity feedback = CityPage.open(FeedbackActivity.class, next);
        TextView button = feedback.findViewById(R.id.btn_feedback);
        // Submit stays off until the field holds text.
        assertFalse(button.isEnabled());
        ((TextView) feedback.findViewById(R.id.edit_content)).setText("More cities please");
        // Typing text is what turns the submit button on.
        assertTrue(button.isEnabled());
        button.performClick();
        // Submitting with text finishes the feedback screen.
        assertTrue(feedback.isFinishing());
    }

    @Test
    public void rateThresholds() {
        Application app = RuntimeEnvironment.getApplication();
        StandIns.pointAppAt(app);
        NewMainActivity main = CityPage.open(NewMainActivity.class, new Intent(app, NewMainActivity.class));
        // Above 4 stars goes to the store page, 4 or fewer to feedback.
        float[] ratings = {4f, 4.5f, 5f};
        String[] expected = {FeedbackActivity.class.getName(), Intent.ACTION_VIEW, Intent.ACTION_VIEW};
        for (int i = 0; i < ratings.length; i++) {
            // Each round calls onProgress(5) and takes the latest dialog as the rate dialog.
            main.onProgress(5);
            Dialog rate = ShadowDialog.getLatestDialog();
            ((RatingBar) rate.findViewById(R.id.rating_bar)).setRating(ratings[i]);
            rate.findViewById(R.id.dialog_submit).performClick();
            Intent next = shadowOf(app).getNextStartedActivity();
            // The store intent carries no component, so its action is compared instead; for
            // example, 4f yields FeedbackActivity's class name and 4.5f yields ACTION_VIEW.
            assertEquals(expected[i], next.getComponent() != null ? next.getComponent().getClassName() : next.getAction());
        }
    }
}
