/*
 * RecyclerView adapter over a list of WeightedItem rows that uses two row shapes. An item whose
 * storm record list is non-empty gets view type 1, the full hurricane row with name, status and a
 * distance value. Any other item gets type 0, a single TextView that shows only its title.
 * onCreateViewHolder inflates the layout for a view type and checks every required child view.
 * onBindViewHolder then fills the row according to the holder class it receives. The items list
 * may stay null, in which case the adapter reports no rows.
 */
package com.torvavel.weather;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.torvavel.common.widget.MarqueeTextView;
import com.weather.free.forecast.dailyweather.R;

import java.util.ArrayList;
import java.util.List;

public final class HurricaneAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
   /**
    * getItemCount reports 0 while this is null, so RecyclerView neither types nor binds any row
    * until a list is assigned.
    */
   public ArrayList<WeightedItem> items;

   @Override
   public final int getItemCount() {
      ArrayList<WeightedItem> list = this.items;
      return list == null ? 0 : list.size();
   }

   @Override
   public final int getItemViewType(int position) {
      List<TropicalStormData> records = this.items.get(position).items;
      // Type 1 needs at least one storm record; a null or empty list gives type 0, so such an item
      // renders as the plain text row.
      if (records != null && !records.isEmpty()) {
         return 1;
      }
      return 0;
   }

   @Override
   public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      WeightedItem listItem = this.items.get(position);
      // The holder class, fixed by onCreateViewHolder from the view type, decides how the row is
      // filled; holders of any other class are left unbound.
      if (holder instanceof LoadingViewHolder) {
         ((TextView) ((LoadingViewHolder) holder).binding.textView).setText(listItem.title);
      } else if (holder instanceof HurricaneViewHolder) {
         HurricaneViewHolder viewHolder = (HurricaneViewHolder) holder;
         String title = listItem.title;
         ItemHurricaneBinding binding = viewHolder.binding;
         TextView hurName = (MarqueeTextView) binding.nameView;
         TextView hurSpeed = (MarqueeTextView) binding.speedView;
         hurName.setText(title);

         // Any exception while reading the first record's status, for example from a null or empty
         // list, shows the text "NaN" instead.
         try {
            hurSpeed.setText(listItem.items.get(0).getStatus());
         } catch (Exception e) {
            hurSpeed.setText("NaN");
         }

         // The item's weight is handed to WeatherHelper.formatDistance together with a callback
         // built around this holder.
         WeatherHelper.formatDistance(listItem.weight, new HurricaneValueCallback(viewHolder));
      }

   }

   @Override
   public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      // View type 0 yields the single-TextView row; every other value falls through to the full
      // hurricane layout.
      if (viewType == 0) {
         View root = ViewInflater.inflate(parent, R.layout.item_hurricane_null_or_loading, parent, false);
         if (root == null) {
            throw new NullPointerException("rootView");
         }
         // The root is cast straight to TextView, so the loading layout's root must itself be a
         // TextView.
         TextView textView = (TextView) root;
         // The same TextView serves as both the binding's root and its text field.
         LoadingItemBinding binding = new LoadingItemBinding(0, textView, textView);
         LoadingViewHolder viewHolder = new LoadingViewHolder(textView);
         viewHolder.binding = binding;
         return viewHolder;
      }

      View root = ViewInflater.inflate(parent, R.layout.item_fragment_hurricane, parent, false);
      // missingId always holds the ID about to be looked up, so a failed lookup leaves it naming
      // that view. For example, if hurricane_speed is absent, the chain stops with missingId set
      // to R.id.hurricane_speed.
      int missingId = R.id.hurricane_name;
      MarqueeTextView hurName = (MarqueeTextView) ViewBindings.findChildViewById(root, R.id.hurricane_name);
      if (hurName != null) {
         missingId = R.id.hurricane_name_icon;
         // The icon and container views are only checked for presence; they are not kept in the
         // binding.
         if ((ImageView) ViewBindings.findChildViewById(root, R.id.hurricane_name_icon) != null) {
            missingId = R.id.hurricane_speed;
            MarqueeTextView hurSpeed = (MarqueeTextView) ViewBindings.findChildViewById(root, R.id.hurricane_speed);
            if (hurSpeed != null) {
               missingId = R.id.hurricane_speed_icon;
               if ((ImageView) ViewBindings.findChildViewById(root, R.id.hurricane_speed_icon) != null) {
                  missingId = R.id.hurricane_type;
                  MarqueeTextView hurType = (MarqueeTextView) ViewBindings.findChildViewById(root, R.id.hurricane_type);
                  if (hurType != null) {
                     missingId = R.id.hurricane_type_icon;
                     if ((ImageView) ViewBindings.findChildViewById(root, R.id.hurricane_type_icon) != null) {
                        missingId = R.id.layout_hurricane_info;
                        if ((ConstraintLayout) ViewBindings.findChildViewById(root, R.id.layout_hurricane_info) != null) {
                           missingId = R.id.layout_hurricane_name;
                           if ((ConstraintLayout) ViewBindings.findChildViewById(root, R.id.layout_hurricane_name) != null) {
                              // The inflated root must be a ConstraintLayout, because it is cast
                              // directly.
                              ConstraintLayout layout = (ConstraintLayout) root;
                              ItemHurricaneBinding binding = new ItemHurricaneBinding(layout, hurName, hurSpeed, hurType, 2);
                              HurricaneViewHolder viewHolder = new HurricaneViewHolder(layout);
                              viewHolder.binding = binding;
                              return viewHolder;
                           }
                        }
                     }
                  }
               }
            }
         }
      }

      // This line is reached only when some lookup returned null, and the message carries that
      // view's resource name.
      String message = "Missing required view with ID: ".concat(root.getResources().getResourceName(missingId));
      throw new NullPointerException(message);
   }

   /**
    * Holder for view type 0; onCreateViewHolder assigns binding right after construction, so it is
    * null until then.
    */
   public static final class LoadingViewHolder extends RecyclerView.ViewHolder {
      public LoadingItemBinding binding;

      public LoadingViewHolder(View itemView) {
         super(itemView);
      }
   }

   /**
    * Holder for view type 1; binding is assigned right after construction in onCreateViewHolder.
    */
   public static final class HurricaneViewHolder extends RecyclerView.ViewHolder {
      public ItemHurricaneBinding binding;

      public HurricaneViewHolder(View itemView) {
         super(itemView);
      }
   }
}
