/*
 * Shows the user's saved places in a RecyclerView, with an edit mode, drag support and a locate
 * button. createBinding inflates the layout and stops with a NullPointerException naming the first
 * required view that is absent. initViews loads the places and builds the PlaceAdapter, and
 * initData then reads that adapter for the ItemTouchHelper callback, so initViews must run before
 * initData. The adapter holds the same places list as this activity, and onBackPressed toggles the
 * adapter's editMode flag. onCreate registers with the default EventBus, releaseBannerAd
 * unregisters, and both permission callbacks post a PlaceEventHandler for this activity.
 */
package com.torvavel.forecast.ui.activity;

import androidx.viewbinding.ViewBindings;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.torvavel.forecast.base.BaseActivity;
import com.torvavel.weather.ActionClickListener;
import com.torvavel.weather.ActivityManagerPlaceCoreBinding;
import com.torvavel.weather.BackClickListener;
import com.torvavel.weather.BannerBinding;
import com.torvavel.weather.BindingInflater;
import com.torvavel.weather.ClickDispatcher2;
import com.torvavel.weather.EmptyHolder8;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import com.torvavel.weather.FontProvider;
import com.torvavel.weather.LocateClickListener;
import com.torvavel.weather.ManagerPlaceBinding;
import com.torvavel.weather.PlaceAdapter;
import com.torvavel.weather.PlaceEventHandler;
import com.torvavel.weather.PlainLayoutBinding;
import com.torvavel.weather.TitleManagerBinding;
import com.torvavel.weather.TouchHelperCallback;
import com.weather.free.forecast.dailyweather.R;

import java.util.ArrayList;

public class PlaceManagerActivity extends BaseActivity {
    public static final int INITIAL_MODE = 0;
    /**
     * Set in initViews and read by initData and onBackPressed, so it stays null until initViews
     * has run.
     */
    public PlaceAdapter adapter;
    /**
     * Handed to the adapter by reference, so the adapter and this field work on the same list
     * instance.
     */
    public ArrayList places;
    public ItemTouchHelper itemTouchHelper;

    /**
     * The isRegistered guard keeps this to a single unregister that matches the register in
     * onCreate.
     */
    @Override
    public final void releaseBannerAd() {
        super.releaseBannerAd();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Denial and grant post the same PlaceEventHandler event; only the grant path runs the base
     * class handling first.
     */
    @Override
    public final void onPermissionDenied() {
        EventBus.getDefault().post(new PlaceEventHandler(this));
    }

    @Override
    public final void onPermissionGranted() {
        super.onPermissionGranted();
        EventBus.getDefault().post(new PlaceEventHandler(this));
    }

    @Override
    public final void initViews() {
        ((TitleManagerBinding) ((ActivityManagerPlaceCoreBinding) binding).content.titleBinding).titleText
                .setText(R.string.activity_title_location);
        // The list is created before loading so the adapter and the emptiness checks never see
        // null; when the loader returns null the list simply stays empty.
        places = new ArrayList<>();
        ArrayList list = FontProvider.loadLocalPlaces();
        if (list != null) {
            places.addAll(list);
        }
        // With no places the empty layout keeps the visibility set in the layout file and the
        // locate button is disabled; with one or more places the empty layout is set to GONE and
        // the button is enabled.
        if (places != null && !places.isEmpty()) {
            ((ConstraintLayout) ((PlainLayoutBinding) ((ActivityManagerPlaceCoreBinding) binding).content.nullLayout).root)
                    .setVisibility(View.GONE);
        }
        ((TitleManagerBinding) ((ActivityManagerPlaceCoreBinding) binding).content.titleBinding).locateButton
                .setEnabled(places != null && !places.isEmpty());
        // The adapter starts outside edit mode; change animations are turned off below, so
        // rebinding rows (as onBackPressed does on leaving edit mode) redraws them in place
        // without a cross-fade.
        adapter = new PlaceAdapter();
        adapter.places = places;
        adapter.editMode = false;
        adapter.activity = this;
        ((SimpleItemAnimator) ((RecyclerView) ((ActivityManagerPlaceCoreBinding) binding).content.placeRv)
                .getItemAnimator()).setSupportsChangeAnimations(false);
        ((RecyclerView) ((ActivityManagerPlaceCoreBinding) binding).content.placeRv).setAdapter(adapter);
    }

    @Override
    public final void initData() {
        ((TitleManagerBinding) ((ActivityManagerPlaceCoreBinding) binding).content.titleBinding).editButton
                .setOnClickListener(new ActionClickListener(this, 6));
        ((TitleManagerBinding) ((ActivityManagerPlaceCoreBinding) binding).content.titleBinding).doneButton
                .setOnClickListener(new ClickDispatcher2(this, 2));
        ((TitleManagerBinding) ((ActivityManagerPlaceCoreBinding) binding).content.titleBinding).locateButton
                .setOnClickListener(new LocateClickListener(this, 6));
        // The callback gets the adapter as its dragState, so drag gestures on the list act on the
        // adapter that holds places; if initViews had not run, the callback would receive null.
        TouchHelperCallback callback = new TouchHelperCallback();
        callback.dragState = adapter;
        itemTouchHelper = new ItemTouchHelper(callback);
        // Attach the drag/swipe helper to the place list
        RecyclerView placeRv = (RecyclerView) ((ActivityManagerPlaceCoreBinding) binding).content.placeRv;
        itemTouchHelper.attachToRecyclerView(placeRv);
        ((ImageButton) ((ActivityManagerPlaceCoreBinding) binding).content.locateBtn)
                .setOnClickListener(new BackClickListener(this, 4));
    }

    /**
     * Views are checked one at a time in a fixed order, and missingId (or missingNullId inside the
     * empty layout) is set to the id being looked up just before each check, so a failure names
     * the first absent view. For example, if layout_title_manager is absent, missingId holds that
     * id when break lookup jumps out, and the exception at the end names it.
     */
    @Override
    public final ActivityManagerPlaceCoreBinding createBinding() {
        View root = getLayoutInflater().inflate(R.layout.activity_manager_place_core, null, false);
        View content = ViewBindings.findChildViewById(root, R.id.activity_manager_place);
        if (content == null) {
            String resourceName = root.getResources().getResourceName(R.id.activity_manager_place);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        int missingId = R.id.layout_bottom_banner;
        View bannerView = ViewBindings.findChildViewById(content, R.id.layout_bottom_banner);
        lookup: {
            if (bannerView != null) {
                BannerBinding.bind(bannerView);
                // For a missing child of the empty layout, the exception below resolves
                // missingNullId through nullView's resources rather than content's.
                missingId = R.id.layout_manager_null;
                View nullView = ViewBindings.findChildViewById(content, R.id.layout_manager_null);
                if (nullView != null) {
                    int missingNullId = R.id.icon;
                    if ((ImageView) ViewBindings.findChildViewById(nullView, R.id.icon) != null) {
                        missingNullId = R.id.locate_tips;
                        if ((TextView) ViewBindings.findChildViewById(nullView, R.id.locate_tips) != null) {
                            missingNullId = R.id.locate_tips_icon;
                            if ((ImageView) ViewBindings.findChildViewById(nullView, R.id.locate_tips_icon) != null) {
                                missingNullId = R.id.null_tips;
                                if ((TextView) ViewBindings.findChildViewById(nullView, R.id.null_tips) != null) {
                                    missingNullId = R.id.search_tips;
                                    if ((TextView) ViewBindings.findChildViewById(nullView, R.id.search_tips) != null) {
                                        missingNullId = R.id.search_tips_icon;
                                        if ((ImageView) ViewBindings.findChildViewById(nullView, R.id.search_tips_icon) != null) {
                                            PlainLayoutBinding nullBinding =
                                                    new PlainLayoutBinding((ConstraintLayout) nullView, 1);
                                            missingId = R.id.layout_title_manager;
                                            View titleView = ViewBindings.findChildViewById(content, R.id.layout_title_manager);
                                            if (titleView != null) {
                                                // The title is bound through BindingInflater.mapper
                                                // with a null component and the title layout id,
                                                // then cast to TitleManagerBinding.
                                                TitleManagerBinding titleBinding = (TitleManagerBinding) BindingInflater.mapper
                                                        .getDataBinder(null, titleView, R.layout.layout_title_manager);
                                                missingId = R.id.locate_btn;
                                                ImageButton locateBtn = (ImageButton) ViewBindings
                                                        .findChildViewById(content, R.id.locate_btn);
                                                if (locateBtn != null) {
                                                    missingId = R.id.place_rv;
                                                    RecyclerView placeRv = (RecyclerView) ViewBindings
                                                            .findChildViewById(content, R.id.place_rv);
                                                    if (placeRv != null) {
                                                        ManagerPlaceBinding contentBinding = new ManagerPlaceBinding(
                                                                (ConstraintLayout) content, nullBinding, titleBinding,
                                                                locateBtn, placeRv, 0);
                                                        return new ActivityManagerPlaceCoreBinding(
                                                                (ConstraintLayout) root, contentBinding);
                                                    }
                                                }
                                            }
                                            // Reached when the title, the locate button or the
                                            // list is absent; missingId then holds that view's id
                                            // for the throw after the labeled block.
                                            break lookup;
                                        }
                                    }
                                }
                            }
                        }
                    }
                    String resourceName = nullView.getResources().getResourceName(missingNullId);
                    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                }
            }
        }
        // Also reached directly when the banner is absent (missingId still layout_bottom_banner)
        // or when the empty layout is absent (layout_manager_null).
        String resourceName = content.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * The event SearchActivity posts after adding a city closes this screen.
     */
    @Subscribe
    public void onActivityEvent(EmptyHolder8 event) {
        // No thread mode is given, so EventBus calls this on the thread that posted the event.
        finish();
    }

    @Override
    public final void onBackPressed() {
        if (adapter == null) {
            super.onBackPressed();
            return;
        }

        // In edit mode the first back press only leaves edit mode and rebinds every row from 0 to
        // getItemCount so they redraw in normal mode; a second press then falls through to the
        // default behaviour.
        boolean editMode = adapter.editMode;
        if (editMode) {
            adapter.editMode = !editMode;
            adapter.notifyItemRangeChanged(0, adapter.getItemCount());
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // EventBus throws when a subscriber registers twice, so the guard keeps registration to a
        // single call; registration is what lets onActivityEvent receive EmptyHolder8.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }
}
