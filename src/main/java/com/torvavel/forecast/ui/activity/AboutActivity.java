/*
 * Shows the About screen. It inflates the layout by hand and checks that each required view
 * exists, then fills in the version text and title and attaches click listeners. createBinding has
 * to produce the binding before initViews and initData cast the binding field to TipCardBinding.
 */
package com.torvavel.forecast.ui.activity;

import androidx.viewbinding.ViewBindings;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.torvavel.forecast.base.BaseActivity;
import com.torvavel.weather.BannerBinding;
import com.torvavel.weather.ClickDispatcher;
import com.torvavel.weather.ClickHandler;
import com.torvavel.weather.ActionClickListener;
import com.torvavel.weather.NormalTitleBinding;
import com.torvavel.weather.RootViewProvider;
import com.torvavel.weather.TipCardBinding;
import com.weather.free.forecast.dailyweather.R;

public class AboutActivity extends BaseActivity {
    /**
     * Mode value passed to each of the three click listeners in initData.
     */
    public static final int DEFAULT_MODE = 0;

    @Override
    public final void initData() {
        ((TipCardBinding) binding).itemBinding.iconView.setOnClickListener(new ClickDispatcher(this, DEFAULT_MODE));
        ((TipCardBinding) binding).subtitleText.setOnClickListener(new ClickHandler(this, DEFAULT_MODE));
        ((TipCardBinding) binding).valueText.setOnClickListener(new ActionClickListener(this, DEFAULT_MODE));
    }

    /**
     * Each lookup records its id in i before searching, so the exception names the first view that
     * is missing. For example, a layout without privacy_policy fails with that resource name. The
     * app_name and icon views are only checked for presence and are not kept in the binding.
     */
    @Override
    public final RootViewProvider createBinding() {
        View inflate = getLayoutInflater().inflate(R.layout.activity_about, null, false);
        int i = R.id.app_name;
        if (((TextView) ViewBindings.findChildViewById(inflate, R.id.app_name)) != null) {
            i = R.id.app_version;
            TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.app_version);
            if (textView != null) {
                i = R.id.icon;
                if (((ImageView) ViewBindings.findChildViewById(inflate, R.id.icon)) != null) {
                    i = R.id.layout_bottom_banner;
                    View findView = ViewBindings.findChildViewById(inflate, R.id.layout_bottom_banner);
                    if (findView != null) {
                        // The banner binding is created only to check the included layout; its
                        // result is not stored.
                        BannerBinding.bind(findView);
                        ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
                        i = R.id.layout_title_normal;
                        View findView2 = ViewBindings.findChildViewById(inflate, R.id.layout_title_normal);
                        if (findView2 != null) {
                            NormalTitleBinding bind2 = NormalTitleBinding.inflate(findView2);
                            i = R.id.privacy_policy;
                            TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.privacy_policy);
                            if (textView2 != null) {
                                i = R.id.user_agreement;
                                TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate, R.id.user_agreement);
                                if (textView3 != null) {
                                    return new TipCardBinding(constraintLayout, textView2, bind2, textView3, textView);
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final void initViews() {
        ((TipCardBinding) binding).titleText.setText("1.8.14");
        ((TipCardBinding) binding).itemBinding.titleView.setText(R.string.activity_title_about);
    }
}
