/*
 * Click listener whose behaviour is chosen by an action code, with two untyped payloads that each
 * case casts. Action 0 opens the daily forecast screen. Action 1 reports a tapped place through
 * the event bus and closes its activity. Any other code asks to pin a home-screen widget chosen
 * from the first visible widget preview.
 */
package com.torvavel.weather;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torvavel.forecast.widgets.appwidget.WidgetOneLeftTemper;
import com.torvavel.forecast.widgets.appwidget.WidgetOneRightTemper;
import com.torvavel.forecast.widgets.appwidget.WidgetTwoRightIcon;

public final class MultiActionClickListener implements android.view.View.OnClickListener {
    public final int action;
    public final Object primary;
    public final Object secondary;

    public MultiActionClickListener(int action, Object primary, Object secondary) {
        this.action = action;
        this.primary = primary;
        this.secondary = secondary;
    }

    @Override
    public final void onClick(android.view.View v) {
        switch (this.action) {
            case 0:
                // Here primary must be a DailySection and secondary a ForecastSource, whose root
                // view supplies the Context.
                DailySection forecastData = (DailySection) this.primary;
                java.util.ArrayList dailyList = forecastData.items;
                // Nothing happens unless there are more than three daily items: a list of 3 is
                // ignored, while a list of 4 logs the click and starts DailyActivity with the list
                // as the daily_list extra.
                if (dailyList != null && dailyList.size() > 3) {
                    Analytics.getInstance().getClass();
                    Analytics.logWithParams("HOME_PAGE_CLICK_DAILY", 1, null, null);
                    ForecastSource forecastSource = (ForecastSource) this.secondary;
                    android.content.Intent intent = new android.content.Intent(forecastSource.rootView.getContext(), com.torvavel.forecast.ui.activity.DailyActivity.class);
                    intent.putExtra("daily_list", dailyList);
                    ActivityLauncher.startIntent(forecastSource.rootView.getContext(), intent);
                    break;
                }
                break;
            case 1:
                // Here primary must be a PlaceViewHolder and secondary a RecyclerView.ViewHolder;
                // a click is ignored when the adapter has no activity.
                PlaceAdapter adapter = ((PlaceAdapter.PlaceViewHolder) this.primary).adapter;
                android.app.Activity activity = adapter.activity;
                if (activity != null) {
                    // The adapter position travels in a CLICK PlaceEvent posted to the default
                    // EventBus, and the activity finishes only after posting.
                    int layoutPosition = ((RecyclerView.ViewHolder) this.secondary).getAdapterPosition();
                    PlaceEvent loadLocalEvent = new PlaceEvent(PlaceAction.CLICK);
                    loadLocalEvent.position = layoutPosition;
                    org.greenrobot.eventbus.EventBus.getDefault().post(loadLocalEvent);
                    activity.finish();
                    break;
                }
                break;
            default:
                // Here primary must be a WeatherDataFiller and secondary a FragmentActivity.
                WeatherDataFiller dataFiller = (WeatherDataFiller) this.primary;
                dataFiller.getClass();
                Analytics.getInstance().getClass();
                Analytics.logWithParams("HOME_WIDGET_CLICK_ADD", 1, null, null);
                LinearLayoutManager layoutManager = (LinearLayoutManager) dataFiller.forecastSource.widget.widgetRv.getLayoutManager();
                // With no layout manager the first visible position counts as 0.
                int firstVisibleItemPosition = layoutManager == null ? 0 : layoutManager.findFirstVisibleItemPosition();
                // Position 0 picks WidgetOneRightTemper and 1 picks WidgetOneLeftTemper; any other
                // value, including -1 when nothing is visible, picks WidgetTwoRightIcon.
                Class widgetClass = firstVisibleItemPosition == 0 ? WidgetOneRightTemper.class : firstVisibleItemPosition == 1 ? WidgetOneLeftTemper.class : WidgetTwoRightIcon.class;
                android.app.Activity activity2 = (android.app.Activity) this.secondary;
                WidgetPinHelper.requestPinWidget((androidx.fragment.app.FragmentActivity) activity2, widgetClass, 0);
                break;
        }
    }
}
