/*
 * Shows a list of the six home-screen widget styles for the user to pick from. initViews sets the
 * title, builds one AppWidgetInfo per widget provider class with its preview drawable, icon and
 * size label, and hands the list to a WidgetSizeAdapter on the RecyclerView. initData wires the
 * click listener on the title's icon. Both cast the binding field to WeatherListBinding2, the type
 * that createBinding returns after inflating the layout.
 */
package com.torvavel.forecast.widgets;

import androidx.viewbinding.ViewBindings;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.torvavel.forecast.base.BaseActivity;
import com.torvavel.forecast.widgets.appwidget.WidgetOneLeftTemper;
import com.torvavel.forecast.widgets.appwidget.WidgetOneRightTemper;
import com.torvavel.forecast.widgets.appwidget.WidgetThreeMerge;
import com.torvavel.forecast.widgets.appwidget.WidgetThreeSplit;
import com.torvavel.forecast.widgets.appwidget.WidgetTwoMiddleIcon;
import com.torvavel.forecast.widgets.appwidget.WidgetTwoRightIcon;
import com.torvavel.weather.ActivityClickListener;
import com.torvavel.weather.AppWidgetInfo;
import com.torvavel.weather.BannerBinding;
import com.torvavel.weather.NormalTitleBinding;
import com.torvavel.weather.RootViewProvider;
import com.torvavel.weather.WeatherListBinding2;
import com.torvavel.weather.WidgetSizeAdapter;
import com.weather.free.forecast.dailyweather.R;

import java.util.ArrayList;

public class WidgetsActivity extends BaseActivity {

    public static final int defaultIndex = 0;
    public ArrayList widgetItems;

    @Override
    public final void initViews() {
        ((WeatherListBinding2) binding).contentBinding.titleView.setText(R.string.activity_title_widget);
        widgetItems = new ArrayList<>();
        // Entries come in pairs that share an icon and a size label, one pair per label. The list
        // order is the order handed to the adapter.
        widgetItems.add(new AppWidgetInfo(R.drawable.style1, R.drawable.icon_51, "4×1(5×1)", WidgetOneRightTemper.class));
        widgetItems.add(new AppWidgetInfo(R.drawable.style2, R.drawable.icon_51, "4×1(5×1)", WidgetOneLeftTemper.class));
        widgetItems.add(new AppWidgetInfo(R.drawable.style3, R.drawable.icon_52, "4×2(5×2)", WidgetTwoMiddleIcon.class));
        widgetItems.add(new AppWidgetInfo(R.drawable.style4, R.drawable.icon_52, "4×2(5×2)", WidgetTwoRightIcon.class));
        widgetItems.add(new AppWidgetInfo(R.drawable.style5, R.drawable.icon_53, "4×3(5×3)", WidgetThreeMerge.class));
        widgetItems.add(new AppWidgetInfo(R.drawable.style6, R.drawable.icon_53, "4×3(5×3)", WidgetThreeSplit.class));
        WidgetSizeAdapter adapter = new WidgetSizeAdapter();
        // The adapter receives both the list and the RecyclerView reference directly through its
        // fields before it is attached.
        adapter.items = widgetItems;
        adapter.recyclerView = ((WeatherListBinding2) binding).recyclerView;
        ((WeatherListBinding2) binding).recyclerView.setAdapter(adapter);
    }

    @Override
    public final void initData() {
        ((WeatherListBinding2) binding).contentBinding.iconView.setOnClickListener(new ActivityClickListener(this, 9));
    }

    @Override
    public final RootViewProvider createBinding() {
        // Inflated without a parent. The root must be a ConstraintLayout for the cast when the
        // binding is built.
        View rootView = getLayoutInflater().inflate(R.layout.activity_widgets, null, false);
        // missingId always names the view about to be looked up, so whichever lookup returns null
        // is the view named in the thrown message. The order is banner, then title, then the list.
        int missingId = R.id.layout_bottom_banner;
        View bannerView = ViewBindings.findChildViewById(rootView, R.id.layout_bottom_banner);
        if (bannerView != null) {
            BannerBinding.bind(bannerView);
            missingId = R.id.layout_title_normal;
            View titleView = ViewBindings.findChildViewById(rootView, R.id.layout_title_normal);
            if (titleView != null) {
                NormalTitleBinding titleBinding = NormalTitleBinding.bind(titleView);
                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.widget_rv);
                if (recyclerView != null) {
                    return new WeatherListBinding2((ConstraintLayout) rootView, recyclerView, titleBinding);
                }
                missingId = R.id.widget_rv;
            }
        }
        String resourceName = rootView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
