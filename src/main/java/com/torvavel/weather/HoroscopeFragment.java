package com.torvavel.weather;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.weather.free.forecast.dailyweather.R;

import java.util.ArrayList;

/**
 * Shows a two-tab chooser with a list when selectedIndex is -1, and otherwise a ratings panel for
 * the item at selectedIndex. items and the repository's iconItems are both indexed by
 * selectedIndex, so they must share order and length.
 */
public final class HoroscopeFragment extends HandlerExecutorBase {
    public ForecastSource binding;
    public boolean isToggled;
    public boolean isExpanded;
    public ObjectAnimator ratingsAnimator;
    public ObjectAnimator panelAnimator;
    public boolean hasSelection;
    public AnimatorSet animatorSet;
    public int selectedIndex;
    public ArrayList items;
    public long lastUpdateTime;
    public int tabIndex;

    /**
     * Hides the whole panel. Used whenever data for the current selection is missing or not
     * numeric.
     */
    public static void hideContent(ForecastSource binding) {
        ((ConstraintLayout) binding.panel.rootView).setVisibility(View.GONE);
    }

    /**
     * Puts the chooser in its first-tab state: the first tab's active view is shown but disabled,
     * and the second tab is enabled. The second tab's active view stays visible only when
     * isToggled and isExpanded are both true.
     */
    public final void updateButtonStates() {
        ForecastSource forecastSource = binding;

        ChooserBinding chooser = (ChooserBinding) forecastSource.panel.contentBinding;
        FirstTabBinding firstTab = (FirstTabBinding) chooser.firstTab;
        firstTab.inactiveView.setVisibility(View.GONE);
        ChooserBinding chooser2 = (ChooserBinding) forecastSource.panel.contentBinding;
        FirstTabBinding firstTab2 = (FirstTabBinding) chooser2.firstTab;
        firstTab2.activeView.setEnabled(false);
        ((FirstTabBinding) ((ChooserBinding) forecastSource.panel.contentBinding).firstTab).activeView.setVisibility(View.VISIBLE);
        ChooserBinding chooser3 = (ChooserBinding) forecastSource.panel.contentBinding;
        ((FirstTabBinding) chooser3.firstTab).tabLayout.setEnabled(false);
        ChooserBinding chooser4 = (ChooserBinding) forecastSource.panel.contentBinding;
        ((SecondTabBinding) chooser4.secondTab).tabLayout.setEnabled(true);
        if (isToggled && isExpanded) {
            ChooserBinding chooser5 = (ChooserBinding) forecastSource.panel.contentBinding;
            ((SecondTabBinding) chooser5.secondTab).activeView.setVisibility(View.VISIBLE);
        } else {
            ChooserBinding chooser6 = (ChooserBinding) forecastSource.panel.contentBinding;
            ((SecondTabBinding) chooser6.secondTab).inactiveView.setVisibility(View.VISIBLE);
            ChooserBinding chooser7 = (ChooserBinding) forecastSource.panel.contentBinding;
            ((SecondTabBinding) chooser7.secondTab).activeView.setVisibility(View.GONE);
        }
        ChooserBinding chooser8 = (ChooserBinding) forecastSource.panel.contentBinding;
        ((SecondTabBinding) chooser8.secondTab).activeView.setEnabled(true);
    }

    /**
     * Shows the selected item's four star values as ratings. The panel is hidden if items is
     * empty, the item or its info is null, or any value is not an int.
     */
    public final void parseAndShowRatings() {
        ArrayList list = items;
        ForecastSource forecastSource = binding;

        if (list == null || list.isEmpty()) {
            hideContent(forecastSource);
            return;
        }

        // selectedIndex must be a valid index here. refresh() only calls this when it is not -1.
        HoroscopeResponse result = (HoroscopeResponse) items.get(selectedIndex);

        if (result == null) {
            hideContent(forecastSource);
            return;
        }

        HoroscopeResponse.HoroscopeInfo info = result.getInfo();
        if (info == null) {
            hideContent(forecastSource);
            return;
        }

        String starLove = info.getStarLove();
        String starHealth = info.getStarHealth();
        String starFinance = info.getStarFinance();
        String znakComp1string = info.getZnakComp1();
        // A null string also ends up in the catch block, because Integer.parseInt(null) throws
        // NumberFormatException.
        try {
            int lovePercent = Integer.parseInt(starLove);
            int healthPercent = Integer.parseInt(starHealth);
            int financePercent = Integer.parseInt(starFinance);
            int friendshipPercent = Integer.parseInt(znakComp1string);
            // Argument order maps love to ratingBar4, health to ratingBar2, finance to ratingBar1
            // and the znakComp1 value to ratingBar3.
            showRatings(lovePercent, healthPercent, financePercent, friendshipPercent);
        } catch (NumberFormatException e) {
            hideContent(forecastSource);
        }
    }

    /**
     * Handles clicks on the two tab layouts; any other view is ignored. The clicked tab becomes
     * active and disabled while the other is enabled. The other tab's active view follows
     * isExpanded after a first-tab click, and isToggled after a second-tab click.
     */
    public final void onToggleClicked(View view) {
        ForecastSource fs = binding;

        ChooserBinding chooser = (ChooserBinding) fs.panel.contentBinding;
        FirstTabBinding firstTab = (FirstTabBinding) chooser.firstTab;
        ConstraintLayout firstTabLayout = firstTab.tabLayout;
        ChooserBinding chooser2 = (ChooserBinding) fs.panel.contentBinding;
        SecondTabBinding secondTab = (SecondTabBinding) chooser2.secondTab;
        ConstraintLayout secondTabLayout = secondTab.tabLayout;

        // Compared by reference against the bound layouts, not by id.
        if (view == firstTabLayout) {
            ChooserBinding chooser3 = (ChooserBinding) fs.panel.contentBinding;
            FirstTabBinding firstTab2 = (FirstTabBinding) chooser3.firstTab;
            firstTab2.inactiveView.setVisibility(View.GONE);
            ChooserBinding chooser4 = (ChooserBinding) fs.panel.contentBinding;
            FirstTabBinding firstTab3 = (FirstTabBinding) chooser4.firstTab;
            firstTab3.activeView.setVisibility(View.VISIBLE);
            ChooserBinding chooser5 = (ChooserBinding) fs.panel.contentBinding;
            FirstTabBinding firstTab4 = (FirstTabBinding) chooser5.firstTab;
            firstTab4.activeView.setEnabled(false);
            ChooserBinding chooser6 = (ChooserBinding) fs.panel.contentBinding;
            FirstTabBinding firstTab5 = (FirstTabBinding) chooser6.firstTab;
            firstTab5.tabLayout.setEnabled(false);
            ChooserBinding chooser7 = (ChooserBinding) fs.panel.contentBinding;
            SecondTabBinding secondTab2 = (SecondTabBinding) chooser7.secondTab;
            secondTab2.tabLayout.setEnabled(true);
            ChooserBinding chooser8 = (ChooserBinding) fs.panel.contentBinding;
            SecondTabBinding secondTab3 = (SecondTabBinding) chooser8.secondTab;
            secondTab3.activeView.setEnabled(true);
            if (isExpanded) {
                ChooserBinding chooser9 = (ChooserBinding) fs.panel.contentBinding;
                SecondTabBinding secondTab4 = (SecondTabBinding) chooser9.secondTab;
                secondTab4.inactiveView.setVisibility(View.GONE);
                ChooserBinding chooser10 = (ChooserBinding) fs.panel.contentBinding;
                SecondTabBinding secondTab5 = (SecondTabBinding) chooser10.secondTab;
                secondTab5.activeView.setVisibility(View.VISIBLE);
            } else {
                ChooserBinding chooser11 = (ChooserBinding) fs.panel.contentBinding;
                SecondTabBinding secondTab6 = (SecondTabBinding) chooser11.secondTab;
                secondTab6.activeView.setVisibility(View.GONE);
                ChooserBinding chooser12 = (ChooserBinding) fs.panel.contentBinding;
                SecondTabBinding secondTab7 = (SecondTabBinding) chooser12.secondTab;
                secondTab7.inactiveView.setVisibility(View.VISIBLE);
            }
        } else if (view == secondTabLayout) {
            if (isToggled) {
                ChooserBinding chooser13 = (ChooserBinding) fs.panel.contentBinding;
                FirstTabBinding firstTab6 = (FirstTabBinding) chooser13.firstTab;
                firstTab6.inactiveView.setVisibility(View.GONE);
                ChooserBinding chooser14 = (ChooserBinding) fs.panel.contentBinding;
                FirstTabBinding firstTab7 = (FirstTabBinding) chooser14.firstTab;
                firstTab7.activeView.setVisibility(View.VISIBLE);
            } else {
                ChooserBinding chooser15 = (ChooserBinding) fs.panel.contentBinding;
                FirstTabBinding firstTab8 = (FirstTabBinding) chooser15.firstTab;
                firstTab8.activeView.setVisibility(View.GONE);
                ChooserBinding chooser16 = (ChooserBinding) fs.panel.contentBinding;
                FirstTabBinding firstTab9 = (FirstTabBinding) chooser16.firstTab;
                firstTab9.inactiveView.setVisibility(View.VISIBLE);
            }
            ChooserBinding chooser17 = (ChooserBinding) fs.panel.contentBinding;
            FirstTabBinding firstTab10 = (FirstTabBinding) chooser17.firstTab;
            firstTab10.activeView.setEnabled(true);
            ChooserBinding chooser18 = (ChooserBinding) fs.panel.contentBinding;
            FirstTabBinding firstTab11 = (FirstTabBinding) chooser18.firstTab;
            firstTab11.tabLayout.setEnabled(true);
            ChooserBinding chooser19 = (ChooserBinding) fs.panel.contentBinding;
            SecondTabBinding secondTab8 = (SecondTabBinding) chooser19.secondTab;
            secondTab8.tabLayout.setEnabled(false);
            ChooserBinding chooser20 = (ChooserBinding) fs.panel.contentBinding;
            SecondTabBinding secondTab9 = (SecondTabBinding) chooser20.secondTab;
            secondTab9.inactiveView.setVisibility(View.GONE);
            ChooserBinding chooser21 = (ChooserBinding) fs.panel.contentBinding;
            SecondTabBinding secondTab10 = (SecondTabBinding) chooser21.secondTab;
            secondTab10.activeView.setVisibility(View.VISIBLE);
            ChooserBinding chooser22 = (ChooserBinding) fs.panel.contentBinding;
            SecondTabBinding secondTab11 = (SecondTabBinding) chooser22.secondTab;
            secondTab11.activeView.setEnabled(false);
        }
    }

    /**
     * Shows the chooser or the ratings panel, then the outer panel. Ratings are filled only when
     * there is a selection and items is non-empty.
     */
    public final void refresh() {
        final ForecastSource fs = binding;

        if (selectedIndex == -1) {
            ChooserBinding chooser = (ChooserBinding) fs.panel.contentBinding;
            ConstraintLayout rootView = (ConstraintLayout) chooser.rootView;
            rootView.setVisibility(View.VISIBLE);
            setupRecycler();
            updateButtonStates();
        } else {
            RatingsBinding ratings = (RatingsBinding) fs.panel.extraBinding;
            ConstraintLayout rootView = ratings.rootView;
            rootView.setVisibility(View.VISIBLE);
        }
        ConstraintLayout rootView = (ConstraintLayout) fs.panel.rootView;
        rootView.setVisibility(View.VISIBLE);

        ArrayList list = items;
        if (list == null || list.isEmpty() || selectedIndex == -1) {
            return;
        }
        parseAndShowRatings();
    }

    /**
     * tabIndex 0 uses the daily list and any other value uses the weekly list. load() runs only
     * while the needed list is still null. A new adapter, with this fragment as listener, is
     * attached on every call.
     */
    public final void setupRecycler() {
        final ForecastSource fs = binding;
        final ArrayList horoscope;
        if (tabIndex == 0) {
            HoroscopeRepository repository = HoroscopeRepository.getInstance(fs.root.getContext());
            if (repository.dailyList == null) {
                repository.load();
            }
            horoscope = repository.dailyList;
        } else {
            HoroscopeRepository repository = HoroscopeRepository.getInstance(fs.root.getContext());
            if (repository.weeklyList == null) {
                repository.load();
            }
            horoscope = repository.weeklyList;
        }
        ChooserBinding chooser = (ChooserBinding) fs.panel.contentBinding;
        RecyclerView recyclerView = (RecyclerView) chooser.recyclerView;
        HoroscopeChooseAdapter adapter = new HoroscopeChooseAdapter();
        adapter.items = horoscope;
        adapter.recyclerView = recyclerView;
        adapter.listener = this;
        ChooserBinding chooser2 = (ChooserBinding) fs.panel.contentBinding;
        RecyclerView recyclerView2 = (RecyclerView) chooser2.recyclerView;
        recyclerView2.setAdapter(adapter);
    }

    /**
     * The first time iconItems is empty, it is filled from R.array.horoscope_icon_select. The list
     * is stored back on the repository so later calls reuse it.
     */
    public final void showRatings(int babyPercent, int scorpionPercent, int marsPercent, int twitterPercent) {
        final ForecastSource fs = binding;

        HoroscopeRepository repository = HoroscopeRepository.getInstance(fs.root.getContext());
        ArrayList iconItems = repository.iconItems;
        if (iconItems == null) iconItems = new ArrayList<>();
        repository.iconItems = iconItems;

        if (repository.iconItems.isEmpty()) {
            Resources resources = repository.context.getResources();
            String[] stringArray = resources.getStringArray(R.array.horoscope_icon_select);
            repository.fillItems(repository.iconItems, stringArray);
        }

        ArrayList list = repository.iconItems;
        if (list == null || list.isEmpty()) {
            hideContent(fs);
            return;
        }

        // Uses the same selectedIndex as items, so an iconItems list shorter than items throws
        // here.
        HoroscopeItem horoscopeItem = (HoroscopeItem) list.get(selectedIndex);

        if (horoscopeItem == null) {
            hideContent(fs);
            return;
        }

        PanelBinding panel = fs.panel;
        RatingsBinding ratings = (RatingsBinding) panel.extraBinding;
        TextView textView = ratings.textView2;
        textView.setText(horoscopeItem.title);
        PanelBinding panel2 = fs.panel;
        RatingsBinding ratings2 = (RatingsBinding) panel2.extraBinding;
        TextView textView2 = ratings2.textView1;
        textView2.setText(horoscopeItem.subtitle);
        PanelBinding panel3 = fs.panel;
        RatingsBinding ratings3 = (RatingsBinding) panel3.extraBinding;
        ImageView imageView = ratings3.imageView2;
        imageView.setImageResource(horoscopeItem.iconRes);

        PanelBinding panel4 = fs.panel;
        RatingsBinding ratings4 = (RatingsBinding) panel4.extraBinding;
        RatingBar ratingBar = ratings4.ratingBar1;
        // Values are passed unscaled as floats. Each bar's own star count and step size decide how
        // they display.
        ratingBar.setRating(marsPercent);

        PanelBinding panel5 = fs.panel;
        RatingsBinding ratings5 = (RatingsBinding) panel5.extraBinding;
        RatingBar ratingBar2 = ratings5.ratingBar4;
        ratingBar2.setRating(babyPercent);

        PanelBinding panel6 = fs.panel;
        RatingsBinding ratings6 = (RatingsBinding) panel6.extraBinding;
        RatingBar ratingBar3 = ratings6.ratingBar2;
        ratingBar3.setRating(scorpionPercent);

        PanelBinding panel7 = fs.panel;
        RatingsBinding ratings7 = (RatingsBinding) panel7.extraBinding;
        RatingBar ratingBar4 = ratings7.ratingBar3;
        ratingBar4.setRating(twitterPercent);
    }

    public HoroscopeFragment() {
        super(0);
    }
}
