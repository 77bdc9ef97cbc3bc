/*
 * Builds the settings screen: section headers, unit pickers, reminder switches, alert switches and
 * a notification-style row are shown in a RecyclerView, and the adapter is seeded with the saved
 * preferences. Each saved value is written into two adapter fields at once, so every pair starts
 * out equal. On back press, if every pair still matches, the screen closes normally; otherwise a
 * confirmation dialog is shown instead. createBinding inflates the layout and checks that the
 * required child views exist, throwing with the missing view's resource name if one is absent.
 */
package com.torvavel.forecast.ui.activity;

import androidx.viewbinding.ViewBindings;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.torvavel.forecast.base.BaseActivity;
import com.torvavel.weather.ActivityClickListener;
import com.torvavel.weather.ActivityDialogClickListener;
import com.torvavel.weather.BannerBinding;
import com.torvavel.weather.DensityUtil;
import com.torvavel.weather.ActionClickListener2;
import com.torvavel.weather.DialogClickListener;
import com.torvavel.weather.DialogLifecycleObserver;
import com.torvavel.weather.FontProvider;
import com.torvavel.weather.IntWrapper;
import com.torvavel.weather.NormalTitleBinding;
import com.torvavel.weather.Placeholder8;
import com.torvavel.weather.SettingsAdapter;
import com.torvavel.weather.SettingsBinding;
import com.torvavel.weather.SettingsDialogDismissListener;
import com.torvavel.weather.PreferenceStore2;
import com.torvavel.weather.SwitchItem;
import com.torvavel.weather.UnitItem;
import com.torvavel.weather.SharedLazy;
import com.torvavel.weather.VerticalSpacingDecoration;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.weather.free.forecast.dailyweather.R;

import java.util.ArrayList;

/**
 * Settings screen whose binding is the SettingsBinding built in createBinding and read through the
 * inherited binding field.
 */
public class SettingsActivity extends BaseActivity {

    public static final int DEFAULT_CODE;
    /**
     * Rows handed to the adapter, in display order: IntWrapper headers, UnitItem pickers,
     * SwitchItem toggles and one Placeholder8 row at the end.
     */
    public ArrayList items;
    /**
     * Stays null until initViews runs; onBackPressed then skips the change check and closes
     * directly.
     */
    public SettingsAdapter adapter;

    static {
        DEFAULT_CODE = 0;
    }

    /**
     * Builds the row list and creates the adapter with every saved setting, then attaches the
     * adapter to the RecyclerView.
     */
    @Override
    public final void initViews() {
        // 设置标题;
        ((SettingsBinding) this.binding).titleBinding.titleView.setText(R.string.activity_title_settings);
        // 设置数据;
        this.items = new ArrayList<>();
        // The first row is the unit section header; seven unit rows follow, each with its options
        // read from a string array resource.
        this.items.add(new IntWrapper(R.string.setting_unit_title));
        final ArrayList list2 = this.items;

        String[] temperatureUnits = getResources().getStringArray(R.array.unit_temperature);
        list2.add(new UnitItem(R.string.setting_unit_temperature, temperatureUnits));
        String[] windSpeedUnits = getResources().getStringArray(R.array.unit_wind_speed);
        list2.add(new UnitItem(R.string.setting_unit_wind, windSpeedUnits));
        String[] pressureUnits = getResources().getStringArray(R.array.unit_pressure);
        list2.add(new UnitItem(R.string.setting_unit_pressure, pressureUnits));
        String[] distanceUnits = getResources().getStringArray(R.array.unit_distance);
        list2.add(new UnitItem(R.string.setting_unit_distance, distanceUnits));
        String[] timeUnits = getResources().getStringArray(R.array.unit_time);
        list2.add(new UnitItem(R.string.setting_unit_time, timeUnits));
        String[] dateUnits = getResources().getStringArray(R.array.unit_date);
        list2.add(new UnitItem(R.string.setting_unit_date, dateUnits));
        String[] precipitationUnits = getResources().getStringArray(R.array.unit_precipitation);
        list2.add(new UnitItem(R.string.setting_unit_precipitation, precipitationUnits));
        this.items.add(new IntWrapper(R.string.setting_tip_title));
        this.items.add(new SwitchItem(R.string.setting_tip_morning));
        this.items.add(new SwitchItem(R.string.setting_tip_afternoon));
        this.items.add(new SwitchItem(R.string.setting_tip_night));
        this.items.add(new IntWrapper(R.string.setting_alert_type_title));
        this.items.add(new SwitchItem(R.string.setting_alert_extreme));
        this.items.add(new SwitchItem(R.string.setting_alert_rain_and_snow));
        this.items.add(new SwitchItem(R.string.setting_alert_high_temperature));
        this.items.add(new SwitchItem(R.string.setting_alert_low_temperature));
        this.items.add(new SwitchItem(R.string.setting_alert_earthquake));
        this.items.add(new IntWrapper(R.string.setting_notification_style));
        this.items.add(new Placeholder8());
        // The list is 21 rows long: 4 headers, 7 unit rows, 9 switches and the trailing
        // Placeholder8.
        ArrayList adapterItems = this.items;
        // 记录当前设置, 返回时用于比较是否有改动;
        SettingsAdapter settingsAdapter = new SettingsAdapter();
        // The adapter keeps a reference to this same list rather than a copy, because the field is
        // assigned directly.
        settingsAdapter.items = adapterItems;
        // Each chained assignment stores one preference into two fields; onBackPressed compares
        // exactly these pairs. Unit defaults here are 0 for temperature, 2 for wind, 0 for
        // pressure and 1 for distance.
        settingsAdapter.unitFahrenheitIndex = settingsAdapter.checkedUnitFirst = PreferenceStore2.prefs.getInt("TEMPERATURE_UNIT", 0);
        settingsAdapter.unitCelsiusIndex = settingsAdapter.checkedUnitSecond = PreferenceStore2.prefs.getInt("WIND_UNIT", 2);
        settingsAdapter.soundChecked = settingsAdapter.checkedUnitThird = PreferenceStore2.prefs.getInt("PRESSURE_UNIT", 0);
        settingsAdapter.previewChecked = settingsAdapter.checkedUnitFourthIndex = PreferenceStore2.prefs.getInt("DISTANCE_UNIT", 1);
        // The time unit comes from FontProvider rather than a direct key lookup like its
        // neighbours.
        settingsAdapter.promptIndex = settingsAdapter.checkedUnitFourth = FontProvider.getTimeUnit();
        // Date defaults to 0 and precipitation to 1 when nothing has been saved yet.
        settingsAdapter.titleIndex = settingsAdapter.checkedUnitSixth = PreferenceStore2.prefs.getInt("DATE_UNIT", 0);
        settingsAdapter.titleText = settingsAdapter.checkedUnitSeventh = PreferenceStore2.prefs.getInt("PRECIPITATION_UNIT", 1);
        // The eight switches default to true, so on a fresh install every reminder and alert
        // starts on.
        settingsAdapter.showDivider = settingsAdapter.soundEnabled = PreferenceStore2.prefs.getBoolean("TIP_MORNING_SWITCH", true);
        settingsAdapter.vibrateOnAlert = settingsAdapter.vibrateEnabled = PreferenceStore2.prefs.getBoolean("TIP_AFTERNOON_SWITCH", true);
        settingsAdapter.ledChecked = settingsAdapter.ledEnabled = PreferenceStore2.prefs.getBoolean("TIP_NIGHT_SWITCH", true);
        settingsAdapter.badgeChecked = settingsAdapter.badgeEnabled = PreferenceStore2.prefs.getBoolean("EXTREME_WEATHER_SWITCH", true);
        settingsAdapter.bannerChecked = settingsAdapter.bannerEnabled = PreferenceStore2.prefs.getBoolean("RAIN_AND_SNOW_REMINDER_SWITCH", true);
        settingsAdapter.lockScreenChecked = settingsAdapter.lockScreenEnabled = PreferenceStore2.prefs.getBoolean("HIGH_TEMPERATURE_SWITCH", true);
        settingsAdapter.promptChecked = settingsAdapter.previewEnabled = PreferenceStore2.prefs.getBoolean("LOW_TEMPERATURE_SWITCH", true);
        settingsAdapter.ongoingChecked = settingsAdapter.ongoingEnabled = PreferenceStore2.prefs.getBoolean("EARTHQUAKE_ALERT_SWITCH", true);
        // The notification style and colour both default to 0.
        settingsAdapter.titleCount = settingsAdapter.styleSelected = PreferenceStore2.prefs.getInt("NOTIFICATION_STYLE", 0);
        settingsAdapter.ledColor = settingsAdapter.styleIndex = PreferenceStore2.prefs.getInt("NOTIFICATION_COLOR", 0);
        // Stored before the adapter is attached, so back presses after this point run the change
        // check. Change animations are turned off on the next lines so a rebound row updates in
        // place without the default cross-fade; the cast requires the list's animator to be a
        // SimpleItemAnimator.
        adapter = settingsAdapter;
        ((SettingsBinding) this.binding).settingsRv.addItemDecoration(new VerticalSpacingDecoration());
        ((SimpleItemAnimator) ((SettingsBinding) this.binding).settingsRv.getItemAnimator()).setSupportsChangeAnimations(false);
        ((SettingsBinding) this.binding).settingsRv.setAdapter(adapter);
    }

    /**
     * Wires the title icon click; it runs as the second half of setup, alongside initViews.
     */
    @Override
    public final void initData() {
        ((SettingsBinding) this.binding).titleBinding.iconView.setOnClickListener(new ActivityClickListener(this, 7));
        // Reading the lazy value creates the shared FontProvider if it does not exist yet.
        FontProvider fontProvider = (FontProvider) SharedLazy.lazyValue.getValue();
        TextView titleView = ((SettingsBinding) this.binding).titleBinding.titleView;
    }

    /**
     * Inflates the layout without attaching it, then looks up each required child in turn;
     * missingId always holds the ID of the lookup that failed.
     */
    @Override
    public final SettingsBinding createBinding() {
        View view = getLayoutInflater().inflate(R.layout.activity_settings, null, false);
        // Starts with the banner ID, so a missing banner is reported under that name.
        int missingId = R.id.layout_bottom_banner;
        View bannerView = ViewBindings.findChildViewById(view, R.id.layout_bottom_banner);
        if (bannerView != null) {
            // The banner binding is created only to check the banner's own children; the result is
            // not kept.
            BannerBinding.bind(bannerView);
            ConstraintLayout rootLayout = (ConstraintLayout) view;
            View titleLayout = ViewBindings.findChildViewById(view, R.id.layout_title_normal);
            if (titleLayout != null) {
                NormalTitleBinding titleBinding = NormalTitleBinding.bind(titleLayout);
                RecyclerView settingsRv = (RecyclerView) ViewBindings.findChildViewById(view, R.id.settings_rv);
                if (settingsRv != null) {
                    return new SettingsBinding(rootLayout, settingsRv, titleBinding);
                }
                // Reached only when the title was found but the RecyclerView was not.
                missingId = R.id.settings_rv;
            } else {
                missingId = R.id.layout_title_normal;
            }
        }
        // Turns the failing ID into its resource name for the exception message.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Closes directly when nothing changed; otherwise it shows a dialog and leaves closing to the
     * dialog's buttons and dismiss listener.
     */
    @Override
    public final void onBackPressed() {
        final SettingsAdapter adapter = this.adapter;
        if (adapter != null) {
            // The first group compares the seven unit pairs; any mismatch skips to the dialog.
            if (adapter.checkedUnitFirst == adapter.unitFahrenheitIndex && adapter.checkedUnitSecond == adapter.unitCelsiusIndex
                    && adapter.checkedUnitThird == adapter.soundChecked && adapter.checkedUnitFourthIndex == adapter.previewChecked
                    && adapter.checkedUnitFourth == adapter.promptIndex && adapter.checkedUnitSixth == adapter.titleIndex
                    && adapter.checkedUnitSeventh == adapter.titleText) {
                // The second group compares the eight switch pairs in the adapter's field
                // pairings, which do not follow row order.
                if (adapter.badgeEnabled == adapter.badgeChecked
                        && adapter.bannerEnabled == adapter.bannerChecked
                        && adapter.lockScreenEnabled == adapter.lockScreenChecked
                        && adapter.previewEnabled == adapter.promptChecked
                        && adapter.ongoingEnabled == adapter.ongoingChecked
                        && adapter.soundEnabled == adapter.showDivider
                        && adapter.vibrateEnabled == adapter.vibrateOnAlert
                        && adapter.ledEnabled == adapter.ledChecked) {
                    // The notification style and colour pairs are checked last; only if all three
                    // groups match does the screen close.
                    if (adapter.styleIndex == adapter.ledColor
                            && adapter.styleSelected == adapter.titleCount) {
                        super.onBackPressed();
                        return;
                    }
                }
            }
            // 设置有改动时弹窗提示;
            int restartFlag = FirebaseRemoteConfig.getInstance().getLong("Set_Back") == 0L ? 1 : 0;
            // When the activity is already finishing, the method returns without a dialog and
            // without calling super.
            if (isFinishing()) {
                return;
            }
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            // Not cancelable, so back or an outside tap cannot dismiss it; only the three controls
            // wired below can act on it.
            builder.setCancelable(false);
            View view = LayoutInflater.from(this).inflate(R.layout.layout_dialog_settings, null, false);
            // Each required dialog view is checked in order, and missingId is advanced before each
            // lookup so the exception names the right one.
            int missingId = R.id.close_icon;
            View closeIcon = (ImageView) ViewBindings.findChildViewById(view, R.id.close_icon);
            if (closeIcon != null) {
                missingId = R.id.dialog_title;
                TextView dialogTitle = (TextView) ViewBindings.findChildViewById(view, R.id.dialog_title);
                if (dialogTitle != null) {
                    missingId = R.id.no_btn;
                    View noBtn = (Button) ViewBindings.findChildViewById(view, R.id.no_btn);
                    if (noBtn != null) {
                        missingId = R.id.title_icon;
                        // The title icon is only checked for presence; nothing is done with it.
                        if ((ImageView) ViewBindings.findChildViewById(view, R.id.title_icon) != null) {
                            missingId = R.id.yes_btn;
                            View yesBtn = (Button) ViewBindings.findChildViewById(view, R.id.yes_btn);
                            if (yesBtn != null) {
                                LinearLayout layout = (LinearLayout) view;
                                // restartFlag is 1 when the remote value "Set_Back" is 0, which
                                // selects the restart title; any other value selects the reload
                                // title.
                                dialogTitle.setText(restartFlag != 0 ? R.string.dialog_setting_title_restart
                                        : R.string.dialog_setting_title_reload);
                                // The layout is set after show() because AlertDialog installs its
                                // own content when it is first shown, which would replace a layout
                                // set earlier.
                                AlertDialog dialog = builder.create();
                                dialog.show();
                                dialog.setContentView(layout);
                                Window window = dialog.getWindow();
                                if (window != null) {
                                    // A default ColorDrawable is transparent, so only the inflated
                                    // layout's own background shows; the window is 320dp wide and
                                    // wraps its content height (-2).
                                    window.setBackgroundDrawable(new ColorDrawable());
                                    window.setLayout(DensityUtil.dpToPx(320.0F), -2);
                                }
                                // Ties the dialog to this activity's lifecycle through the
                                // observer.
                                DialogLifecycleObserver dismissObserver = new DialogLifecycleObserver(dialog);
                                getLifecycle().addObserver(dismissObserver);
                                // The dismiss listener, the close icon and both buttons each
                                // receive this activity or the dialog, so they can act on the
                                // changed settings.
                                dialog.setOnDismissListener(new SettingsDialogDismissListener(this));
                                closeIcon.setOnClickListener(new DialogClickListener(dialog, 2));
                                noBtn.setOnClickListener(new ActivityDialogClickListener(this, dialog, 1));
                                yesBtn.setOnClickListener(new ActionClickListener2(1, this, dialog));
                                return;
                            }
                        }
                    }
                }
            }
            // Reached only when a dialog view lookup failed; the exception names that view.
            String resourceName = view.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        // Without an adapter there is nothing to compare, so the screen closes normally.
        super.onBackPressed();
    }
}
