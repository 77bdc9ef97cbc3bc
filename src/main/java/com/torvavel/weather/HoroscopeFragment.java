/*
 * Drives a horoscope card with two screens: a chooser list, and a ratings panel for one picked
 * entry. refresh chooses the screen from selectedIndex, where -1 means nothing is chosen. On the
 * chooser path it fills the RecyclerView from the repository's daily or weekly list and sets the
 * tab buttons. On the ratings path it parses the chosen response's four star strings and passes
 * them to showRatings, which reads the name, date and icon from the repository's icon list at the
 * same index. Missing data or an unparsable number hides the whole outer panel through
 * hideContent.
 */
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

public final class HoroscopeFragment extends HandlerExecutorBase {
    /**
     * View binding for the card. Every method reaches its views through binding.panel, so this
     * must be set before any of them runs.
     */
    public ForecastSource binding;
    /**
     * Together with isExpanded, decides which second-tab view updateButtonStates shows.
     * onToggleClicked uses it alone to style the first tab when the second tab is clicked. No code
     * shown here changes it.
     */
    public boolean isToggled;
    /**
     * onToggleClicked uses it alone to style the second tab when the first tab is clicked.
     */
    public boolean isExpanded;
    public ObjectAnimator ratingsAnimator;
    public ObjectAnimator panelAnimator;
    public boolean hasSelection;
    public AnimatorSet animatorSet;
    /**
     * Position of the chosen entry in items and in the repository's icon list. -1 means no
     * selection and makes refresh show the chooser.
     */
    public int selectedIndex;
    /**
     * HoroscopeResponse entries indexed by selectedIndex. A null or empty list makes
     * parseAndShowRatings hide the panel.
     */
    public ArrayList items;
    public long lastUpdateTime;
    /**
     * 0 selects the repository's daily list in setupRecycler, and any other value selects the
     * weekly list.
     */
    public int tabIndex;

    /**
     * Hides only the outer panel root, which holds both the chooser and the ratings views. refresh
     * makes it visible again.
     */
    public static void hideContent(ForecastSource binding) {
        ((ConstraintLayout) binding.panel.rootView).setVisibility(View.GONE);
    }

    /**
     * Sets the tabs so the first tab is the current one: its active view is shown and disabled,
     * its tab is disabled, and the second tab's layout and active view are enabled.
     */
    public final void updateButtonStates() {
        ForecastSource forecastSource = binding;

        GroupBinding chooser = (GroupBinding) forecastSource.panel.contentBinding;
        HoroscopeLeftBinding firstTab = (HoroscopeLeftBinding) chooser.firstTab;
        firstTab.inactiveView.setVisibility(View.GONE);
        GroupBinding chooser2 = (GroupBinding) forecastSource.panel.contentBinding;
        HoroscopeLeftBinding firstTab2 = (HoroscopeLeftBinding) chooser2.firstTab;
        firstTab2.activeView.setEnabled(false);
        ((HoroscopeLeftBinding) ((GroupBinding) forecastSource.panel.contentBinding).firstTab).activeView.setVisibility(View.VISIBLE);
        GroupBinding chooser3 = (GroupBinding) forecastSource.panel.contentBinding;
        ((HoroscopeLeftBinding) chooser3.firstTab).tabLayout.setEnabled(false);
        GroupBinding chooser4 = (GroupBinding) forecastSource.panel.contentBinding;
        ((HoroscopeRightBinding) chooser4.secondTab).tabLayout.setEnabled(true);
        // Example: isToggled true with isExpanded false takes the else branch, so the second tab
        // shows its inactive view and hides its active one.
        if (isToggled && isExpanded) {
            GroupBinding chooser5 = (GroupBinding) forecastSource.panel.contentBinding;
            ((HoroscopeRightBinding) chooser5.secondTab).activeView.setVisibility(View.VISIBLE);
        } else {
            GroupBinding chooser6 = (GroupBinding) forecastSource.panel.contentBinding;
            ((HoroscopeRightBinding) chooser6.secondTab).inactiveView.setVisibility(View.VISIBLE);
            GroupBinding chooser7 = (GroupBinding) forecastSource.panel.contentBinding;
            ((HoroscopeRightBinding) chooser7.secondTab).activeView.setVisibility(View.GONE);
        }
        GroupBinding chooser8 = (GroupBinding) forecastSource.panel.contentBinding;
        ((HoroscopeRightBinding) chooser8.secondTab).activeView.setEnabled(true);
    }

    public final void parseAndShowRatings() {
        ArrayList list = items;
        ForecastSource forecastSource = binding;

        if (list == null || list.isEmpty()) {
            hideContent(forecastSource);
            return;
        }

        // selectedIndex must be a valid index into items, because ArrayList.get throws for -1 or
        // for a position past the end. refresh calls this only with a non-empty list and an index
        // other than -1.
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
        // All four strings must be plain integers. Integer.parseInt throws NumberFormatException
        // on null or on text such as "4.5", and the panel is then hidden; because every value is
        // parsed before showRatings runs, no rating bar is partly updated. Example:
        // "4","3","5","2" reach showRatings as 4, 3, 5 and 2.
        try {
            int lovePercent = Integer.parseInt(starLove);
            int healthPercent = Integer.parseInt(starHealth);
            int financePercent = Integer.parseInt(starFinance);
            int friendshipPercent = Integer.parseInt(znakComp1string);
            // Order matters here: showRatings puts the first value on ratingBar4, the second on
            // ratingBar2, the third on ratingBar1 and the fourth on ratingBar3.
            showRatings(lovePercent, healthPercent, financePercent, friendshipPercent);
        } catch (NumberFormatException e) {
            hideContent(forecastSource);
        }
    }

    /**
     * Click handler for both tabs, matched by identity against their tabLayout views; any other
     * view changes nothing. The clicked tab becomes active and disabled, and the other tab is
     * enabled. The other tab's active or inactive view is picked by isExpanded when the first tab
     * is clicked and by isToggled when the second is clicked. Neither flag is changed here.
     */
    public final void onToggleClicked(View view) {
        ForecastSource fs = binding;

        GroupBinding chooser = (GroupBinding) fs.panel.contentBinding;
        HoroscopeLeftBinding firstTab = (HoroscopeLeftBinding) chooser.firstTab;
        ConstraintLayout firstTabLayout = firstTab.tabLayout;
        GroupBinding chooser2 = (GroupBinding) fs.panel.contentBinding;
        HoroscopeRightBinding secondTab = (HoroscopeRightBinding) chooser2.secondTab;
        ConstraintLayout secondTabLayout = secondTab.tabLayout;

        if (view == firstTabLayout) {
            GroupBinding chooser3 = (GroupBinding) fs.panel.contentBinding;
            HoroscopeLeftBinding firstTab2 = (HoroscopeLeftBinding) chooser3.firstTab;
            firstTab2.inactiveView.setVisibility(View.GONE);
            GroupBinding chooser4 = (GroupBinding) fs.panel.contentBinding;
            HoroscopeLeftBinding firstTab3 = (HoroscopeLeftBinding) chooser4.firstTab;
            firstTab3.activeView.setVisibility(View.VISIBLE);
            GroupBinding chooser5 = (GroupBinding) fs.panel.contentBinding;
            HoroscopeLeftBinding firstTab4 = (HoroscopeLeftBinding) chooser5.firstTab;
            firstTab4.activeView.setEnabled(false);
            GroupBinding chooser6 = (GroupBinding) fs.panel.contentBinding;
            HoroscopeLeftBinding firstTab5 = (HoroscopeLeftBinding) chooser6.firstTab;
            firstTab5.tabLayout.setEnabled(false);
            GroupBinding chooser7 = (GroupBinding) fs.panel.contentBinding;
            HoroscopeRightBinding secondTab2 = (HoroscopeRightBinding) chooser7.secondTab;
            secondTab2.tabLayout.setEnabled(true);
            GroupBinding chooser8 = (GroupBinding) fs.panel.contentBinding;
            HoroscopeRightBinding secondTab3 = (HoroscopeRightBinding) chooser8.secondTab;
            secondTab3.activeView.setEnabled(true);
            // Example: clicking the first tab with isExpanded false hides the second tab's active
            // view and shows its inactive one.
            if (isExpanded) {
                GroupBinding chooser9 = (GroupBinding) fs.panel.contentBinding;
                HoroscopeRightBinding secondTab4 = (HoroscopeRightBinding) chooser9.secondTab;
                secondTab4.inactiveView.setVisibility(View.GONE);
                GroupBinding chooser10 = (GroupBinding) fs.panel.contentBinding;
                HoroscopeRightBinding secondTab5 = (HoroscopeRightBinding) chooser10.secondTab;
                secondTab5.activeView.setVisibility(View.VISIBLE);
            } else {
                GroupBinding chooser11 = (GroupBinding) fs.panel.contentBinding;
                HoroscopeRightBinding secondTab6 = (HoroscopeRightBinding) chooser11.secondTab;
                secondTab6.activeView.setVisibility(View.GONE);
                GroupBinding chooser12 = (GroupBinding) fs.panel.contentBinding;
                HoroscopeRightBinding secondTab7 = (HoroscopeRightBinding) chooser12.secondTab;
                secondTab7.inactiveView.setVisibility(View.VISIBLE);
            }
        } else if (view == secondTabLayout) {
            // Here the first tab's look depends on isToggled, where the first-tab branch used
            // isExpanded for the second tab.
            if (isToggled) {
                GroupBinding chooser13 = (GroupBinding) fs.panel.contentBinding;
                HoroscopeLeftBinding firstTab6 = (HoroscopeLeftBinding) chooser13.firstTab;
                firstTab6.inactiveView.setVisibility(View.GONE);
                GroupBinding chooser14 = (GroupBinding) fs.panel.contentBinding;
                HoroscopeLeftBinding firstTab7 = (HoroscopeLeftBinding) chooser14.firstTab;
                firstTab7.activeView.setVisibility(View.VISIBLE);
            } else {
                GroupBinding chooser15 = (GroupBinding) fs.panel.contentBinding;
                HoroscopeLeftBinding firstTab8 = (HoroscopeLeftBinding) chooser15.firstTab;
                firstTab8.activeView.setVisibility(View.GONE);
                GroupBinding chooser16 = (GroupBinding) fs.panel.contentBinding;
                HoroscopeLeftBinding firstTab9 = (HoroscopeLeftBinding) chooser16.firstTab;
                firstTab9.inactiveView.setVisibility(View.VISIBLE);
            }
            GroupBinding chooser17 = (GroupBinding) fs.panel.contentBinding;
            HoroscopeLeftBinding firstTab10 = (HoroscopeLeftBinding) chooser17.firstTab;
            firstTab10.activeView.setEnabled(true);
            GroupBinding chooser18 = (GroupBinding) fs.panel.contentBinding;
            HoroscopeLeftBinding firstTab11 = (HoroscopeLeftBinding) chooser18.firstTab;
            firstTab11.tabLayout.setEnabled(true);
            GroupBinding chooser19 = (GroupBinding) fs.panel.contentBinding;
            HoroscopeRightBinding secondTab8 = (HoroscopeRightBinding) chooser19.secondTab;
            secondTab8.tabLayout.setEnabled(false);
            GroupBinding chooser20 = (GroupBinding) fs.panel.contentBinding;
            HoroscopeRightBinding secondTab9 = (HoroscopeRightBinding) chooser20.secondTab;
            secondTab9.inactiveView.setVisibility(View.GONE);
            GroupBinding chooser21 = (GroupBinding) fs.panel.contentBinding;
            HoroscopeRightBinding secondTab10 = (HoroscopeRightBinding) chooser21.secondTab;
            secondTab10.activeView.setVisibility(View.VISIBLE);
            GroupBinding chooser22 = (GroupBinding) fs.panel.contentBinding;
            HoroscopeRightBinding secondTab11 = (HoroscopeRightBinding) chooser22.secondTab;
            secondTab11.activeView.setEnabled(false);
        }
    }

    /**
     * Shows the chooser or the ratings panel (a selection hides the chooser), then the outer
     * panel. Ratings are filled only when there is a selection and items is non-empty.
     */
    public final void refresh() {
        final ForecastSource fs = binding;

        // With no selection, the chooser list is rebuilt on every refresh, so the current tabIndex
        // is read again each time. The ratings panel's visibility is left as it was.
        if (selectedIndex == -1) {
            GroupBinding chooser = (GroupBinding) fs.panel.contentBinding;
            ConstraintLayout rootView = (ConstraintLayout) chooser.rootView;
            rootView.setVisibility(View.VISIBLE);
            setupRecycler();
            updateButtonStates();
        } else {
            HoroscopeSelectBinding ratings = (HoroscopeSelectBinding) fs.panel.extraBinding;
            ConstraintLayout rootView = ratings.rootView;
            rootView.setVisibility(View.VISIBLE);
            ((ConstraintLayout) ((GroupBinding) fs.panel.contentBinding).rootView).setVisibility(View.GONE);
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
     * Builds a new adapter on each call from the daily or weekly list, loading the repository
     * first if that list is still null. The adapter receives the list, the RecyclerView and this
     * fragment as its listener, then replaces whatever adapter the view had before.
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
        GroupBinding chooser = (GroupBinding) fs.panel.contentBinding;
        RecyclerView recyclerView = (RecyclerView) chooser.recyclerView;
        HoroscopeChooseAdapter adapter = new HoroscopeChooseAdapter();
        adapter.items = horoscope;
        adapter.recyclerView = recyclerView;
        adapter.listener = this;
        GroupBinding chooser2 = (GroupBinding) fs.panel.contentBinding;
        RecyclerView recyclerView2 = (RecyclerView) chooser2.recyclerView;
        recyclerView2.setAdapter(adapter);
    }

    /**
     * Fills the ratings panel for selectedIndex. The name, date and icon come from the
     * repository's icon list, and the four numbers go onto the rating bars. The first time the
     * icon list is empty, it is filled from the horoscope_icon_select string array and stored on
     * the repository for later calls.
     */
    public final void showRatings(int babyPercent, int scorpionPercent, int marsPercent, int twitterPercent) {
        final ForecastSource fs = binding;

        HoroscopeRepository repository = HoroscopeRepository.getInstance(fs.root.getContext());
        ArrayList iconItems = repository.iconItems;
        // A null list is replaced and stored back, so the emptiness check below works on a real
        // list.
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

        // Uses the same index as items, so each position in items must match the icon-list entry
        // at that position. An index past the end throws.
        HoroscopeItem horoscopeItem = (HoroscopeItem) list.get(selectedIndex);

        if (horoscopeItem == null) {
            hideContent(fs);
            return;
        }

        HoroscopeCardBinding panel = fs.panel;
        HoroscopeSelectBinding ratings = (HoroscopeSelectBinding) panel.extraBinding;
        TextView textView = ratings.textView2;
        textView.setText(horoscopeItem.name);
        HoroscopeCardBinding panel2 = fs.panel;
        HoroscopeSelectBinding ratings2 = (HoroscopeSelectBinding) panel2.extraBinding;
        TextView textView2 = ratings2.textView1;
        textView2.setText(horoscopeItem.date);
        HoroscopeCardBinding panel3 = fs.panel;
        HoroscopeSelectBinding ratings3 = (HoroscopeSelectBinding) panel3.extraBinding;
        ImageView imageView = ratings3.imageView2;
        imageView.setImageResource(horoscopeItem.iconRes);

        HoroscopeCardBinding panel4 = fs.panel;
        HoroscopeSelectBinding ratings4 = (HoroscopeSelectBinding) panel4.extraBinding;
        RatingBar ratingBar = ratings4.ratingBar1;
        // The int widens to float, so 3 becomes a rating of 3.0. The RatingBar then limits the
        // value to its own maximum.
        ratingBar.setRating(marsPercent);

        HoroscopeCardBinding panel5 = fs.panel;
        HoroscopeSelectBinding ratings5 = (HoroscopeSelectBinding) panel5.extraBinding;
        RatingBar ratingBar2 = ratings5.ratingBar4;
        ratingBar2.setRating(babyPercent);

        HoroscopeCardBinding panel6 = fs.panel;
        HoroscopeSelectBinding ratings6 = (HoroscopeSelectBinding) panel6.extraBinding;
        RatingBar ratingBar3 = ratings6.ratingBar2;
        ratingBar3.setRating(scorpionPercent);

        HoroscopeCardBinding panel7 = fs.panel;
        HoroscopeSelectBinding ratings7 = (HoroscopeSelectBinding) panel7.extraBinding;
        RatingBar ratingBar4 = ratings7.ratingBar3;
        ratingBar4.setRating(twitterPercent);
    }

    public HoroscopeFragment() {
        super(0);
    }
}
