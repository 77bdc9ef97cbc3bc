/*
 * Walks the user through adding a widget with a four-page ViewPager of GuideFragment steps and a
 * row of dot indicators. initViews builds the fragments and one ImageView dot per fragment,
 * selecting the first dot. initData registers this activity as the page listener and sets the
 * click handlers. onPageSelected then keeps the dot selection and the button's text, background
 * and color in step with the current page.
 */
package com.torvavel.forecast.widgets;

import androidx.viewbinding.ViewBindings;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.torvavel.forecast.base.BaseActivity;
import com.torvavel.weather.BannerBinding;
import com.torvavel.weather.ClickHandler3;
import androidx.core.content.ContextCompat;
import com.torvavel.weather.GuideFragment;
import com.torvavel.weather.CityPagerAdapter;
import com.torvavel.weather.LinearBinding;
import com.torvavel.weather.NormalTitleBinding;
import com.torvavel.weather.RootViewProvider;
import com.torvavel.weather.TaggedClickListener;
import com.weather.free.forecast.dailyweather.R;

import java.util.ArrayList;

public class WidgetsGuideActivity extends BaseActivity implements ViewPager.OnPageChangeListener {

    public static final int defaultPosition = 0;
    public ArrayList widgetItems;
    /**
     * Index of the page last reported by onPageSelected. It starts at 0 to match the dot selected
     * at build time.
     */
    public int currentPage = 0;

    @Override
    public final void initViews() {
        ((LinearBinding) binding).pagerAdapter.titleView.setText(R.string.activity_title_widget);
        widgetItems = new ArrayList<>();
        widgetItems.add(GuideFragment.newInstance(R.string.widget_teach_step_one, R.drawable.phone1, "-1-"));
        widgetItems.add(GuideFragment.newInstance(R.string.widget_teach_step_two, R.drawable.phone2, "-2-"));
        widgetItems.add(GuideFragment.newInstance(R.string.widget_teach_step_three, R.drawable.phone3, "-3-"));
        widgetItems.add(GuideFragment.newInstance(R.string.widget_teach_step_four, R.drawable.phone4, "-4-"));
        CityPagerAdapter adapter = new CityPagerAdapter(getSupportFragmentManager());
        adapter.fragments = widgetItems;
        ((LinearBinding) binding).pager.setAdapter(adapter);
        // Dots are added in fragment order, so dot j belongs to page j. onPageSelected relies on
        // this match when it reads the container's children by index.
        for (int i = 0; i < widgetItems.size(); i++) {
            ImageView iv = new ImageView(this);
            iv.setImageResource(R.drawable.guide_dot);
            // Only the first dot starts selected, because the pager opens on page 0.
            iv.setSelected(i == 0);
            // 10 pixels of right padding space the dots apart.
            iv.setPadding(0, 0, 10, 0);
            ((LinearBinding) binding).container.addView(iv);
        }
    }

    /**
     * Registering this activity as the page listener is what drives onPageSelected. Without it the
     * dots and the button never change.
     */
    @Override
    public final void initData() {
        ((LinearBinding) binding).pager.addOnPageChangeListener(this);
        ((LinearBinding) binding).pagerAdapter.iconView.setOnClickListener(new ClickHandler3(this, 4));
        ((LinearBinding) binding).title.setOnClickListener(new TaggedClickListener(this, 9));
    }

    @Override
    public final RootViewProvider createBinding() {
        View rootView = getLayoutInflater().inflate(R.layout.activity_widgets_guide, null, false);
        // Lookups run in this order: guide button, dot row, pager, banner, title. missingId is
        // advanced before each one, so a null result throws with the name of the view that was
        // absent.
        int missingId = R.id.guide_btn;
        TextView guideButton = (TextView) ViewBindings.findChildViewById(rootView, R.id.guide_btn);
        if (guideButton != null) {
            missingId = R.id.guide_dot;
            LinearLayout dotLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.guide_dot);
            if (dotLayout != null) {
                missingId = R.id.guide_vp;
                ViewPager pager = (ViewPager) ViewBindings.findChildViewById(rootView, R.id.guide_vp);
                if (pager != null) {
                    missingId = R.id.layout_bottom_banner;
                    View bannerView = ViewBindings.findChildViewById(rootView, R.id.layout_bottom_banner);
                    if (bannerView != null) {
                        BannerBinding.bind(bannerView);
                        missingId = R.id.layout_title_normal;
                        View titleView = ViewBindings.findChildViewById(rootView, R.id.layout_title_normal);
                        if (titleView != null) {
                            NormalTitleBinding titleBinding = NormalTitleBinding.bind(titleView);
                            // The root is cast to LinearLayout, so the layout's root element must
                            // be one.
                            return new LinearBinding((LinearLayout) rootView, guideButton, dotLayout, pager, titleBinding);
                        }
                    }
                }
            }
        }
        String resourceName = rootView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onPageScrolled(int i, float v, int i1) {

    }

    @Override
    public final void onPageSelected(int i) {
        // Stored first because both the loop and the last-page test read it.
        currentPage = i;
        // Exactly the dot whose index equals the page is selected. For example, moving to page 2
        // deselects dots 0, 1 and 3.
        for (int j = 0; j < widgetItems.size(); j++) {
            ((ImageView) ((LinearBinding) binding).container.getChildAt(j)).setSelected(j == currentPage);
        }
        // The fourth page is the last step of the guide
        if (currentPage == 3) {
            ((LinearBinding) binding).title.setBackgroundResource(R.drawable.guide_ok_bg);
            ((LinearBinding) binding).title.setText(R.string.widget_ok_btn);
            ((LinearBinding) binding).title.setTextColor(ContextCompat.getColor(this, R.color.white_100));
        } else {
            ((LinearBinding) binding).title.setBackground(null);
            ((LinearBinding) binding).title.setText(R.string.widget_next_btn);
            ((LinearBinding) binding).title.setTextColor(ContextCompat.getColor(this, R.color.light_start));
        }
    }

    @Override
    public final void onPageScrollStateChanged(int i) {

    }
}
