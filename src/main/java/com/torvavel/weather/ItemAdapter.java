/*
 * Base RecyclerView adapter that shows list items through data binding. onCreateViewHolder
 * inflates a layout chosen by view type. onBindViewHolder then pushes the shared listener and the
 * item at the position into that binding, under variable ids that each holder supplies. A subclass
 * has to fill items before the adapter is queried, because getItemCount reads the list directly.
 */
package com.torvavel.weather;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.weather.free.forecast.dailyweather.R;

import java.util.ArrayList;

public abstract class ItemAdapter<VM extends BaseViewModel> extends RecyclerView.Adapter<BaseViewHolder2<?>> implements IndexedProvider {
    public Context context;
    public BaseViewModel listener;
    public ArrayList items;

    @Override
    public Object getItem(int i) {
        // Any failure, such as an index outside the list, becomes a null result instead of an
        // exception.
        try {
            return this.items.get(i);
        } catch (Exception unused) {
            return null;
        }
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final long getItemId(int i) {
        // Ids are positions, so an inserted or moved item changes the id of every item after it.
        return (long) i;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder2<?> baseViewHolder2, int i) {
        ViewDataBinding binder = baseViewHolder2.binding;
        // A variable id of 0 is treated as absent and that step is skipped. The listener step is
        // also skipped while the listener is null.
        if (baseViewHolder2.getListenerVariableId() != 0 && this.listener != null) {
            binder.setVariable(baseViewHolder2.getListenerVariableId(), this.listener);
        }
        // The item comes through getItem, so a position the list cannot serve binds null rather
        // than throwing.
        if (baseViewHolder2.getItemVariableId() != 0) {
            binder.setVariable(baseViewHolder2.getItemVariableId(), getItem(i));
        }
    }

    @Override
    public BaseViewHolder2<?> onCreateViewHolder(ViewGroup viewGroup, int i) {
        // View types 0 to 6 pick item_news_0 to item_news_6, and any other type gets the empty
        // layout. Inflation always uses AppContext.app rather than the parent's context.
        switch (i) {
            case 0:
                return new LinearHolder((AdViewHolder5) DataBindingUtil.inflate(LayoutInflater.from(AppContext.app), R.layout.item_news_0, viewGroup, false, null));
            case 1:
                return new CardViewHolder((BaseCardHolder) DataBindingUtil.inflate(LayoutInflater.from(AppContext.app), R.layout.item_news_1, viewGroup, false, null));
            case 2:
                return new LinearLayoutHolder((BaseAlertViewHolder) DataBindingUtil.inflate(LayoutInflater.from(AppContext.app), R.layout.item_news_2, viewGroup, false, null));
            case 3:
                return new ContainerBinder((ExpandableCardHolder) DataBindingUtil.inflate(LayoutInflater.from(AppContext.app), R.layout.item_news_3, viewGroup, false, null));
            case 4:
                return new NewsItem4Holder((BaseHolder) DataBindingUtil.inflate(LayoutInflater.from(AppContext.app), R.layout.item_news_4, viewGroup, false, null));
            case 5:
                return new ContainerViewHolder((ContainerBinding) DataBindingUtil.inflate(LayoutInflater.from(AppContext.app), R.layout.item_news_5, viewGroup, false, null));
            case 6:
                return new CardViewHolder3((WeatherItemHolder) DataBindingUtil.inflate(LayoutInflater.from(AppContext.app), R.layout.item_news_6, viewGroup, false, null));
            default:
                return new EmptyNewsHolder((BaseBinding) DataBindingUtil.inflate(LayoutInflater.from(AppContext.app), R.layout.item_news_empty, viewGroup, false, null));
        }
    }

    public ItemAdapter() {
        throw null;
    }

    /**
     * This constructor assigns nothing, so context, listener and items stay null until a subclass
     * sets them.
     */
    public ItemAdapter(int i) {
    }
}
