/*
 * Adapts the public items list to a RecyclerView of related-news rows, each inflated from
 * item_related_news and held by a BindingViewHolder. Binding fills the row's data-binding
 * variables with the row's item and, when present, the placeholder view model, then sends a tap on
 * the row to the activity's news adapter listener. The activity, items and placeholder fields are
 * assigned from outside: activity must be set before rows are created, and items before the count
 * is read.
 */
package com.torvavel.weather;

import androidx.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.weather.free.forecast.dailyweather.R;
import com.weather.free.forecast.dailyweather.news.view.NewsDetailActivity;

import java.util.ArrayList;

public abstract class BaseNewsAdapter<V extends ViewDataBinding,VM extends ResultHolder3> extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements IndexedProvider {

   public NewsDetailActivity activity;
   public ArrayList items;
   public NewsListViewModel placeholder;

   @Override
   public final Object getItem(final int index) {
      Object t;
      try {
         // An index outside items yields null here instead of an exception.
         t = items.get(index);
      } catch (Exception e) {
         t = null;
      }
      return t;
   }

   @Override
   public final int getItemCount() {
      return items.size();
   }

   @Override
   public final long getItemId(final int index) {
      return index;
   }

   @Override
   public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      BindingViewHolder baseHolder = (BindingViewHolder) holder;
      if (this.placeholder != null) {
         baseHolder.binding.setVariable(6, this.placeholder);
      }
      baseHolder.binding.setVariable(2, items.get(position));
      // A tap on a related news opens it, as a tap on the detail's news rows does.
      Object item = items.get(position);
      // The cast to NewsData happens only when the row is tapped, so a row with any other item
      // type binds but fails on its first tap.
      baseHolder.itemView.setOnClickListener(v -> activity.newsAdapter.listener2.onItemClick((NewsData) item));
   }

   @Override
   public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      ViewDataBinding dataBinding = BindingInflater.inflate(LayoutInflater.from(this.activity), R.layout.item_related_news, parent, false, null);
      return new BindingViewHolder(dataBinding);
   }

   public BaseNewsAdapter() {
      throw null;
   }

   public BaseNewsAdapter(int i) {}
}
