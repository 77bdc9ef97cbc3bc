/*
 * RecyclerView adapter for a sign calendar grid with two cell kinds. View type 0 inflates a week
 * header with a title, and any other type inflates a date cell. A date cell is sized from the
 * grid's width and span count and shows its number. It is selected when that number equals
 * AppContext.getCurrentField(5), and its state image is selected when the number is in the
 * SIGN_DATE_LIST preference. dates must be set before binding, and recyclerView before date cells
 * are created.
 */
package com.torvavel.weather;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.weather.free.forecast.dailyweather.R;

import java.util.ArrayList;

public final class SignCalendarAdapter extends RecyclerView.Adapter {
    public ArrayList dates;
    public RecyclerView recyclerView;

    @Override
    public final int getItemViewType(int i) {
        ArrayList list = this.dates;
        // The view type is the ordinal of the entry's enum value, so the first constant maps to
        // week cells and every other constant to date cells. A null or empty list reports 0.
        return (list == null || list.isEmpty()) ? 0 : ((NamedEntry) list.get(i)).value.ordinal();
    }

    @Override
    public final int getItemCount() {
        ArrayList list = this.dates;
        // A null list shows no items, so binding never reads it.
        if (list == null) {
            return 0;
        }
        return list.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        NamedEntry namedEntry = (NamedEntry) this.dates.get(i);
        if (holder instanceof SignDateViewHolder) {
            SignItemViews signItemViews = ((SignDateViewHolder) holder).binding;
            ((TextView) signItemViews.titleView).setText(namedEntry.name);
            // Date cell names must be decimal integers or parseInt throws NumberFormatException. A
            // cell is selected when its number equals AppContext.getCurrentField(5).
            int parseInt = Integer.parseInt(namedEntry.name);
            boolean z = parseInt == AppContext.getCurrentField(5);
            ((LinearLayout) signItemViews.container).setSelected(z);
            boolean z1 = parseInt == AppContext.getCurrentField(5);
            ((TextView) signItemViews.titleView).setSelected(z1);
            // Signed dates are read as Integers from the SIGN_DATE_LIST preference on every bind,
            // with an empty string when the key is absent. A null result leaves the state image
            // unselected.
            ArrayList parseList = FileUtils.parseList(Integer.class, PreferenceStore2.prefs.getString("SIGN_DATE_LIST", ""));
            boolean z2 = false;
            if (parseList != null && parseList.contains(Integer.valueOf(parseInt))) {
                z2 = true;
            }
            ((ImageView) signItemViews.stateImage).setSelected(z2);
            return;
        }
        if (holder instanceof SignWeekViewHolder) {
            ((TextView) ((SignWeekViewHolder) holder).binding.textView).setText(namedEntry.name);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        int i2;
        View inflate;
        LayoutInflater from = LayoutInflater.from(viewGroup.getContext());
        // Type 0 needs only tv_title. If it is missing, control falls through to the exception
        // below with that ID.
        if (i == 0) {
            inflate = from.inflate(R.layout.item_sign_week, viewGroup, false);
            TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.tv_title);
            if (textView != null) {
                return new SignWeekViewHolder(new SignWeekBinding((RelativeLayout) inflate, textView));
            }
            i2 = R.id.tv_title;
        } else {
            inflate = from.inflate(R.layout.item_sign_date, viewGroup, false);
            // Date cells need img_state and tv_title. The root LinearLayout is both the binding
            // root and the container.
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.img_state);
            if (imageView != null) {
                LinearLayout linearLayout = (LinearLayout) inflate;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tv_title);
                if (textView2 != null) {
                    SignItemViews signItemViews = new SignItemViews(linearLayout, imageView, linearLayout, textView2);
                    GridLayoutManager gridLayoutManager = (GridLayoutManager) this.recyclerView.getLayoutManager();
                    if (gridLayoutManager != null) {
                        // Width is the grid width less 35dp, split evenly across the spans. For
                        // example, with a 1080px width, dpToPx(35) returning 105 and 7 spans,
                        // (1080-105)/7 = 139px after integer division. Height is a fixed 53dp.
                        // Without a layout manager the inflated params stay.
                        linearLayout.setLayoutParams(new ViewGroup.LayoutParams((gridLayoutManager.getWidth() - DensityUtil.dpToPx(35.0f)) / gridLayoutManager.getSpanCount(), DensityUtil.dpToPx(53.0f)));
                    }
                    return new SignDateViewHolder(signItemViews);
                }
                i2 = R.id.tv_title;
            } else {
                i2 = R.id.img_state;
            }
        }
        // Reached only when a required child is missing. The message gives that ID's resource
        // name.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i2)));
    }
}
