/*
 * Runs the check-in screen: a header with today's date, a one-week calendar from Sunday, a
 * check-in button, progress icons and, for non-VIP users, a native ad. The stored check-in count
 * and date are read from preferences and decide which icons are hidden, the remaining-count text
 * and whether the button is disabled. onCreate registers with the default EventBus so any
 * PurchaseEvent closes the screen, and releaseBannerAd unregisters it and destroys the ad.
 * createBinding verifies every required view, including those nested inside the check-in layout,
 * before building the root binding.
 */
package com.torvavel.forecast.ui.activity;

import androidx.viewbinding.ViewBindings;
import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.text.format.DateUtils;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.torvavel.forecast.WeatherApplication;
import com.torvavel.forecast.base.BaseActivity;
import com.torvavel.weather.Analytics;
import com.torvavel.weather.AppContext;
import com.torvavel.weather.BannerBinding;
import com.torvavel.weather.BindingInflater;
import com.torvavel.weather.ClickDispatcher;
import com.torvavel.weather.CloudConfig;
import com.torvavel.weather.HeaderBinding;
import com.torvavel.weather.NamedEntry;
import com.torvavel.weather.AdBase;
import com.torvavel.weather.AdLoader2;
import com.torvavel.weather.ObjectFactory;
import com.torvavel.weather.PurchaseEvent;
import com.torvavel.weather.RootBinding;
import com.torvavel.weather.PreferenceStore2;
import com.torvavel.weather.SignCalendarAdapter;
import com.torvavel.weather.SignDayType;
import com.torvavel.weather.SignLayoutBinding;
import com.torvavel.weather.SignNativeAdListener;
import com.torvavel.weather.TaggedClickListener;
import com.torvavel.weather.ViewClickDispatcher;
import com.weather.free.forecast.dailyweather.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedHashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class SignActivity extends BaseActivity {

    public static final int DEFAULT_CODE;
    /**
     * Set from outside this class, presumably by the ad listener passed to AdLoader2; null means
     * there is nothing to destroy.
     */
    public AdBase nativeAd;
    public ArrayList items;
    /**
     * Read from "SIGN_COUNT" in onCreate, with 2 as the default.
     */
    public int signCount;
    /**
     * Both animators are cancelled in onActivityFinishing; nothing in this class assigns them.
     */
    public ObjectAnimator scaleAnimator;
    public SignCalendarAdapter dateAdapter;
    public ObjectAnimator rotateAnimator;

    static {
        DEFAULT_CODE = 0;
    }

    /**
     * Builds the analytics parameters ("func" mapped to "sign") that are sent with the native ad
     * request event.
     */
    public static LinkedHashMap buildAnalyticsParams() {
        return ObjectFactory.singletonMap("func", "sign");
    }

    /**
     * Extends the base release by unregistering from EventBus and destroying the native ad.
     */
    @Override
    public final void releaseBannerAd() {
        super.releaseBannerAd();
        // Guarded because it may run when the activity is not registered, for example after an
        // earlier call.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        // The field is cleared after destroy, so a second release call will not destroy the same
        // ad again.
        AdBase loadedAd = nativeAd;
        if (loadedAd != null) {
            loadedAd.destroy();
            nativeAd = null;
        }
    }

    /**
     * Fills the header, builds the calendar rows, sets the button and icon state, and requests an
     * ad for non-VIP users.
     */
    @Override
    public final void initViews() {
        ((RootBinding) this.binding).headerBinding.subtitleView.setText(R.string.activity_title_sign);
        // 设置今天日期: the month, then the year once (the format leaves the year out).
        final String formatDateTime = DateUtils.formatDateTime(this, AppContext.toMillis(System.currentTimeMillis()),
                524336 | DateUtils.FORMAT_NO_YEAR);
        final int currentField = AppContext.getCurrentField(1);
        ((RootBinding) this.binding).headerBinding.titleView.setText(formatDateTime + "," + currentField);
        // 设置日历;
        this.items = new ArrayList<>();
        // Weekday labels come first as WEEK rows, one for each entry in the weeks array.
        final String[] stringArray = this.getResources().getStringArray(R.array.weeks);
        for (int length = stringArray.length, i = 0; i < length; ++i) {
            this.items.add(new NamedEntry(stringArray[i], SignDayType.WEEK));
        }
        final ArrayList list = this.items;
        // 从本周日开始的七天;
        final Calendar instance = Calendar.getInstance();
        // Field 7 is Calendar.DAY_OF_WEEK and 1 is SUNDAY, so this steps back one day at a time;
        // on a Wednesday the 10th it stops three steps back, on Sunday the 7th.
        while (instance.get(7) != 1) {
            instance.add(7, -1);
        }
        final ArrayList<NamedEntry> list2 = new ArrayList<NamedEntry>();
        // Field 5 is Calendar.DAY_OF_MONTH; seven days from that Sunday give 7 to 13, and Calendar
        // rolls over month ends, so starting on Sunday the 30th of a 31-day month gives 30, 31, 1,
        // 2, 3, 4, 5.
        for (int j = 0; j < 7; ++j) {
            list2.add(new NamedEntry(String.valueOf(instance.get(5)), SignDayType.DATE));
            instance.add(5, 1);
        }
        list.addAll(list2);
        // The adapter receives the combined list: weekday labels followed by seven dates, for
        // example 14 rows when the array has seven names.
        ArrayList calendarItems = this.items;
        RecyclerView signDateRv = ((RootBinding) this.binding).binding.signDateRv;
        SignCalendarAdapter calendarAdapter = new SignCalendarAdapter();
        calendarAdapter.dates = calendarItems;
        calendarAdapter.recyclerView = signDateRv;
        this.dateAdapter = calendarAdapter;

        ((SimpleItemAnimator) ((RootBinding) this.binding).binding.signDateRv.getItemAnimator()).setSupportsChangeAnimations(false);
        ((RootBinding) this.binding).binding.signDateRv.setAdapter(this.dateAdapter);

        // 签到按钮;
        if (PreferenceStore2.prefs.getInt("SIGN_DATE", 0) == AppContext.getCurrentField(Calendar.DATE)) {
            ((RootBinding) this.binding).binding.signButton.setEnabled(false);
            ((RootBinding) this.binding).binding.signButton.setText(R.string.sign_already_signed);
        }
        // 签到进度图标;
        final int signCount = this.signCount;
        // A count of 1 hides the first icon and 2 hides the first two; any other value, including
        // 0 or 3, leaves all three visible.
        if (signCount == 1) {
            ((RootBinding) this.binding).binding.sign1Icon.setVisibility(View.INVISIBLE);
        } else if (signCount == 2) {
            ((RootBinding) this.binding).binding.sign1Icon.setVisibility(View.INVISIBLE);
            ((RootBinding) this.binding).binding.sign2Icon.setVisibility(View.INVISIBLE);
        }
        // 高级版按钮;
        if (!CloudConfig.isEnabled()) {
            ((RootBinding) this.binding).binding.freeTrialButton.setVisibility(View.GONE);
        }
        // 显示签到统计;
        ((RootBinding) this.binding).binding.signSub.setText(getString(R.string.sign_sub, Integer.valueOf(3 - this.signCount)));
        // 填充广告;
        if (!WeatherApplication.isVip()) {
            // The event is logged before the ad request is made, with the "sign" parameters.
            Analytics analytics = Analytics.getInstance();
            LinkedHashMap params = buildAnalyticsParams();
            Analytics.logEvent("NATIVE_AD_R", 1, params, null);
            // Starts the load for the "sign" placement, with a listener that holds this activity.
            AdLoader2.load(this, "sign", 0, new SignNativeAdListener(this));
        }
    }

    /**
     * Wires the header icon, check-in button and free-trial button, each to a listener that holds
     * this activity and code 7.
     */
    @Override
    public final void initData() {
        ((RootBinding) this.binding).headerBinding.iconView.setOnClickListener(new TaggedClickListener(this, 7));
        ((RootBinding) this.binding).binding.signButton.setOnClickListener(new ViewClickDispatcher(this, 7));
        ((RootBinding) this.binding).binding.freeTrialButton.setOnClickListener(new ClickDispatcher(this, 7));
    }

    /**
     * Checks the outer views first, then every child of the check-in layout, and throws on the
     * first one that is missing.
     */
    @Override
    public final RootBinding createBinding() {
        View view = getLayoutInflater().inflate(R.layout.activity_sign, null, false);
        // missingId tracks the outer lookups; the check-in layout's own children use
        // missingChildId below.
        int missingId = R.id.layout_ad_native;
        FrameLayout adLayout = (FrameLayout) ViewBindings.findChildViewById(view, R.id.layout_ad_native);
        outer: {
            if (adLayout != null) {
                missingId = R.id.layout_bottom_banner;
                View bannerView = ViewBindings.findChildViewById(view, R.id.layout_bottom_banner);
                if (bannerView != null) {
                    BannerBinding.bind(bannerView);
                    missingId = R.id.layout_sign;
                    View signView = ViewBindings.findChildViewById(view, R.id.layout_sign);
                    if (signView != null) {
                        // A missing child of the check-in layout is reported from that layout's
                        // resources through missingChildId.
                        int missingChildId = R.id.free_trail;
                        Button freeTrialButton = (Button) ViewBindings.findChildViewById(signView, R.id.free_trail);
                        if (freeTrialButton != null) {
                            missingChildId = R.id.sign;
                            Button signButton = (Button) ViewBindings.findChildViewById(signView, R.id.sign);
                            if (signButton != null) {
                                missingChildId = R.id.sign_1_icon;
                                ImageView sign1Icon = (ImageView) ViewBindings.findChildViewById(signView, R.id.sign_1_icon);
                                if (sign1Icon != null) {
                                    missingChildId = R.id.sign_2_icon;
                                    ImageView sign2Icon = (ImageView) ViewBindings.findChildViewById(signView, R.id.sign_2_icon);
                                    if (sign2Icon != null) {
                                        missingChildId = R.id.sign_3_icon;
                                        // The third icon and the title text are only checked for
                                        // presence; the binding keeps neither.
                                        if ((ImageView) ViewBindings.findChildViewById(signView, R.id.sign_3_icon) != null) {
                                            missingChildId = R.id.sign_date_rv;
                                            RecyclerView signDateRv = (RecyclerView) ViewBindings.findChildViewById(signView, R.id.sign_date_rv);
                                            if (signDateRv != null) {
                                                missingChildId = R.id.sign_sub;
                                                TextView signSub = (TextView) ViewBindings.findChildViewById(signView, R.id.sign_sub);
                                                if (signSub != null) {
                                                    missingChildId = R.id.sign_time;
                                                    TextView signTime = (TextView) ViewBindings.findChildViewById(signView, R.id.sign_time);
                                                    if (signTime != null) {
                                                        missingChildId = R.id.sign_title;
                                                        if ((TextView) ViewBindings.findChildViewById(signView, R.id.sign_title) != null) {
                                                            missingChildId = R.id.unsign_icon;
                                                            ImageView unsignIcon = (ImageView) ViewBindings.findChildViewById(signView, R.id.unsign_icon);
                                                            if (unsignIcon != null) {
                                                                SignLayoutBinding signBinding = new SignLayoutBinding((ConstraintLayout) signView,
                                                                        freeTrialButton, signButton, sign1Icon, sign2Icon, signDateRv,
                                                                        signSub, signTime, unsignIcon);
                                                                View titleView = ViewBindings.findChildViewById(view, R.id.layout_title_sign);
                                                                if (titleView != null) {
                                                                    // The header goes through the data binding mapper
                                                                    // for layout_title_sign instead of a static bind
                                                                    // call.
                                                                    HeaderBinding headerBinding = (HeaderBinding) BindingInflater.mapper.getDataBinder(null,
                                                                            titleView, R.layout.layout_title_sign);
                                                                    return new RootBinding((ConstraintLayout) view, adLayout, signBinding,
                                                                            headerBinding);
                                                                }
                                                                // A missing header breaks out to the outer throw, so
                                                                // it is reported through missingId rather than
                                                                // missingChildId.
                                                                missingId = R.id.layout_title_sign;
                                                                break outer;
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        // Reached when any lookup inside the check-in layout failed.
                        String resourceName = signView.getResources().getResourceName(missingChildId);
                        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                    }
                }
            }
        }
        // Reached when the native ad container, the banner, the check-in layout or the header is
        // missing.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Loads the check-in count first, then runs the base creation, then registers for purchase
     * events.
     */
    @Override
    public final void onCreate(final Bundle bundle) {
        // Assigned before the base onCreate runs, so any view setup reached from there sees the
        // stored count.
        this.signCount = PreferenceStore2.prefs.getInt("SIGN_COUNT", 2);
        super.onCreate(bundle);
        // EventBus throws if the same subscriber registers twice, so registration is guarded.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    // 订阅成功事件后;
    @Subscribe
    public void onPurchaseEvent(final PurchaseEvent purchaseEvent) {
        // Any PurchaseEvent on the default bus closes this screen while it is registered.
        finish();
    }

    /**
     * Stops the animators when the activity finishes; an animator that is not running keeps its
     * field.
     */
    @Override
    public final void onActivityFinishing() {
        final Animator rotateAnimator = this.rotateAnimator;
        // Only a running animator is cancelled and cleared.
        if (rotateAnimator != null && rotateAnimator.isRunning()) {
            this.rotateAnimator.cancel();
            this.rotateAnimator = null;
        }
        final Animator scaleAnimator = this.scaleAnimator;
        if (scaleAnimator != null && scaleAnimator.isRunning()) {
            this.scaleAnimator.cancel();
            // Listeners are removed after cancel, so they still receive the cancel callbacks but
            // nothing afterwards.
            this.scaleAnimator.removeAllListeners();
            this.scaleAnimator = null;
        }
    }
}
