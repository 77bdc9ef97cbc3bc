/*
 * One click listener whose behaviour mode picks, with untyped owner, payload and holder slots
 * whose types depend on mode. Mode 0 marks the displayed weather alert as seen in stored
 * preferences, hides its dot and opens the alert details screen with the whole list. Mode 1
 * deletes a saved place, saves the list and posts a DELETE event, but refuses when only one place
 * is left. Any other mode handles the wind card's more button: it either shows a locked-feature
 * dialog or opens the wind details. Slot types must match mode, or the casts in onClick fail.
 */
package com.torvavel.weather;

import org.greenrobot.eventbus.EventBus;
import androidx.viewbinding.ViewBindings;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.torvavel.forecast.WeatherApplication;
import com.torvavel.forecast.ui.activity.AlertDetailsActivity;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.weather.free.forecast.dailyweather.R;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public final class WeatherClickListener implements View.OnClickListener {
    /**
     * 0 and 1 pick their own branches, and any other value, including the 2 set by the
     * three-argument constructor, falls to the wind-card branch.
     */
    public final int mode;
    public final Object owner;
    public final Object payload;
    public final Object holder;

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                // Mode 0: owner is the alert flipper, payload is the alert list in the same order,
                // and holder is the ForecastSource.
                ViewFlipper viewFlipper = ((ViewFlipper) owner);
                int current = viewFlipper.getDisplayedChild();

                ArrayList<WeatherAlert> saveAlerts = ((ArrayList<WeatherAlert>) payload);
                // The displayed child index selects the alert, so flipper pages and list entries
                // must line up; an index past the end of the list throws.
                WeatherAlert alert = saveAlerts.get(current);
                int alertId = alert.getAlertId();
                // Seen alert ids are stored as a JSON integer list under ALERT_IDS; a null result
                // is treated as an empty list.
                List<Integer> alertIds = FileUtils.fromJsonList(Integer.class,
                        PreferenceStore2.prefs.getString("ALERT_IDS", ""));
                if (alertIds == null) {
                    alertIds = new ArrayList<>();
                }

                // The same preference is parsed a second time only to test membership, so the id
                // is added only if it is absent. For example, stored [4, 9] with id 9 writes back
                // [4, 9], and with id 12 writes [4, 9, 12].
                List<Integer> list = FileUtils.fromJsonList(Integer.class,
                        PreferenceStore2.prefs.getString("ALERT_IDS", ""));
                if (list == null || list.isEmpty() || !list.contains(alertId)) {
                    alertIds.add(alertId);
                }
                // The list is written back even when nothing was added.
                PreferenceStore2.putString("ALERT_IDS", FileUtils.toJson(alertIds));

                ViewFlipper vf = viewFlipper;
                View currentView = vf.getCurrentView();
                View dot = (ImageView) currentView.findViewById(R.id.alert_dot);
                // Hides the unread dot on the page being shown right away.
                dot.setVisibility(View.GONE);

                ForecastSource weatherAlertListAdapter = (ForecastSource) holder;
                ArrayList<WeatherAlert> saveList = saveAlerts;

                Intent intent = new Intent(weatherAlertListAdapter.root.getContext(), AlertDetailsActivity.class);
                // The whole alert list goes to the details screen, not just the clicked alert.
                intent.putExtra("alert_list", saveList);
                ActivityLauncher.start(weatherAlertListAdapter.root.getContext(), intent);

                break;
            case 1:

                // Mode 1: owner is the place row holder, payload is the CityProvider to delete,
                // and holder is the ViewHolder that gives the row position.
                PlaceAdapter.PlaceViewHolder placeViewHolder = (PlaceAdapter.PlaceViewHolder) owner;
                PlaceAdapter placeAdapter = placeViewHolder.adapter;
                ArrayList<CityProvider> locPlaces = placeAdapter.places;
                // A null list makes the click do nothing.
                if (locPlaces != null) {
                    // At least one place must remain, so deleting the only place shows a failure
                    // toast instead.
                    if (locPlaces.size() == 1) {
                        ToastUtil.show(R.string.place_del_failed);
                        return;
                    }

                    locPlaces = placeAdapter.places;
                    CityProvider weatherPlace = (CityProvider) payload;
                    if (locPlaces != null) {
                        // The list is changed in place and then saved, so the removal persists.
                        locPlaces.remove(weatherPlace);
                    }

                    FontProvider.saveLocalPlaces(locPlaces);

                    // The removal is signalled at the row's current adapter position, and then
                    // every remaining row is marked changed.
                    placeAdapter.notifyItemRemoved(((RecyclerView.ViewHolder) holder).getAdapterPosition());
                    placeAdapter.notifyItemRangeChanged(0, placeAdapter.getItemCount());

                    // Other listeners learn of the deletion through a DELETE event on the default
                    // EventBus.
                    EventBus.getDefault().post(new PlaceChangeEvent(weatherPlace, PlaceAction.DELETE));
                }

                break;
            default:

                // Default branch: owner is the wind card, holder is the ForecastSource, and
                // payload is the hosting FragmentActivity.
                HurricaneSection windCard = (HurricaneSection) owner;
                // These getClass calls act as null checks and throw if the card or the analytics
                // instance is null.
                windCard.getClass();

                Analytics.getInstance().getClass();

                Analytics.logWithParams("HOME_WIND_CLICK_MORE", 1, null, null);
                // A remote config value of 0 for StormSub_type skips the dialog and opens the
                // details directly.
                long typeStorm = FirebaseRemoteConfig.getInstance().getLong("StormSub_type");

                ForecastSource forecastSource = (ForecastSource) holder;
                // The dialog appears only when the value is non-zero, CloudConfig is available,
                // the card is not unlocked and the user is not VIP. In every other case the wind
                // details open at once.
                if (typeStorm != 0 && CloudConfig.isAvailable() && !windCard.unlocked &&
                        !WeatherApplication.isVip()) {
                    Pair2 watchCallback = new Pair2(windCard, forecastSource);

                    FragmentActivity activity = (FragmentActivity) payload;
                    // A null or finishing activity gets no dialog, and nothing else opens.
                    if (activity != null && !activity.isFinishing()) {
                        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                        builder.setCancelable(false);

                        // Inflated with no parent; the nested lookups below check each required
                        // child in turn.
                        View dialogRoot = activity.getLayoutInflater().inflate(R.layout.layout_dialog_storm, null, false);
                        // missingId always holds the id being looked up, so when a lookup fails it
                        // names that view. For example, if close_icon is absent, it holds
                        // close_icon.
                        int missingId = R.id.ads_icon;
                        ImageView adsIcon = (ImageView) ViewBindings.findChildViewById(dialogRoot, R.id.ads_icon);
                        if (adsIcon != null) {
                            missingId = R.id.close_icon;
                            View closeIcon = (ImageView) ViewBindings.findChildViewById(dialogRoot, R.id.close_icon);
                            if (closeIcon != null) {
                                missingId = R.id.img_bg;
                                ImageView imgBg = (ImageView) ViewBindings.findChildViewById(dialogRoot, R.id.img_bg);
                                if (imgBg != null) {
                                    missingId = R.id.layout_watch;
                                    View watchLayout = (LinearLayout) ViewBindings.findChildViewById(dialogRoot, R.id.layout_watch);
                                    if (watchLayout != null) {
                                        missingId = R.id.radar_icon;
                                        ImageView radarIcon = (ImageView) ViewBindings.findChildViewById(dialogRoot, R.id.radar_icon);
                                        if (radarIcon != null) {
                                            missingId = R.id.radar_text;
                                            View radarText = (TextView) ViewBindings.findChildViewById(dialogRoot, R.id.radar_text);
                                            if (radarText != null) {
                                                missingId = R.id.storm_icon;
                                                ImageView stormIcon = (ImageView) ViewBindings.findChildViewById(dialogRoot, R.id.storm_icon);
                                                if (stormIcon != null) {
                                                    missingId = R.id.tv_purchase;
                                                    View purchaseText = (TextView) ViewBindings.findChildViewById(dialogRoot, R.id.tv_purchase);
                                                    if (purchaseText != null) {
                                                        // The root must be a LinearLayout, and it becomes
                                                        // the dialog's content.
                                                        LinearLayout dialogView = (LinearLayout) dialogRoot;

                                                        // The dialog is shown first, and its listeners,
                                                        // visibility and content are set afterwards.
                                                        AlertDialog dialog = builder.create();
                                                        dialog.setCancelable(false);
                                                        dialog.show();
                                                        closeIcon.setOnClickListener(new ActionClickListener(dialog, 7));
                                                        purchaseText.setOnClickListener(new ClickDispatcher2(activity, 4));
                                                        // The watch listener gets the dialog and the card
                                                        // and source pair built above.
                                                        watchLayout.setOnClickListener(new WatchAdClickListener(dialog, watchCallback));

                                                        // The radar icon and text are hidden when remote
                                                        // config turns radar_status off.
                                                        boolean radarEnabled = FirebaseRemoteConfig.getInstance().getBoolean("radar_status");
                                                        if (!radarEnabled) {
                                                            radarIcon.setVisibility(View.GONE);
                                                            radarText.setVisibility(View.GONE);
                                                        }

                                                        // The purchase text is hidden whenever CloudConfig
                                                        // reports that it is unavailable.
                                                        if (!CloudConfig.isAvailable()) {
                                                            purchaseText.setVisibility(View.GONE);
                                                        }

                                                        DialogLifecycleObserver observer = new DialogLifecycleObserver(dialog);
                                                        // The observer holding the dialog is registered on
                                                        // the activity's lifecycle.
                                                        activity.getLifecycle().addObserver(observer);
                                                        dialog.setContentView((View) dialogView);
                                                        Window window = dialog.getWindow();
                                                        if (window != null) {
                                                            window.setBackgroundDrawable(new ColorDrawable());
                                                            // Width is fixed at 320 dp converted to pixels, and
                                                            // -2 is WRAP_CONTENT for the height. The default
                                                            // ColorDrawable is transparent.
                                                            window.setLayout(DensityUtil.dpToPx(320.0F), -2);
                                                        }
                                                        // This return means the throw below is reached only
                                                        // when a lookup failed.
                                                        return;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }

                        // The message names the resource held in missingId, which is the first
                        // required child not found.
                        throw new NullPointerException("Missing required view with ID: ".concat(dialogRoot.getResources().getResourceName(missingId)));
                    }
                } else {
                    windCard.openWindDetails(forecastSource);
                }
                break;

        }
    }

    /**
     * Fixes mode 2, the wind-card branch, with the activity in payload.
     */
    public WeatherClickListener(HurricaneSection owner, ForecastSource forecastSource, FragmentActivity it) {
        mode = 2;
        this.owner = owner;
        this.holder = forecastSource;
        this.payload = it;
    }

    /**
     * General form, used for modes 0 and 1 among others; the payload must be Serializable, such as
     * the alert ArrayList or the place to delete.
     */
    public WeatherClickListener(Object owner, Serializable payload, Object holder, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.payload = payload;
        this.holder = holder;
    }
}
