/*
 * Shows one horoscope sign in detail: its icon and name from a repository list, its star ratings
 * and general text from a list passed in the intent, and a scrollable strip of 21 dates around
 * today. initViews fills the icon list if needed, sets the title date, reads the intent extras,
 * builds the date adapter and calls updateDetails. initData then attaches the click listeners and
 * gives the adapter an ArrowStateController, so it needs initDateAdapter to have run first.
 * selectedPosition indexes both lists, and onBackPressed posts it on the EventBus before the
 * screen closes.
 */
package com.torvavel.forecast.ui.activity;

import com.torvavel.forecast.WeatherApplication;
import androidx.viewbinding.ViewBindings;
import android.animation.ObjectAnimator;
import android.content.Intent;
import android.os.Bundle;
import android.text.format.DateUtils;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.torvavel.forecast.base.BaseActivity;
import com.torvavel.weather.ActivityBinding2;
import com.torvavel.weather.AppContext;
import com.torvavel.weather.ArrowClickListener;
import com.torvavel.weather.BackClickListener;
import com.torvavel.weather.BannerBinding;
import com.torvavel.weather.BindingInflater;
import com.torvavel.weather.ClickHandler5;
import com.torvavel.weather.ClickHandler6;
import com.torvavel.weather.ClickHandler7;
import com.torvavel.weather.CountdownState;
import org.greenrobot.eventbus.EventBus;
import com.torvavel.weather.EventTracker;
import com.torvavel.weather.HandlerExecutorBase;
import com.torvavel.weather.HoroscopeBottomBinding;
import com.torvavel.weather.HoroscopeCenterBinding;
import com.torvavel.weather.HoroscopeItem;
import com.torvavel.weather.HoroscopeRepository;
import com.torvavel.weather.HoroscopeResponse;
import com.torvavel.weather.HoroscopeTitleBinding;
import com.torvavel.weather.HoroscopeTopBinding;
import com.torvavel.weather.NavigationClickListener;
import com.torvavel.weather.PositionHolder;
import com.torvavel.weather.UploadTokenHolder;
import com.torvavel.weather.ViewFinder;
import com.weather.free.forecast.dailyweather.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class HoroscopeActivity extends BaseActivity<ActivityBinding2> {
    public static final int DEFAULT_INDEX = 0;
    /**
     * A raw list whose entries are cast to HoroscopeItem; initViews assigns it the repository's
     * own list object, not a copy.
     */
    public ArrayList iconList;
    /**
     * Read from the "horoscope_list" extra and null when that extra is absent, which updateDetails
     * checks before use.
     */
    public List<HoroscopeResponse> horoscopeList;
    public CountdownState dateAdapter;
    /**
     * Index into both lists. A value of -1 makes updateDetails return without changes, and the
     * intent default is DEFAULT_INDEX, 0.
     */
    public int selectedPosition;
    public ObjectAnimator arrowAnimator;
    /**
     * Cancelled and cleared in releaseBannerAd.
     */
    public Animation fadeAnimation;

    @Override
    public final void releaseBannerAd() {
        super.releaseBannerAd();
        if (null != fadeAnimation) {
            fadeAnimation.cancel();
            fadeAnimation = null;
        }
    }

    @Override
    public final void initViews() {
        HoroscopeRepository repository = HoroscopeRepository.getInstance(this);
        // The repository's list is created if null and filled only while empty, so a list already
        // filled on that repository object is reused rather than parsed again from
        // horoscope_icon_details.
        if (repository.iconDetails == null) {
            repository.iconDetails = new ArrayList<>();
        }
        if (repository.iconDetails.isEmpty()) {
            String[] details = repository.context.getResources().getStringArray(R.array.horoscope_icon_details);
            repository.fillItems(repository.iconDetails, details);
        }
        iconList = repository.iconDetails;
        binding.titleBinding.titleView.setText(R.string.activity_title_horoscope);
        // The flag value is combined with FORMAT_NO_YEAR; the year is supplied separately below as
        // currentField for the horoscope_title_date string.
        String date = DateUtils.formatDateTime(this,
                AppContext.toMillis(System.currentTimeMillis()), 524336 | DateUtils.FORMAT_NO_YEAR);
        int currentField = AppContext.getCurrentField(Calendar.YEAR);
        binding.titleBinding.dateView.setText(getString(R.string.horoscope_title_date, date, currentField));

        Intent intent = getIntent();
        // With no intent, the horoscope list, the position and the date adapter are all left
        // unset.
        if (null != intent) {
            horoscopeList = (List<HoroscopeResponse>) intent.getSerializableExtra("horoscope_list");
            selectedPosition = intent.getIntExtra("horoscope_position", DEFAULT_INDEX);
            initDateAdapter();
            updateDetails();
        }
    }

    /**
     * 更新星座详情
     */
    public final void updateDetails() {
        // This guard covers the icon list only; the two horoscope-data blocks below repeat their
        // own null, empty and -1 checks.
        if (iconList == null || iconList.isEmpty() || selectedPosition == -1) return;
        // Both lists are read at the same index, so they must hold the signs in the same order.
        binding.centerBinding.horoscopeIcon.setImageResource(((HoroscopeItem) iconList.get(selectedPosition)).iconRes);
        binding.centerBinding.horoscopeName.setText(((HoroscopeItem) iconList.get(selectedPosition)).name);

        if (null != horoscopeList && !horoscopeList.isEmpty() && selectedPosition != -1) {
            HoroscopeResponse.HoroscopeInfo info = horoscopeList.get(selectedPosition).getInfo();
            if (info != null) {
                String starLove = info.getStarLove();
                String starFinance = info.getStarFinance();
                String starHealth = info.getStarHealth();
                String znakComp1 = info.getZnakComp1();

                // All four strings are parsed before any bar is touched, so one bad value, such as
                // "4", "x", "3", "5", leaves all four bars unchanged. A null string also throws
                // NumberFormatException here and is caught the same way.
                try {
                    int loveValue = Integer.parseInt(starLove);
                    int financeValue = Integer.parseInt(starFinance);
                    int healthValue = Integer.parseInt(starHealth);
                    int znakComp1Value = Integer.parseInt(znakComp1);

                    setRatings(loveValue, financeValue, healthValue, znakComp1Value);
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
            }
        }

        if (null != horoscopeList && selectedPosition != -1 && !horoscopeList.isEmpty()) {
            // ScrollingMovementMethod lets a long general text scroll inside the TextView instead
            // of being cut off at the view's height.
            binding.centerBinding.horoscopeInfo.setText(horoscopeList.get(selectedPosition).getGeneral());
            binding.centerBinding.horoscopeInfo.setMovementMethod(ScrollingMovementMethod.getInstance());
        }
    }

    @Override
    public final void initData() {
        // Each listener receives this activity and a numeric argument; the action each one runs is
        // decided inside those listener classes.
        binding.titleBinding.iconView.setOnClickListener(new BackClickListener(this, 3));
        // Needs dateAdapter, which only initDateAdapter assigns. The adapter is handed the
        // controller that toggles the left and right arrows.
        dateAdapter.arrowStateListener = new HoroscopeActivity.ArrowStateController();
        ((ImageView) binding.topBinding.leftButton).setOnClickListener(new ClickHandler7(this, 1));
        ((ImageView) binding.topBinding.rightButton).setOnClickListener(new ArrowClickListener(this, 0));
        ((ConstraintLayout) binding.bottomBinding.bgLayout).setOnClickListener(new ClickHandler6(this, 0));
        binding.centerBinding.chooseIcon.setOnClickListener(new NavigationClickListener(this, 0));
        binding.bottomBinding.downIcon.setOnClickListener(new ClickHandler5(this, 1));
    }

    private void initDateAdapter() {
        RecyclerView dateRecyclerView = (RecyclerView) binding.topBinding.dateView;
        CountdownState adapter = new CountdownState();
        // Steps back one week, then one day at a time to Sunday, so the strip starts on the Sunday
        // of the previous week. For example, if today is Wednesday the 17th, it moves to Wednesday
        // the 10th and then to Sunday the 7th.
        final Calendar currentDate = Calendar.getInstance();
        currentDate.add(Calendar.WEEK_OF_MONTH, -1);
        while (currentDate.get(Calendar.DAY_OF_WEEK) != Calendar.SUNDAY) {
            currentDate.add(Calendar.DAY_OF_WEEK, -1);
        }

        ArrayList<UploadTokenHolder> list = new ArrayList<>();
        String[] weeks = WeatherApplication.application.getResources().getStringArray(R.array.weeks);
        // Builds 21 consecutive days, three full Sunday-to-Saturday weeks; from the example start
        // the items run from the 7th to the 27th. Index 0 always falls on a Sunday, so the weeks[i
        // % 7] labels match the dates only if the array starts with Sunday and holds at least
        // seven entries.
        for (int i = 0; i < 21; i++) {
            String week = weeks[i % 7];
            int date = currentDate.get(Calendar.DAY_OF_MONTH);
            long timeInMillis = currentDate.getTimeInMillis();
            UploadTokenHolder holder = new UploadTokenHolder();
            holder.token = week;
            holder.sequence = date;
            holder.timestamp = timeInMillis;
            list.add(holder);
            // Calendar.add rolls over into the next month, so the day numbers wrap, for example
            // from 31 back to 1.
            currentDate.add(Calendar.DAY_OF_MONTH, 1);
        }

        adapter.dateItems = list;
        adapter.recyclerView = dateRecyclerView;
        adapter.today = AppContext.getCurrentField(Calendar.DAY_OF_MONTH);
        // Today's number comes from AppContext and is matched by day of month alone. Measured from
        // the Calendar's current date, today sits at index 7 to 13, and no two items in 21
        // consecutive days share a day number. In the example, 17 is found at index 10.
        for (int i = 0; i < adapter.dateItems.size(); i++) {
            if (adapter.today == ((UploadTokenHolder) adapter.dateItems.get(i)).sequence) {
                adapter.selectedIndex = i;
                break;
            }
        }
        // Scrolls to the selected item before the adapter is attached below.
        dateRecyclerView.scrollToPosition(adapter.selectedIndex);
        dateAdapter = adapter;

        //减少recylerview刷新闪烁问题
        RecyclerView recyclerView = (RecyclerView) binding.topBinding.dateView;
        // The cast holds for the default DefaultItemAnimator, which extends SimpleItemAnimator; a
        // null animator would fail on the next line.
        SimpleItemAnimator itemAnimator = (SimpleItemAnimator) recyclerView.getItemAnimator();
        itemAnimator.setSupportsChangeAnimations(false);
        ((RecyclerView) binding.topBinding.dateView).setAdapter(dateAdapter);
    }

    /**
     * The parameters come in the order love, finance, health, then znakComp1, which goes to the
     * hustle bar; updateDetails passes them in that same order.
     */
    public final void setRatings(int starLove, int starFinance, int starHealth, int znakComp1) {
        binding.centerBinding.financeBar.setRating(starFinance);
        binding.centerBinding.loveBar.setRating(starLove);
        binding.centerBinding.healthBar.setRating(starHealth);
        binding.centerBinding.hustleBar.setRating(znakComp1);
    }

    @Override
    public final ActivityBinding2 createBinding() {
        View view = getLayoutInflater().inflate(R.layout.activity_horoscope, null, false);
        int id;
        missingId:
        {
            // Top-level lookups set id before each step. Each included layout keeps its own id
            // variable (bottomId, centerId, topId) and throws at once with that inner view's name
            // instead of breaking out to the outer handler.
            id = R.id.layout_bottom_banner;
            View bannerView = ViewBindings.findChildViewById(view, R.id.layout_bottom_banner);
            if (bannerView == null) break missingId;
            BannerBinding.bind(bannerView);

            id = R.id.layout_horoscope_bottom;
            View bottomView = ViewBindings.findChildViewById(view, R.id.layout_horoscope_bottom);
            if (bottomView == null) break missingId;
            HoroscopeBottomBinding bottomBinding = null;
            int bottomId = R.id.bg_layout;
            // bottomId moves forward before each lookup. For example, a missing down_icon breaks
            // with bottomId = R.id.down_icon, bottomBinding stays null, and the check below
            // reports down_icon.
            bottom:
            {
                ConstraintLayout bgLayout = (ConstraintLayout) ViewBindings.findChildViewById(bottomView, R.id.bg_layout);
                if (bgLayout == null) break bottom;
                bottomId = R.id.bottom_layout;
                ConstraintLayout bottomLayout = (ConstraintLayout) ViewBindings.findChildViewById(bottomView, R.id.bottom_layout);
                if (bottomLayout == null) break bottom;
                bottomId = R.id.down_icon;
                ImageView downIcon = (ImageView) ViewBindings.findChildViewById(bottomView, R.id.down_icon);
                if (downIcon == null) break bottom;
                bottomId = R.id.list_rv;
                RecyclerView listView = (RecyclerView) ViewBindings.findChildViewById(bottomView, R.id.list_rv);
                if (listView == null) break bottom;
                bottomBinding = new HoroscopeBottomBinding((ConstraintLayout) bottomView, bgLayout, bottomLayout,
                        downIcon, listView, 1);
            }
            if (bottomBinding == null) {
                String resourceName = bottomView.getResources().getResourceName(bottomId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }

            id = R.id.layout_horoscope_center;
            View centerView = ViewBindings.findChildViewById(view, R.id.layout_horoscope_center);
            if (centerView == null) break missingId;
            HoroscopeCenterBinding centerBinding = null;
            int centerId = R.id.choose_icon;
            center:
            {
                ImageView chooseIcon = (ImageView) ViewBindings.findChildViewById(centerView, R.id.choose_icon);
                if (chooseIcon == null) break center;
                centerId = R.id.finance_rb;
                RatingBar financeBar = (RatingBar) ViewBindings.findChildViewById(centerView, R.id.finance_rb);
                if (financeBar == null) break center;
                centerId = R.id.finance_title;
                // The title text views are checked for presence only; the binding keeps the choose
                // icon, the rating bars, the sign icon, the name, the info text and the line.
                if ((TextView) ViewBindings.findChildViewById(centerView, R.id.finance_title) == null) break center;
                centerId = R.id.health_rb;
                RatingBar healthBar = (RatingBar) ViewBindings.findChildViewById(centerView, R.id.health_rb);
                if (healthBar == null) break center;
                centerId = R.id.health_title;
                if ((TextView) ViewBindings.findChildViewById(centerView, R.id.health_title) == null) break center;
                centerId = R.id.horoscope_icon;
                ImageView horoscopeIcon = (ImageView) ViewBindings.findChildViewById(centerView, R.id.horoscope_icon);
                if (horoscopeIcon == null) break center;
                centerId = R.id.horoscope_info;
                TextView horoscopeInfo = (TextView) ViewBindings.findChildViewById(centerView, R.id.horoscope_info);
                if (horoscopeInfo == null) break center;
                centerId = R.id.horoscope_name;
                TextView horoscopeName = (TextView) ViewBindings.findChildViewById(centerView, R.id.horoscope_name);
                if (horoscopeName == null) break center;
                centerId = R.id.hustle_rb;
                RatingBar hustleBar = (RatingBar) ViewBindings.findChildViewById(centerView, R.id.hustle_rb);
                if (hustleBar == null) break center;
                centerId = R.id.hustle_title;
                if ((TextView) ViewBindings.findChildViewById(centerView, R.id.hustle_title) == null) break center;
                centerId = R.id.line;
                View line = ViewBindings.findChildViewById(centerView, R.id.line);
                if (line == null) break center;
                centerId = R.id.love_rb;
                RatingBar loveBar = (RatingBar) ViewBindings.findChildViewById(centerView, R.id.love_rb);
                if (loveBar == null) break center;
                centerId = R.id.love_title;
                if ((TextView) ViewBindings.findChildViewById(centerView, R.id.love_title) == null) break center;
                centerBinding = new HoroscopeCenterBinding((ConstraintLayout) centerView, chooseIcon, financeBar,
                        healthBar, horoscopeIcon, horoscopeInfo, horoscopeName, hustleBar, line, loveBar);
            }
            if (centerBinding == null) {
                String resourceName = centerView.getResources().getResourceName(centerId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }

            id = R.id.layout_horoscope_top;
            View topView = ViewBindings.findChildViewById(view, R.id.layout_horoscope_top);
            if (topView == null) break missingId;
            HoroscopeTopBinding topBinding = null;
            int topId = R.id.horoscope_date_rv;
            top:
            {
                RecyclerView dateView = (RecyclerView) ViewBindings.findChildViewById(topView, R.id.horoscope_date_rv);
                if (dateView == null) break top;
                topId = R.id.left_btn;
                ImageView leftButton = (ImageView) ViewBindings.findChildViewById(topView, R.id.left_btn);
                if (leftButton == null) break top;
                topId = R.id.right_btn;
                ImageView rightButton = (ImageView) ViewBindings.findChildViewById(topView, R.id.right_btn);
                if (rightButton == null) break top;
                topBinding = new HoroscopeTopBinding((LinearLayout) topView, dateView, leftButton, rightButton, 1);
            }
            if (topBinding == null) {
                String resourceName = topView.getResources().getResourceName(topId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }

            id = R.id.layout_title_horoscope;
            View titleView = ViewBindings.findChildViewById(view, R.id.layout_title_horoscope);
            if (titleView == null) break missingId;
            // The title include is bound through BindingInflater's data-binding mapper rather than
            // a child lookup, and the result is cast to HoroscopeTitleBinding.
            HoroscopeTitleBinding titleBinding = (HoroscopeTitleBinding) BindingInflater.mapper.getDataBinder(null,
                    titleView, R.layout.layout_title_horoscope);
            id = R.id.loading_pb;
            ProgressBar loadingBar = (ProgressBar) ViewBindings.findChildViewById(view, R.id.loading_pb);
            if (loadingBar == null) break missingId;
            // Reached only when every required view at every level exists; the banner binding is
            // checked but not stored.
            return new ActivityBinding2((ConstraintLayout) view, bottomBinding, centerBinding, topBinding,
                    titleBinding, loadingBar);
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onBackPressed() {
        // Subscribers on the default EventBus receive selectedPosition as it stands when Back is
        // pressed, before the activity closes.
        PositionHolder holder = new PositionHolder();
        holder.position = selectedPosition;
        EventBus.getDefault().post(holder);
        super.onBackPressed();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Logs the page-show event once per onCreate, after super.onCreate returns.
        EventTracker.parseMap("HSP_PAGE_SHOW", 1, null, null);
    }

    /**
     * Toggles the date strip's arrow buttons; initData gives one of these to the date adapter.
     */
    public final class ArrowStateController extends HandlerExecutorBase {
        public final HoroscopeActivity activity = HoroscopeActivity.this;

        public ArrowStateController() {
            super(0);
        }

        public final void setArrowEnabled(int index) {
            HoroscopeActivity activity = HoroscopeActivity.this;
            // Index 0 disables the left arrow, 1 disables the right, and 2 enables both; any other
            // value changes nothing. Neither disable case re-enables the other arrow.
            switch (index) {
                case 0:
                    ((ImageView) activity.binding.topBinding.leftButton).setEnabled(false);
                    break;
                case 1:
                    ((ImageView) activity.binding.topBinding.rightButton).setEnabled(false);
                    break;
                case 2:
                    ((ImageView) activity.binding.topBinding.leftButton).setEnabled(true);
                    ((ImageView) activity.binding.topBinding.rightButton).setEnabled(true);
                    break;
            }
        }
    }
}
