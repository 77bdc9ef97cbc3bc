/*
 * Shows one guide page with a number, an image and a title. newInstance stores these in a
 * WidgetBean kept in the fragment arguments. inflateBinding inflates the layout and finds its icon
 * and two text views. initViews reads the bean back and fills those views, so the binding must
 * exist before it runs.
 */
package com.torvavel.weather;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.weather.free.forecast.dailyweather.R;

public class GuideFragment extends BaseFragment2<GuideBinding> {
    public WidgetBean widgetBean;

    /**
     * i becomes the number, i2 the image resource and str the title; the bean is stored as a
     * Serializable under "widget_bean", the same key initViews reads.
     */
    public static GuideFragment newInstance(int i, int i2, String str) {
        GuideFragment guideFragment = new GuideFragment();
        WidgetBean widgetBean = new WidgetBean();
        widgetBean.title = str;
        widgetBean.number = i;
        widgetBean.imageRes = i2;
        Bundle bundle = new Bundle();
        bundle.putSerializable("widget_bean", widgetBean);
        guideFragment.setArguments(bundle);
        return guideFragment;
    }

    @Override // com.torvavel.weather.BaseFragment2
    public final GuideBinding inflateBinding() {
        View view = getLayoutInflater().inflate(R.layout.fragment_guide, null, false);
        // Tracks the view being looked up so a missing one can be reported by name
        int id = R.id.guide_icon;
        ImageView icon = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.guide_icon);
        if (icon != null) {
            // For example, if guide_num is absent, id already holds guide_num when the exception
            // below is built.
            id = R.id.guide_num;
            TextView num = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.guide_num);
            if (num != null) {
                id = R.id.guide_title;
                TextView title = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.guide_title);
                if (title != null) {
                    return new GuideBinding((LinearLayout) view, icon, num, title);
                }
            }
        }
        // Reached only when a lookup returned null; the full resource name makes the message show
        // which view was missing.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override // com.torvavel.weather.BaseFragment2
    public final void initData() {
    }

    @Override // com.torvavel.weather.BaseFragment2
    public final void initViews() {
        // Without arguments, widgetBean keeps its current value, and the lines below dereference
        // it.
        Bundle arguments = getArguments();
        if (arguments != null) {
            this.widgetBean = (WidgetBean) arguments.getSerializable("widget_bean");
        }
        ((GuideBinding) this.binding).title.setText(this.widgetBean.title);
        ((GuideBinding) this.binding).icon.setImageResource(this.widgetBean.imageRes);
        ((GuideBinding) this.binding).num.setText(this.widgetBean.number);
    }

    @Override // com.torvavel.weather.BaseFragment2
    public final void initListeners() {
    }
}
