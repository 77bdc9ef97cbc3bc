/*
 * Runs the launch screen and decides where the app goes next. initViews records how the app was
 * opened in launchParams and pageParams. It then either shows a first-run agreement dialog or
 * calls requestConsent to query User Messaging Platform consent. initData registers a one-shot
 * observer on consentResult; when it receives a value it logs the page show, starts splash ad
 * loads for non-VIP users and plays the splash animation. routeLaunchIntent maps the
 * KEY_LAUNCH_TYPE extra to a LaunchType and opens either a news detail or the main screen.
 * releaseBannerAd and onActivityFinishing clear consent, ad and handler state on teardown.
 */
package com.torvavel.forecast.ui.activity;

import androidx.viewbinding.ViewBindings;
import android.animation.ValueAnimator;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.torvavel.common.widget.WeatherSvgaView;
import com.torvavel.forecast.WeatherApplication;
import com.torvavel.forecast.base.BaseActivity;
import com.torvavel.forecast.ui.EarthquakeActivity;
import com.torvavel.weather.ActivityLauncher;
import com.torvavel.weather.ActivityRegistry;
import com.torvavel.weather.AdLoader2;
import com.torvavel.weather.AgreeClickListener;
import com.torvavel.weather.AlertIconMapper;
import com.torvavel.weather.Analytics;
import com.torvavel.weather.AnimatorLifecycleObserver;
import com.torvavel.weather.AppActivities;
import com.torvavel.weather.PreferenceStore2;
import com.torvavel.weather.BaseAdController;
import com.torvavel.weather.BillingClientWrapper;
import com.torvavel.weather.BillingFlowLauncher;
import com.torvavel.weather.BillingStateCallback;
import com.torvavel.weather.BrowseClickListener;
import com.torvavel.weather.ClickHandler6;
import com.torvavel.weather.ClickReporter;
import com.torvavel.weather.CloudConfig;
import androidx.core.content.ContextCompat;
import com.torvavel.weather.ConsentErrorListener;
import com.torvavel.weather.ConsentInfoHolder;
import com.torvavel.weather.ConsentReadyCallback;
import com.torvavel.weather.ConsentUpdateListener;
import com.torvavel.weather.DensityUtil;
import com.torvavel.weather.DialogSplashBinding;
import com.torvavel.weather.LaunchType;
import com.torvavel.weather.AppConfig;
import com.torvavel.weather.NavigationClickListener;
import com.torvavel.weather.NewsPushData;
import com.torvavel.weather.PaymentState;
import com.torvavel.weather.PermissionResultCallback;
import com.torvavel.weather.RemoteConfigManager2;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.lifecycle.MutableLiveData;
import com.torvavel.weather.RootViewProvider;
import com.torvavel.weather.SessionTimings;
import com.torvavel.weather.SplashAdBinding;
import com.torvavel.weather.SplashAdCallback;
import com.torvavel.weather.SplashAdLoadCallback;
import com.torvavel.weather.SplashAnimationCallback;
import com.torvavel.weather.SplashDismissListener;
import com.torvavel.weather.TimestampHolder;
import androidx.lifecycle.Observer;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.UserMessagingPlatform;
import com.weather.free.forecast.dailyweather.R;
import com.weather.free.forecast.dailyweather.news.view.NewsDetailActivity;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.concurrent.atomic.AtomicBoolean;

public class SplashActivity extends BaseActivity {
    /**
     * Static, so it outlives this instance; it picks "restart" over "start" as the ad type in
     * initData and is reset to false in onActivityFinishing.
     */
    public static boolean isRestart;
    /**
     * Holds the "func" launch source plus every pageParams entry, and is sent with the SP_AD_R and
     * Meta_OPEN_IN_AD_R events.
     */
    public final LinkedHashMap<String, Object> launchParams = new LinkedHashMap<>();
    public boolean finishedLoading = false;
    /**
     * Read from the "city" extra only when KEY_LAUNCH_TYPE is not 1, so it may be null when
     * forwarded to the main screen.
     */
    public String pendingCity;
    public final MutableLiveData<Boolean> consentResult = new MutableLiveData<>();
    public final ConsentInfoHolder consentManager = new ConsentInfoHolder();
    /**
     * Holds "from" as "first" or "old", set in initViews from KEY_FIRST_OPEN_SPLASH.
     */
    public final LinkedHashMap<String, Object> pageParams = new LinkedHashMap<>();
    public BaseAdController adLoader;
    public BaseAdController splashAdLoader;
    /**
     * Set true in onPause and false in onResume.
     */
    public boolean paused;
    public boolean active;
    public boolean dialogShowing;
    public boolean launchHandled;

    @Override
    public final void releaseBannerAd() {
        super.releaseBannerAd();
        ConsentInfoHolder consentManager = this.consentManager;
        // Drops the consent information that requestConsent stored, so it is not kept past
        // teardown.
        if (consentManager != null && consentManager.consentInfo != null) {
            consentManager.consentInfo = null;
        }
        // Destroys the ad controller and nulls it, so a second call skips this step instead of
        // destroying twice.
        if (adLoader != null) {
            adLoader.destroy();
            adLoader = null;
        }
    }

    @Override
    public final RootViewProvider createBinding() {
        // Inflates without a parent and checks the three required children in order; missingId
        // always holds the ID being looked up, so the exception names the first one absent. For
        // example, if img_logo is found but loading_svga is not, the message names loading_svga.
        View root = getLayoutInflater().inflate(R.layout.activity_splash, null, false);
        int missingId = R.id.img_logo;
        AppCompatImageView logo = (AppCompatImageView) ViewBindings.findChildViewById(root, R.id.img_logo);
        if (logo != null) {
            missingId = R.id.loading_svga;
            WeatherSvgaView svgaView = (WeatherSvgaView) ViewBindings.findChildViewById(root, R.id.loading_svga);
            if (svgaView != null) {
                missingId = R.id.pb_loading;
                ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(root, R.id.pb_loading);
                if (progressBar != null) {
                    return new SplashAdBinding((ConstraintLayout) root, logo, svgaView, progressBar);
                }
            }
        }
        String resourceName = root.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }


    @Override
    public final void initData() {
        // Reacts to the first value posted to consentResult only, because the observer removes
        // itself at the end of onChanged.
        consentResult.observe(this, new Observer() {
            @Override
            public final void onChanged(Object adConsent) {
                SplashActivity activity = SplashActivity.this;
                // Clearing this flag makes initViews report "from" as "old" on every later launch.
                PreferenceStore2.putBoolean("KEY_FIRST_OPEN_SPLASH", false);

                Analytics.getInstance().logWithParams("SPLASH_PAGE_SHOW", 1, activity.pageParams, null);
                if (!WeatherApplication.isVip()) {
                    TextUtils.isEmpty(AppConfig.getAppId());
                    // Starts as "open_splash_type" and is replaced by a start or restart type when
                    // the matching cloud flag is off. The meta flag is consulted when an app ID is
                    // set, the plain one otherwise. For example, with an app ID set,
                    // metaOpenSplashType false and isRestart true, the type is "restart".
                    String adType = "open_splash_type";
                    if (!TextUtils.isEmpty(AppConfig.getAppId())) {
                        if (!CloudConfig.metaOpenSplashType) {
                            adType = isRestart ? "restart" : "start";
                        }
                    } else {
                        if (!CloudConfig.openSplashType) {
                            adType = isRestart ? "restart" : "start";
                        }
                    }

                    Analytics.getInstance().logWithParams("SP_AD_R", 1, activity.launchParams, null);
                    AdLoader2.load(activity, adType, 1, new SplashAdLoadCallback(activity, adType));
                    // The extra "meta_open" load is requested only when an app ID is configured;
                    // the holder gets the request time before the load starts and is passed to its
                    // callback.
                    if (!TextUtils.isEmpty(AppConfig.getAppId())) {
                        TimestampHolder timestampHolder = new TimestampHolder();
                        Analytics.getInstance().logWithParams("Meta_OPEN_IN_AD_R", 1, activity.launchParams, null);
                        timestampHolder.timestampMillis = System.currentTimeMillis();
                        AdLoader2.load(activity, "meta_open", 1, new SplashAdCallback(activity, timestampHolder));
                    }
                }
                // Runs for VIP users too: the static logo and progress bar are hidden and the
                // asset animation takes their place.
                SplashAdBinding binding = (SplashAdBinding) activity.binding;
                binding.image.setVisibility(View.GONE);
                binding.progressBar.setVisibility(View.GONE);
                binding.svgaView.loadAsset("other/sp.svga", new SplashAnimationCallback(activity, "other/sp.svga"));
                binding.svgaView.startAnimation();
                // Detaching here keeps later consentResult values from starting the ad loads and
                // animation a second time.
                activity.consentResult.removeObserver(this);
            }
        });
    }

    @Override
    public final void initViews() {
        // Installs a fresh callback on the shared payment state and clears its pending flag, then
        // pushes that state to the launcher if one exists.
        BillingClientWrapper billingWrapper = BillingClientWrapper.INSTANCE;
        BillingStateCallback callback = new BillingStateCallback(billingWrapper, 0);
        PaymentState paymentState = billingWrapper.paymentState;
        paymentState.callback = callback;
        paymentState.pending = false;

        BillingFlowLauncher launcher = billingWrapper.launcher;
        if (launcher != null) {
            launcher.update(paymentState);
        }

        RemoteConfigManager2.getInstance().fetchConfig();

        // Registers NewMainActivity as the main activity class in the shared AppActivities
        // instance.
        AppActivities.Companion.getInstance().mainActivityClass = NewMainActivity.class;

        Intent intent = getIntent();
        if (intent != null) {
            // KEY_LAUNCH_TYPE defaults to 2 when absent; a value of 1 marks a news notification
            // and is reported as an ALTER_CLICK.
            if (intent.getIntExtra("KEY_LAUNCH_TYPE", 2) == 1) {
                LinkedHashMap clickParams = new LinkedHashMap();
                clickParams.put("func", "news");
                clickParams.put("data", "yes");
                clickParams.put("style", "2");
                ClickReporter.INSTANCE.report("ALTER_CLICK", clickParams);
            }

            String from = intent.getStringExtra("EXTRA_FROM");

            // Sets "func": "notify" for launch type 1; "fcm" when the extras carry a collapse_key;
            // otherwise the EXTRA_FROM value, which may be null. With no extras at all, "normal"
            // is used when EXTRA_FROM is empty.
            if (intent.getIntExtra("KEY_LAUNCH_TYPE", 2) == 1) {
                launchParams.put("func", "notify");
            } else {
                if (intent.getExtras() != null) {
                    if (intent.getExtras().containsKey("collapse_key")) {
                        Analytics.logEvent("FCM_CLICK", 2, null, null);
                        launchParams.put("func", "fcm");
                    } else {
                        launchParams.put("func", from);
                    }
                } else if (TextUtils.isEmpty(from)) {
                    launchParams.put("func", "normal");
                } else {
                    launchParams.put("func", from);
                }

                pendingCity = intent.getStringExtra("city");
            }
        } else {
            launchParams.put("func", "normal");
        }

        // The preference defaults to true, so a launch that has never stored it reports "first".
        pageParams.put("from", PreferenceStore2.prefs.getBoolean("KEY_FIRST_OPEN_SPLASH", true) ? "first" : "old");
        // Copies "from" into launchParams so ad request events carry both the launch source and
        // the first-open state.
        launchParams.putAll(pageParams);

        // A missing WELCOME_STATUS counts as true, so the agreement dialog is shown instead of the
        // consent request.
        if (PreferenceStore2.prefs.getBoolean("WELCOME_STATUS", true)) {
            // Returns without showing the dialog or requesting consent when the activity is
            // already finishing.
            if (isFinishing()) return;
            // Counts 0 to 100 over 2000 ms. It is shared by both button listeners and by the
            // lifecycle observer registered below.
            ValueAnimator progressAnimator = ValueAnimator.ofInt(0, 100);
            progressAnimator.setDuration(2000L);

            // Shared by the browse and agree listeners so both see the same flag state.
            AtomicBoolean webLaunched = new AtomicBoolean(false);
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            View dialogView = getLayoutInflater().inflate(R.layout.layout_dialog_splash, null, false);
            // Same lookup pattern as createBinding across eight views; dialog_sub is only checked
            // for presence and is not kept in the binding.
            int missingId = R.id.browse_pb;
            ProgressBar browseProgress = (ProgressBar) ViewBindings.findChildViewById(dialogView, R.id.browse_pb);
            if (browseProgress != null) {
                missingId = R.id.dialog_agreement;
                TextView agreementView = (TextView) ViewBindings.findChildViewById(dialogView, R.id.dialog_agreement);
                if (agreementView != null) {
                    missingId = R.id.dialog_privacy;
                    TextView privacyView = (TextView) ViewBindings.findChildViewById(dialogView, R.id.dialog_privacy);
                    if (privacyView != null) {
                        missingId = R.id.dialog_sub;
                        if (ViewBindings.findChildViewById(dialogView, R.id.dialog_sub) != null) {
                            missingId = R.id.dialog_title;
                            TextView titleView = (TextView) ViewBindings.findChildViewById(dialogView, R.id.dialog_title);
                            if (titleView != null) {
                                missingId = R.id.only_browse_btn;
                                TextView onlyBrowseBtn = (TextView) ViewBindings.findChildViewById(dialogView, R.id.only_browse_btn);
                                if (onlyBrowseBtn != null) {
                                    missingId = R.id.yes_btn;
                                    TextView yesBtn = (TextView) ViewBindings.findChildViewById(dialogView, R.id.yes_btn);
                                    if (yesBtn != null) {
                                        missingId = R.id.yes_pb;
                                        ProgressBar yesProgress = (ProgressBar) ViewBindings.findChildViewById(dialogView, R.id.yes_pb);
                                        if (yesProgress != null) {
                                            LinearLayout dialogRoot = (LinearLayout) dialogView;
                                            DialogSplashBinding dialogBinding = new DialogSplashBinding(dialogRoot, browseProgress,
                                                    agreementView, privacyView, titleView, onlyBrowseBtn, yesBtn, yesProgress);
                                            // Inserts the app name into the title template.
                                            titleView.setText(getString(R.string.dialog_splash_title, getString(R.string.app_name)));

                                            privacyView.setOnClickListener(new ClickHandler6(this, 2));
                                            agreementView.setOnClickListener(new NavigationClickListener(this, 3));

                                            // The dialog cannot be cancelled by touch or back, and
                                            // onBackPressed is also empty, so the buttons are the
                                            // only way forward.
                                            builder.setCancelable(false);
                                            AlertDialog dialog = builder.create();
                                            // The dismiss listener receives this activity.
                                            dialog.setOnDismissListener(new SplashDismissListener(this, this));
                                            AnimatorLifecycleObserver observer = new AnimatorLifecycleObserver(progressAnimator, dialog);
                                            getLifecycle().addObserver(observer);
                                            dialog.show();

                                            // Set after show so the custom root replaces the
                                            // layout AlertDialog installs when it is first shown.
                                            dialog.setContentView(dialogRoot);
                                            Window window = dialog.getWindow();
                                            if (window != null) {
                                                // A default ColorDrawable is transparent, so the
                                                // dialog layout's own background shows. The width is
                                                // fixed at 320 dp converted to pixels and the height
                                                // wraps its content (-2).
                                                window.setBackgroundDrawable(new ColorDrawable());
                                                window.setLayout(DensityUtil.dpToPx(320.0F), -2);
                                            }

                                            onlyBrowseBtn.setOnClickListener(new BrowseClickListener(webLaunched, dialog, dialogBinding, progressAnimator));
                                            yesBtn.setOnClickListener(new AgreeClickListener(webLaunched, dialog, dialogBinding, progressAnimator));
                                            // Returning here skips requestConsent; this method
                                            // does not request consent while the dialog is
                                            // showing.
                                            return;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            String resourceName = dialogView.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        } else {
            // The dialog step does not run here, so the consent request starts directly.
            requestConsent();
        }
    }

    /**
     * Shows the progress bar, then asks the User Messaging Platform to refresh consent status with
     * default request parameters. The success and error listeners both wrap the same
     * onConsentReady, which carries the start time taken here. The consent information is stored
     * in consentManager so releaseBannerAd can drop it.
     */
    public final void requestConsent() {
        ((SplashAdBinding) binding).progressBar.setVisibility(View.VISIBLE);
        long timestampMillis = System.currentTimeMillis();
        Analytics.getInstance().logWithParams("CMP_PAGE_LOADING_START", 3, null, null);

        ConsentReadyCallback onConsentReady = new ConsentReadyCallback(this, timestampMillis);
        ConsentRequestParameters parameters = new ConsentRequestParameters.Builder().build();
        consentManager.consentInfo = UserMessagingPlatform.getConsentInformation(getApplicationContext());
        consentManager.consentInfo.requestConsentInfoUpdate(this, parameters,
                new ConsentUpdateListener(consentManager, this, onConsentReady),
                new ConsentErrorListener(onConsentReady));
    }

    /**
     * Builds the main screen intent carrying pendingCity. For the three earthquake sources it
     * launches main and the earthquake screen together and finishes itself; otherwise it hands the
     * intent to ActivityLauncher.
     */
    public final void startMainOrEarthquake() {
        Intent mainIntent = new Intent(this, NewMainActivity.class);
        mainIntent.putExtra("city", pendingCity);

        String from = getIntent().getStringExtra("EXTRA_FROM");
        // Calling equals on the literals keeps a null EXTRA_FROM from throwing and treats it as
        // not an earthquake launch.
        boolean isEarthquake = "earthquake".equals(from) ||
                "earthquake_today".equals(from) ||
                "earthquake_non_today".equals(from);

        if (isEarthquake) {
            Intent earthquakeIntent = new Intent(this, EarthquakeActivity.class);
            earthquakeIntent.putExtra("from_alert", true);
            // Passing both intents stacks the earthquake screen above main, so leaving it returns
            // to main rather than to the splash.
            startActivities(new Intent[]{mainIntent, earthquakeIntent});
            finish();
        } else {
            ActivityLauncher.start(this, mainIntent);
        }
    }

    public final void routeLaunchIntent() {
        Intent intent = getIntent();
        int launchTypeValue = intent.getIntExtra("KEY_LAUNCH_TYPE", 2);

        // Resolve the launch type by its value, falling back to WEATHER
        Iterator iterator = LaunchType.ENTRIES.iterator();
        LaunchType launchType;
        // Takes the first entry whose value matches. For example, an absent extra reads as 2 and
        // resolves to whichever entry has value 2, or to WEATHER if none does.
        do {
            if (!iterator.hasNext()) {
                launchType = LaunchType.WEATHER;
                break;
            }
            launchType = (LaunchType) iterator.next();
        } while (launchType.value != launchTypeValue);

        if (launchType == LaunchType.NEWS) {
            int source = intent.getIntExtra("source", 0);
            NewsPushData data = (NewsPushData) intent.getSerializableExtra("key_data");

            // Opens the news detail directly only for source 1 with a deserialized payload; any
            // other news launch falls back to the main screen.
            if (source == 1 && data != null) {
                Intent newsIntent = new Intent();
                // Repackages the push item, channel and timestamp under the "headlines-pop" label
                // for the detail screen.
                newsIntent.putExtra("key_data", new SessionTimings(data.itemId, data.channelId, data.timestamp, "headlines-pop"));
                newsIntent.setComponent(new ComponentName(this, NewsDetailActivity.class));
                newsIntent.putExtra("NEW_DETAIL_IS_POP", true);
                ActivityLauncher.start(this, newsIntent);
            } else {
                startMainOrEarthquake();
            }
        } else {
            startMainOrEarthquake();
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        paused = true;
        ((SplashAdBinding) binding).svgaView.pauseAnimation();
    }

    @Override
    public final void onResume() {
        super.onResume();
        paused = false;
        ((SplashAdBinding) binding).svgaView.resumeAnimation();
    }


    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces this instance with a fresh splash; the incoming intent's extras are not
        // forwarded, so the new launch is treated as a normal one.
        startActivity(new Intent(this, SplashActivity.class));
        finish();
    }

    /**
     * Does not call super, so back presses are ignored while the splash is showing.
     */
    @Override
    public final void onBackPressed() {
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Asks for notification permission only on API 33 and above when it is not granted (0 is
        // PERMISSION_GRANTED). The launcher is registered here in onCreate, before the activity
        // starts.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && ContextCompat.checkSelfPermission(this, "android.permission.POST_NOTIFICATIONS") != 0) {
            registerForActivityResult(new ActivityResultContracts.RequestPermission(), new PermissionResultCallback(this))
                    .launch("android.permission.POST_NOTIFICATIONS");
        }
        // Records SplashActivity in the shared ActivityRegistry on every creation.
        ActivityRegistry.register(SplashActivity.class);
        long currentTime = System.currentTimeMillis();
        // The read uses the current time as its default, so a missing key yields a nonzero value
        // and nothing is written. Only a stored value of exactly 0 is replaced with the current
        // time.
        if (PreferenceStore2.prefs.getLong("START_TIME", currentTime) == 0L) {
            PreferenceStore2.putLong(System.currentTimeMillis(), "START_TIME");
        }
    }

    @Override
    public final void onActivityFinishing() {
        // Clears pending what=0 messages on the shared handler, and resets isRestart so the next
        // launch picks the "start" ad type.
        AlertIconMapper.handler.removeMessages(0);
        isRestart = false;
    }
}
