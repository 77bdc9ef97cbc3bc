/*
 * Robolectric tests of the subscription paywall activity and the billing layer behind it. The
 * first test opens the paywall with no store reachable and checks that tapping a plan leaves the
 * user unpaid, that back does not finish the activity, and that the close icon gets its click
 * listener only after a delayed fade. The second swaps BillingClientWrapper.INSTANCE.launcher for
 * one built on the Store below, fetches the remote config so ProductConfig holds the products,
 * then checks the prices shown and that each card launches its own product. The launcher and
 * ProductConfig.products are static state, which the finally block restores.
 */
package com.weather.free.forecast.dailyweather;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.android.billingclient.api.*;
import com.torvavel.forecast.WeatherApplication;
import com.torvavel.forecast.ui.activity.PurchaseActivity;
import com.torvavel.weather.BillingClientWrapper;
import com.torvavel.weather.BillingFlowLauncher;
import com.torvavel.weather.ProductConfig;
import com.torvavel.weather.RemoteConfigManager2;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

/** The paywall's rules: plans without Play's details buy nothing; each card buys its plan; back is off; close comes after 3 s. */
@RunWith(RobolectricTestRunner.class)
public class PaywallRulesTest {
    @BeforeClass
    public static void startServers() throws Exception {
        StandIns.start();
    }

    @Test
    public void plansStayUnpaidAndCloseShowsAfterItsFade() {
        Application app = RuntimeEnvironment.getApplication();
        StandIns.pointAppAt(app);
        // vipStatus is static and outlives each test, so it is cleared before the paywall reads
        // it.
        WeatherApplication.vipStatus = false;
        // As the drawer's "remove ads" opens it: ActivityLauncher.start(this, PurchaseActivity.class).
        PurchaseActivity paywall = Robolectric.buildActivity(PurchaseActivity.class,
                new Intent(app, PurchaseActivity.class)).setup().get();
        // Runs the tasks the setup posted to the main looper without moving the clock, so the 3 s
        // delay has not passed yet.
        ShadowLooper.idleMainLooper();
        // Play is not reachable: the monthly, annual and trial choices start no purchase.
        int[] plans = {R.id.purchase_left_layout, R.id.purchase_right_layout, R.id.purchase_bottom_layout};
        // With no product details loaded, a tap must start nothing; isVip staying false is the
        // sign of that.
        for (int plan : plans) paywall.findViewById(plan).performClick();
        assertFalse(WeatherApplication.isVip());
        // Back leaves the activity running, so the close icon is the only way out.
        paywall.onBackPressed();
        assertFalse(paywall.isFinishing());
        // The close icon fades in after 3 s and only then closes the paywall.
        View close = paywall.findViewById(R.id.purchase_close_icon);
        // Before the delay the icon has no listener, so a tap then could not close the paywall.
        assertFalse(close.hasOnClickListeners());
        // Moving the clock 4.5 s leaves 1.5 s after the 3 s mark for the fade, so the alpha has
        // reached 1 within 0.01.
        ShadowLooper.idleMainLooper(4500, TimeUnit.MILLISECONDS);
        assertEquals(1f, close.getAlpha(), 0.01f);
        close.performClick();
        assertTrue(paywall.isFinishing());
    }

    @Test
    public void eachCardBuysThePlanItShows() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        StandIns.pointAppAt(app);
        // The wrapper is a single instance shared by the whole process, so its real launcher is
        // kept here and put back in finally.
        BillingClientWrapper billing = BillingClientWrapper.INSTANCE;
        BillingFlowLauncher play = billing.launcher;
        // P1M and P1Y are ISO 8601 periods of one month and one year; the asserts below expect the
        // paywall to turn them into "/month" and "/year" after the formatted price.
        Store store = new Store(product("weather_monthly", "$2.49", "P1M"), product("weather_annual", "$19.99", "P1Y"));
        billing.launcher = new BillingFlowLauncher(store);
        try {
            // As the splash does: the Remote Config slots ("Sub_Auto") are read and the store asked for their details.
            RemoteConfigManager2.fetchConfig();
            PurchaseActivity paywall = Robolectric.buildActivity(PurchaseActivity.class,
                    new Intent(app, PurchaseActivity.class)).setup().get();
            assertEquals("$2.49/month", text(paywall, R.id.purchase_left_price));
            assertEquals("$19.99/year", text(paywall, R.id.purchase_right_price));
            paywall.findViewById(R.id.purchase_left_layout).performClick();
            paywall.findViewById(R.id.purchase_right_layout).performClick();
            // The store records launches in tap order, so this list shows that the left card
            // launched the monthly plan and the right card the annual one.
            assertEquals(Arrays.asList("weather_monthly", "weather_annual"), store.launched);
        } finally {
            billing.launcher = play;
            // Empties the products the fetch loaded, so a later test opens a paywall with none, as
            // the first test expects.
            ProductConfig.products.clear();
        }
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Builds a ProductDetails through its non-public one-string constructor, which takes the
     * product's JSON. Each product gets one offer with one pricing phase, and the id also serves
     * as title, name and the start of the offer token. Ids and prices go into the JSON unescaped,
     * so they must not contain quotes.
     */
    private static ProductDetails product(String id, String price, String period) throws Exception {
        Constructor<ProductDetails> fromJson = ProductDetails.class.getDeclaredConstructor(String.class);
        fromJson.setAccessible(true);
        return fromJson.newInstance("{\"productId\":\"" + id + "\",\"type\":\"subs\",\"title\":\"" + id + "\",\"name\":\"" + id
                + "\",\"subscriptionOfferDetails\":[{\"offerIdToken\":\"" + id + "-offer\",\"pricingPhases\":[{\"formattedPrice\":\""
                + price + "\",\"billingPeriod\":\"" + period + "\",\"priceAmountMicros\":1,\"priceCurrencyCode\":\"USD\"}]}]}");
    }

    /** The test's own Play store: it has the given products, answers no purchases and records the products whose purchase starts. */
    private static final class Store extends BillingClient {
        final List<ProductDetails> products;
        /**
         * Product ids whose purchase flow started, in call order.
         */
        final List<String> launched = new ArrayList<>();
        /**
         * One OK result shared by every call that needs to return or pass on a result.
         */
        final BillingResult ok = BillingResult.newBuilder().setResponseCode(BillingClient.BillingResponseCode.OK).build();

        /**
         * Arrays.asList wraps the given array as a fixed-size list.
         */
        Store(ProductDetails... products) {
            this.products = Arrays.asList(products);
        }

        /**
         * Answers at once on the caller's thread with OK and every given product, whatever the
         * query asked for.
         */
        @Override public void queryProductDetailsAsync(QueryProductDetailsParams p, ProductDetailsResponseListener l) { l.onProductDetailsResponse(ok, products); }
        /**
         * Reports no existing purchases, so the user stays unpaid.
         */
        @Override public void queryPurchasesAsync(QueryPurchasesParams p, PurchasesResponseListener l) { l.onQueryPurchasesResponse(ok, Collections.emptyList()); }
        // Play's params keep their products behind obfuscated getters: zzh() lists them, zza() is each one's details.
        @Override public BillingResult launchBillingFlow(Activity a, BillingFlowParams p) {
            // Only the flow's first product is read, and its id is recorded; the flow itself
            // always returns OK.
            launched.add(((BillingFlowParams.ProductDetailsParams) p.zzh().get(0)).zza().getProductId());
            return ok;
        }
        /**
         * startConnection never calls its listener, so the client reports itself connected and
         * ready from the start.
         */
        @Override public int getConnectionState() { return ConnectionState.CONNECTED; }
        @Override public boolean isReady() { return true; }
        @Override public BillingResult isFeatureSupported(String f) { return ok; }
        @Override public void startConnection(BillingClientStateListener l) { }
        @Override public void endConnection() { }
        /**
         * The remaining members return OK or do nothing, and none of them ever calls its listener.
         */
        @Override public BillingResult showAlternativeBillingOnlyInformationDialog(Activity a, AlternativeBillingOnlyInformationDialogListener l) { return ok; }
        @Override public BillingResult showExternalOfferInformationDialog(Activity a, ExternalOfferInformationDialogListener l) { return ok; }
        @Override public BillingResult showInAppMessages(Activity a, InAppMessageParams p, InAppMessageResponseListener l) { return ok; }
        @Override public void acknowledgePurchase(AcknowledgePurchaseParams p, AcknowledgePurchaseResponseListener l) { }
        @Override public void consumeAsync(ConsumeParams p, ConsumeResponseListener l) { }
        @Override public void createAlternativeBillingOnlyReportingDetailsAsync(AlternativeBillingOnlyReportingDetailsListener l) { }
        @Override public void createExternalOfferReportingDetailsAsync(ExternalOfferReportingDetailsListener l) { }
        @Override public void getBillingConfigAsync(GetBillingConfigParams p, BillingConfigResponseListener l) { }
        @Override public void isAlternativeBillingOnlyAvailableAsync(AlternativeBillingOnlyAvailabilityListener l) { }
        @Override public void isExternalOfferAvailableAsync(ExternalOfferAvailabilityListener l) { }
        @Override public void queryPurchaseHistoryAsync(QueryPurchaseHistoryParams p, PurchaseHistoryResponseListener l) { }
        @Override public void queryPurchaseHistoryAsync(String t, PurchaseHistoryResponseListener l) { }
        @Override public void queryPurchasesAsync(String t, PurchasesResponseListener l) { }
        @Override public void querySkuDetailsAsync(SkuDetailsParams p, SkuDetailsResponseListener l) { }
    }
}
