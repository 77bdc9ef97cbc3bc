/*
 * Shows tropical storm tracks on a Google map, behind a loading ad or a purchase guide. initViews
 * reads the storm list from the "storm_list" extra, initData requests the map, and onMapReady
 * either locks the map under the purchase guide or draws each storm as a polyline. Each storm's
 * first point gets a marker, an arrow and a range circle, and each later point gets a colored
 * circle. The tagged marker and circles carry a CellPosition (storm row, point column), which the
 * click handlers pass to showStormInfo to fill the detailItems slots and the bottom panel. A
 * PurchaseEvent on EventBus calls refreshMap to unlock the map.
 */
package com.torvavel.forecast.ui.activity;

import androidx.viewbinding.ViewBindings;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.torvavel.common.widget.WeatherSvgaView;
import com.torvavel.forecast.WeatherApplication;
import com.torvavel.forecast.base.BaseActivity;
import com.torvavel.weather.PreferenceStore2;
import com.torvavel.weather.StormAdCallback;
import com.torvavel.weather.MarkerIconCallback;
import com.torvavel.weather.AbstractSerialEncoder;
import com.torvavel.weather.DetailAdapter;
import com.torvavel.weather.WeightedItem;
import com.torvavel.weather.PurchaseEvent;
import com.torvavel.weather.NamedSlotId;
import com.torvavel.weather.WeatherHelper;
import com.torvavel.weather.WindCallback;
import androidx.core.content.ContextCompat;
import com.torvavel.weather.DirectionCallback;
import com.torvavel.weather.TropicalStormData;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.EventBus;
import com.torvavel.weather.TextSetter;
import com.torvavel.weather.HazardCallback;
import com.torvavel.weather.AdController;
import com.torvavel.weather.AdLoader2;
import com.torvavel.weather.PurchaseGuideBinding;
import com.torvavel.weather.CloudConfig;
import com.torvavel.weather.BottomBinding;
import com.torvavel.weather.RootViewProvider;
import com.torvavel.weather.IndexedClickListener;
import com.torvavel.weather.CellPosition;
import com.torvavel.weather.NormalTitleBinding;
import com.torvavel.weather.NavigationClickListener;
import com.torvavel.weather.DensityUtil;
import com.torvavel.weather.EventTracker;
import com.torvavel.weather.BannerBinding;
import com.torvavel.weather.NewsCardViewHolder;
import com.torvavel.weather.ClickRouter;
import com.torvavel.weather.LoadingSvgaBinding;
import com.torvavel.weather.BaseAdController;
import com.torvavel.weather.Analytics;
import com.torvavel.weather.AnimatorUpdateListener;
import com.torvavel.weather.LoadingSvgaCallback;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.Circle;
import com.google.android.gms.maps.model.CircleOptions;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.PolylineOptions;
import com.google.android.gms.maps.model.RoundCap;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.weather.free.forecast.dailyweather.R;

import java.util.ArrayList;
import java.util.List;

public class StormActivity extends BaseActivity implements OnMapReadyCallback, GoogleMap.OnMarkerClickListener,
        GoogleMap.OnCircleClickListener, GoogleMap.OnMapClickListener {
    public static final int DEFAULT_INDEX = 0;

    public SupportMapFragment mapFragment;
    public GoogleMap googleMap;
    /**
     * Holds the tagged first-point markers made in onMapReady; the arrow markers are not kept
     * here.
     */
    public ArrayList markers;
    /**
     * Holds the clickable later-point circles, which onCircleClick walks so that only the selected
     * one is enlarged.
     */
    public ArrayList circles;
    /**
     * Six NamedSlotId rows in fixed slot order: 0 wind speed, 1 pressure, 2 gust, 3 position, 4
     * hurricane speed, 5 wind direction. setDetailValue writes into them by that index, and the
     * detail adapter is given this same list.
     */
    public ArrayList detailItems;
    public DetailAdapter detailAdapter;
    /**
     * One entry per storm, whose items are that storm's track points; CellPosition.row indexes
     * this list and CellPosition.column indexes those items.
     */
    public List<WeightedItem> stormList;
    /**
     * Checked before WIND_RESULT_SHOW is logged by the layout listener that initData installs.
     */
    public boolean resultLogged = false;
    public boolean enabled;
    /**
     * Destroyed and cleared in releaseBannerAd.
     */
    public BaseAdController pendingTask;
    /**
     * Infinite 0–360 animator created at the end of a full onMapReady pass; releaseBannerAd
     * cancels it only while it is running.
     */
    public ValueAnimator rotateAnimator;

    @Override
    public final RootViewProvider createBinding() {
        View root = getLayoutInflater().inflate(R.layout.activity_storm, null, false);
        int missingId = R.id.layout_bottom_banner;
        View bannerView = ViewBindings.findChildViewById(root, R.id.layout_bottom_banner);
        // Any failure before the bottom panel, and a missing view_title, falls out of this
        // labelled block to the generic throw after it.
        missingView: {
            if (bannerView != null) {
                BannerBinding.bind(bannerView);
                missingId = R.id.layout_loading_svga;
                View loadingView = ViewBindings.findChildViewById(root, R.id.layout_loading_svga);
                if (loadingView != null) {
                    LoadingSvgaBinding loadingBinding = LoadingSvgaBinding.bind(loadingView);
                    missingId = R.id.layout_purchase_guide;
                    View guideView = ViewBindings.findChildViewById(root, R.id.layout_purchase_guide);
                    if (guideView != null) {
                        PurchaseGuideBinding guideBinding = PurchaseGuideBinding.bind(guideView);
                        missingId = R.id.layout_storm_bottom;
                        View bottomView = ViewBindings.findChildViewById(root, R.id.layout_storm_bottom);
                        if (bottomView != null) {
                            // From here the lookups search inside bottomView rather than root, and
                            // bottomMissingId tracks which child is being checked.
                            int bottomMissingId = R.id.divider;
                            View divider = ViewBindings.findChildViewById(bottomView, R.id.divider);
                            if (divider != null) {
                                bottomMissingId = R.id.l;
                                if ((TextView) ViewBindings.findChildViewById(bottomView, R.id.l) != null) {
                                    bottomMissingId = R.id.storm_details_rv;
                                    RecyclerView detailsView = (RecyclerView) ViewBindings.findChildViewById(bottomView, R.id.storm_details_rv);
                                    if (detailsView != null) {
                                        bottomMissingId = R.id.storm_status;
                                        TextView statusView = (TextView) ViewBindings.findChildViewById(bottomView, R.id.storm_status);
                                        if (statusView != null) {
                                            bottomMissingId = R.id.storm_time;
                                            TextView timeView = (TextView) ViewBindings.findChildViewById(bottomView, R.id.storm_time);
                                            if (timeView != null) {
                                                bottomMissingId = R.id.title;
                                                if ((TextView) ViewBindings.findChildViewById(bottomView, R.id.title) != null) {
                                                    BottomBinding bottomBinding = new BottomBinding((ConstraintLayout) bottomView, divider, detailsView, statusView, timeView);
                                                    View titleView = ViewBindings.findChildViewById(root, R.id.view_title);
                                                    if (titleView != null) {
                                                        NormalTitleBinding titleBinding = NormalTitleBinding.bind(titleView);
                                                        return new NewsCardViewHolder((ConstraintLayout) root, loadingBinding, guideBinding, bottomBinding, titleBinding);
                                                    }
                                                    // view_title is looked up from root, so its failure
                                                    // is reported through the outer missingId path.
                                                    missingId = R.id.view_title;
                                                    break missingView;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                            // Reached when any required child of the storm bottom panel is absent;
                            // the name is resolved from the bottom view's resources.
                            String resourceName = bottomView.getResources().getResourceName(bottomMissingId);
                            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                        }
                    }
                }
            }
        }
        String resourceName = root.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void initViews() {
        ((WeatherSvgaView) ((NewsCardViewHolder) binding).loadingLayout.svgaView).setData("other/loading.svga", new LoadingSvgaCallback(this));

        // VIP users, and users who will see the purchase guide (remote "Storm_guide" set plus
        // CloudConfig enabled), skip the ad and have the loading view hidden at once. Everyone
        // else goes through showWindAd.
        if (WeatherApplication.isVip() || (FirebaseRemoteConfig.getInstance().getBoolean("Storm_guide") && CloudConfig.isGuideEnabled())) {
            ((WeatherSvgaView) ((NewsCardViewHolder) binding).loadingLayout.svgaView).hideLoading();
        } else {
            showWindAd();
        }

        markers = new ArrayList<>();
        circles = new ArrayList<>();
        detailItems = new ArrayList();
        // The insertion order here defines the slot indexes that setDetailValue and showStormInfo
        // use.
        detailItems.add(new NamedSlotId(R.drawable.icon_windspeed));
        detailItems.add(new NamedSlotId(R.drawable.icon_airpressure));
        detailItems.add(new NamedSlotId(R.drawable.icon_gust));
        detailItems.add(new NamedSlotId(R.drawable.icon_position));
        detailItems.add(new NamedSlotId(R.drawable.icon_hurricanespeed));
        detailItems.add(new NamedSlotId(R.drawable.icon_winddirection));

        // initData calls getMapAsync on this fragment without a null check, so it has to be found
        // in the inflated layout here.
        mapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.google_map_view);
        Intent intent = getIntent();
        if (intent != null) {
            // Stays null when the intent has no such extra; onMapReady then draws nothing.
            stormList = (List<WeightedItem>) intent.getSerializableExtra("storm_list");
        }

        ((NewsCardViewHolder) binding).controller.titleView.setText(R.string.main_hurricane_title);
    }

    /**
     * Makes the loading animation visible and starts it, logs a WIND_AD_R event, then asks
     * AdLoader2 for the "storm" placement with a StormAdCallback bound to this activity.
     */
    public final void showWindAd() {
        ((WeatherSvgaView) ((NewsCardViewHolder) binding).loadingLayout.svgaView).setVisibility(View.VISIBLE);
        ((WeatherSvgaView) ((NewsCardViewHolder) binding).loadingLayout.svgaView).startLoading();

        Analytics.getInstance().getClass();
        Analytics.logWithParams("WIND_AD_R", 1, null, null);

        AdLoader2.load(this, "storm", 1, new StormAdCallback(this));
    }

    @Override
    public final void initData() {
        // mapFragment was set in initViews; onMapReady is the callback for this request.
        mapFragment.getMapAsync(this);
        ((NewsCardViewHolder) binding).purchaseGuide.unlockButton.setOnClickListener(new NavigationClickListener(this, 4));
        ((NewsCardViewHolder) binding).purchaseGuide.trialButton.setOnClickListener(new IndexedClickListener(this, 5));

        // Report the result screen once the loading animation has been hidden
        ((WeatherSvgaView) ((NewsCardViewHolder) binding).loadingLayout.svgaView).getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public final void onGlobalLayout() {
                        // 8 is View.GONE, so the listener waits until the loading animation has
                        // been hidden. It logs the result view unless resultLogged is set, then
                        // removes itself so later layout passes skip it.
                        if (8 == ((WeatherSvgaView) ((NewsCardViewHolder) binding).loadingLayout.svgaView).getVisibility()) {
                            if (!resultLogged) {
                                EventTracker.parseMap("WIND_RESULT_SHOW", 1, null, null);
                            }
                            ((WeatherSvgaView) ((NewsCardViewHolder) binding).loadingLayout.svgaView).getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        }
                    }
                });

        ((NewsCardViewHolder) binding).controller.iconView.setOnClickListener(new ClickRouter(this, 4));
    }

    /**
     * Unlocks the map. getMapAsync makes onMapReady run again, gestures are re-enabled on the
     * current map, and the purchase guide is hidden. The null checks cover calls made after
     * releaseBannerAd or before the map is ready.
     */
    public final void refreshMap() {
        if (mapFragment != null) {
            mapFragment.getMapAsync(this);
        }
        if (googleMap != null) {
            googleMap.getUiSettings().setAllGesturesEnabled(true);
        }
        ((NewsCardViewHolder) binding).purchaseGuide.rootLayout.setVisibility(View.GONE);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // binding is dereferenced just below, so it must already be built when the base onCreate
        // returns.
        super.onCreate(savedInstanceState);

        // Guarded because EventBus rejects registering the same subscriber twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        // The radar entries in the purchase guide stay visible only when the remote config flag
        // "radar_status" is true.
        if (!FirebaseRemoteConfig.getInstance().getBoolean("radar_status")) {
            ((NewsCardViewHolder) binding).purchaseGuide.radarIconView.setVisibility(View.GONE);
            ((NewsCardViewHolder) binding).purchaseGuide.radarTextView.setVisibility(View.GONE);
        }
    }

    @Override
    public final void releaseBannerAd() {
        super.releaseBannerAd();

        if (mapFragment != null) {
            mapFragment.onDestroy();
            mapFragment = null;
        }

        // A stopped animator is left as it is; only a running one is cancelled and dropped.
        if (rotateAnimator != null && rotateAnimator.isRunning()) {
            rotateAnimator.cancel();
            rotateAnimator = null;
        }

        if (pendingTask != null) {
            pendingTask.destroy();
            pendingTask = null;
        }

        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public final void onMapReady(GoogleMap googleMap) {
        this.googleMap = googleMap;
        if (FirebaseRemoteConfig.getInstance().getBoolean("Storm_guide") && CloudConfig.isGuideEnabled() && !WeatherApplication.isVip()) {
            // Lock the map behind the purchase guide once the configured interval since the last ad click has passed
            long lastClickTime = PreferenceStore2.prefs.getLong("STORM_GUIDE_AD_CLICK_TIME", 0L);
            // Int_subguide is in seconds. With 3600 and a last click at time T, the guide locks
            // the map again from T + 3,600,000 ms. With no recorded click, the stored time reads
            // as 0 and the current epoch time is compared against the interval alone.
            if (System.currentTimeMillis() >= FirebaseRemoteConfig.getInstance().getLong("Int_subguide") * 1000 + lastClickTime) {
                if (StormActivity.this.googleMap != null) {
                    StormActivity.this.googleMap.getUiSettings().setAllGesturesEnabled(false);
                }
                ((NewsCardViewHolder) binding).purchaseGuide.rootLayout.setVisibility(View.VISIBLE);
                // Returning here leaves the map without zoom limits, listeners, storm drawings or
                // the rotation animator until refreshMap triggers another onMapReady.
                return;
            }
        }
        // Zoom is clamped to levels 3 through 7, and rotation gestures are turned off.
        googleMap.setMinZoomPreference(3.0f);
        googleMap.setMaxZoomPreference(7.0f);
        googleMap.getUiSettings().setRotateGesturesEnabled(false);
        googleMap.setOnMarkerClickListener(this);
        googleMap.setOnCircleClickListener(this);
        googleMap.setOnMapClickListener(this);

        // With no storms nothing is drawn and the rotation animator is not created.
        if (stormList == null || stormList.isEmpty()) {
            return;
        }

        for (int position = 0; position < stormList.size(); position++) {
            // Track point index 0 gets the marker, arrow and range circle; every later point gets
            // a wind-colored circle.
            List<TropicalStormData> stormDataList = stormList.get(position).items;
            ArrayList<LatLng> latLngs = new ArrayList<>();
            // The polyline is added empty and styled first; its points are set after the inner
            // loop, once the points with a position are known.
            Polyline polyline = googleMap.addPolyline(new PolylineOptions());
            polyline.setStartCap(new RoundCap());
            polyline.setEndCap(new RoundCap());
            polyline.setWidth(DensityUtil.dpToPx(2.0f));
            polyline.setColor(ContextCompat.getColor(StormActivity.this, R.color.hurricane_line));

            // A null or empty track ends the whole method, so later storms and the rotation
            // animator are skipped.
            if (stormDataList == null || stormDataList.isEmpty()) {
                return;
            }
            for (int index = 0; index < stormDataList.size(); index++) {
                TropicalStormData stormData = stormDataList.get(index);
                TropicalStormData.Position stormPosition = stormData.getPosition();
                LatLng latlng = null;
                // A point without a position gets no marker or circle and is left out of the
                // polyline.
                if (stormPosition != null) {
                    latlng = new LatLng(stormPosition.getLatitude(), stormPosition.getLongitude());

                    // Row and column let the click handlers find this exact point again in
                    // stormList.
                    CellPosition cellPosition = new CellPosition();
                    cellPosition.row = position;
                    cellPosition.column = index;
                    if (index == 0) {
                        double direction = 0;
                        // Any missing link in the movement chain leaves direction at 0, so the
                        // arrow is not rotated.
                        try {
                            direction = stormData.getMovement().getDirection().getDegrees();
                        } catch (Exception ex) {
                        }

                        double range = 0;
                        List<TropicalStormData.LandmarkReference> landmarkReferences = stormData.getLandmarkReferences();
                        // Only the first landmark reference is read; a missing list or value
                        // leaves range at 0.
                        if (landmarkReferences != null && !landmarkReferences.isEmpty()) {
                            try {
                                range = landmarkReferences.get(0).getRange().getImperial().getValue();
                            } catch (Exception ex) {
                            }
                        }

                        MarkerOptions infoWindowMarkerOptions = new MarkerOptions();
                        infoWindowMarkerOptions.position(latlng)
                                .icon(BitmapDescriptorFactory.fromResource(R.drawable.icon_map_storm))
                                .zIndex(2.0f)
                                .anchor(0.5f, 0.5f)
                                .infoWindowAnchor(0.5f, 0.5f);
                        // formatDistance is called before addMarker below, so anything the
                        // callback sets on these options synchronously ends up on the marker.
                        WeatherHelper.formatDistance(range, new MarkerIconCallback(StormActivity.this, infoWindowMarkerOptions));

                        Marker marker = googleMap.addMarker(infoWindowMarkerOptions);
                        // Only this marker is tagged, so onMarkerClick opens the panel for it but
                        // not for the untagged arrow.
                        marker.setTag(cellPosition);
                        markers.add(marker);

                        // Multiplying by 1000*100 and dividing by 1E08 leaves km/1000, so 160 km
                        // gives 0.16. The circle below turns that into metres as value / 10 × xdpi
                        // × 0.03937008 × 200000. On a 400 xdpi screen, 0.016 × 400 × 0.0394 ×
                        // 200000 ≈ 50,400 m, so the drawn radius varies with the device's density.
                        double milesToKm = WeatherHelper.milesToKm(range) * 1000 * 100 / 1E08;

                        // Circle radius scaled by the screen density (xdpi converted to dots per millimetre)
                        googleMap.addCircle(new CircleOptions()
                                .center(latlng)
                                .fillColor(ContextCompat.getColor(StormActivity.this, R.color.hurricane_circle))
                                .strokeWidth(DensityUtil.dpToPx(1.0f))
                                .strokeColor(ContextCompat.getColor(StormActivity.this, R.color.hurricane_circle))
                                .radius(Math.abs(
                                        (float) milesToKm /
                                                10 * WeatherApplication.application.getResources().getDisplayMetrics().xdpi * 0.03937008f *
                                                200000.0f)
                                )
                        );

                        // The direction arrow is anchored at its bottom centre on the storm point,
                        // rotated by the movement degrees and laid flat on the map. It has no tag
                        // and is not kept in markers.
                        googleMap.addMarker(new MarkerOptions()
                                .position(latlng)
                                .icon(BitmapDescriptorFactory.fromResource(R.drawable.jiantou))
                                .anchor(0.5f, 1f)
                                .rotation((float) direction)
                                .flat(true)
                        );
                    } else {
                        // Later points are colored by max wind gust in metric units; a missing
                        // value counts as 0 and falls in the green band.
                        TropicalStormData.Measurement measurement = stormData.getMaxWindGust();
                        double windSpeed = 0;
                        try {
                            windSpeed = measurement.getMetric().getValue();
                        } catch (Exception ex) {

                        }
                        int color;
                        // Upper bounds are inclusive: 54 is green, 54.1 is blue, 100 is yellow,
                        // 144 is orange and 181 is red.
                        if (windSpeed <= 54) {
                            color = R.color.hurricane_green;
                        } else if (windSpeed <= 90) {
                            color = R.color.hurricane_blue;
                        } else if (windSpeed <= 108) {
                            color = R.color.hurricane_yellow;
                        } else if (windSpeed <= 144) {
                            color = R.color.hurricane_orange;
                        } else if (windSpeed <= 180) {
                            color = R.color.hurricane_purple;
                        } else {
                            color = R.color.hurricane_red;
                        }

                        // A fixed 20,000 m dot that is clickable and tagged; onCircleClick grows
                        // the selected one to 25,000 m.
                        Circle customDivider = googleMap.addCircle(new CircleOptions()
                                .center(latlng)
                                .fillColor(ContextCompat.getColor(StormActivity.this, color))
                                .strokeWidth(5.0f)
                                .strokeColor(ContextCompat.getColor(StormActivity.this, R.color.black_20))
                                .radius(20000)
                                .zIndex(1f)
                                .clickable(true)
                        );
                        // The same CellPosition object is the tag that onCircleClick compares by
                        // reference.
                        customDivider.setTag(cellPosition);
                        circles.add(customDivider);
                    }

                }
                if (latlng != null) {
                    latLngs.add(latlng);
                }
            }

            // Set after the loop so the line joins only the points that had a position.
            polyline.setPoints(latLngs);
            if (!latLngs.isEmpty()) {
                // The camera centres on each storm's last point in turn, so it ends on the last
                // point of the last storm drawn.
                googleMap.moveCamera(CameraUpdateFactory.newLatLng(latLngs.get(latLngs.size() - 1)));
            }
        }
        // A one-second linear loop from 0 to 360 that repeats forever; its updates go to
        // AnimatorUpdateListener.
        rotateAnimator = ValueAnimator.ofFloat(0, 360);
        rotateAnimator.setRepeatCount(ValueAnimator.INFINITE);
        rotateAnimator.setDuration(1000);
        rotateAnimator.setInterpolator(new LinearInterpolator());
        rotateAnimator.start();
        rotateAnimator.addUpdateListener(new AnimatorUpdateListener(this));
    }

    @Override
    public final boolean onMarkerClick(Marker marker) {
        marker.showInfoWindow();
        CellPosition position = (CellPosition) marker.getTag();
        if (position != null) {
            showStormInfo(position);
        }
        return true;
    }

    @Override
    public final void onCircleClick(Circle circle) {
        CellPosition cellPosition = (CellPosition) circle.getTag();
        // Circles without a tag are ignored.
        if (cellPosition == null) {
            return;
        }
        showStormInfo(cellPosition);

        for (Circle itemCircle : (ArrayList<Circle>) circles) {
            // Reference comparison works because each tag is the same CellPosition object passed
            // in. The selected circle is enlarged and raised; every other one is reset to 20,000 m
            // at zIndex 1.
            if (cellPosition == itemCircle.getTag()) {
                itemCircle.setRadius(25000);
                itemCircle.setZIndex(2f);
            } else {
                itemCircle.setRadius(20000);
                itemCircle.setZIndex(1f);
            }
        }
    }

    /**
     * Looks up stormList[row].items[column] and writes the status and time to the bottom panel. It
     * fills the detail slots through the WeatherHelper formatters, or with "NaN" on failure, then
     * refreshes the list and slides the panel in if it is hidden. The marker and circle tags that
     * reach it are set in onMapReady only on points with a position, so position below is non-null
     * for them.
     */
    public final void showStormInfo(CellPosition cellPosition) {
        WeightedItem stormData = stormList.get(cellPosition.row);
        if (stormData == null) {
            return;
        }
        List<TropicalStormData> list = stormData.items;
        if (list == null || list.isEmpty()) {
            return;
        }
        TropicalStormData tropicalStormData = list.get(cellPosition.column);
        String status = tropicalStormData.getStatus();
        ((NewsCardViewHolder) binding).dataHolder.statusView.setText(status);

        WeatherHelper.formatTime(tropicalStormData.getValidEpochDateTime(), new AbstractSerialEncoder(0) {
            @Override
            public final void recordEvent(String paramName) {
                ((NewsCardViewHolder) binding).dataHolder.timeView.setText(paramName);
            }
        });

        // Each measurement has its own try, so one missing value marks only its own slot as NaN:
        // pressure is slot 1, sustained wind slot 0 and gust slot 2.
        try {
            double airPressure = tropicalStormData.getMinimumPressure().getImperial().getValue();
            WeatherHelper.formatPressure(airPressure, new HazardCallback(StormActivity.this, 2));
        } catch (Exception ex) {
            setDetailValue(1, "NaN");
        }

        try {
            double hurricaneSpeed = tropicalStormData.getSustainedWind().getImperial().getValue();
            WeatherHelper.formatWind(hurricaneSpeed, new TextSetter(StormActivity.this, 2));
        } catch (Exception ex) {
            setDetailValue(0, "NaN");
        }

        try {
            double gust = tropicalStormData.getMaxWindGust().getImperial().getValue();
            WeatherHelper.formatWind(gust, new WindCallback(StormActivity.this, 1));
        } catch (Exception ex) {
            setDetailValue(2, "NaN");
        }

        TropicalStormData.Position position = tropicalStormData.getPosition();
        // Raw doubles joined as text, e.g. (25.4,-80.1).
        String space = "(" + position.getLatitude() + "," + position.getLongitude() + ")";
        setDetailValue(3, space);

        // Slot 5 becomes the English direction label, a space, then the degrees as a double (for
        // example 315.0). Any failure marks both slot 4 and slot 5 as NaN.
        try {
            TropicalStormData.Movement movement = tropicalStormData.getMovement();
            String metricDirection = movement.getDirection().getEnglish();
            double value = movement.getSpeed().getImperial().getValue();
            WeatherHelper.formatWind(value, new DirectionCallback(StormActivity.this, 1));
            setDetailValue(5, metricDirection + " " + movement.getDirection().getDegrees());
        } catch (Exception ex) {
            setDetailValue(4, "NaN");
            setDetailValue(5, "NaN");
        }

        // The first call creates the adapter on the detailItems list itself. Later calls only
        // notify, because setDetailValue edits those items in place. Change animations are turned
        // off so these refreshes redraw without the cross-fade.
        if (detailAdapter == null) {
            detailAdapter = new DetailAdapter();
            detailAdapter.items = detailItems;
            ((SimpleItemAnimator) ((NewsCardViewHolder) binding).dataHolder.detailsView.getItemAnimator()).setSupportsChangeAnimations(false);
            ((NewsCardViewHolder) binding).dataHolder.detailsView.setAdapter(detailAdapter);
        } else {
            detailAdapter.notifyItemRangeChanged(0, detailAdapter.getItemCount());
        }
        // The panel is shown with view_in only when it was hidden, so repeated clicks do not
        // replay the animation.
        if (((NewsCardViewHolder) binding).dataHolder.root.getVisibility() == View.GONE) {
            ((NewsCardViewHolder) binding).dataHolder.root.setVisibility(View.VISIBLE);
            ((NewsCardViewHolder) binding).dataHolder.root.startAnimation(AnimationUtils.loadAnimation(StormActivity.this, R.anim.view_in));
        }
    }

    @Override
    public final void onMapClick(LatLng latLng) {
        if (((NewsCardViewHolder) binding).dataHolder.root.getVisibility() == View.VISIBLE) {
            ((NewsCardViewHolder) binding).dataHolder.root.setVisibility(View.GONE);
            ((NewsCardViewHolder) binding).dataHolder.root.startAnimation(AnimationUtils.loadAnimation(StormActivity.this, R.anim.view_out));
        }
    }

    /**
     * Replaces one slot's display text without notifying the adapter; showStormInfo refreshes the
     * list afterwards. position must be 0 through 5, and a null or empty list is ignored.
     */
    public final void setDetailValue(int position, String value) {
        if (detailItems == null || detailItems.isEmpty()) {
            return;
        }
        NamedSlotId detailItem = (NamedSlotId) detailItems.get(position);
        detailItem.name = value;
    }

    @Subscribe
    public void onPurchaseEvent(PurchaseEvent event) {
        refreshMap();
    }

    @Override
    public final void onPointerCaptureChanged(boolean hasCapture) {}
}
