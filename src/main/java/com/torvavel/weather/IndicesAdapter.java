/*
 * Shows up to five index rows in a RecyclerView, each with a title and an icon taken from the
 * items list. onCreateViewHolder inflates the row layout, checks its three required child views
 * and wraps them in a binding stored on the holder. onBindViewHolder then fills that binding and,
 * for non-empty titles, attaches a layout listener to the title view.
 */
package com.torvavel.weather;

import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBindings;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.weather.free.forecast.dailyweather.R;

import java.util.ArrayList;

public final class IndicesAdapter extends RecyclerView.Adapter {
   /**
    * Untyped list of IndexItem entries; null makes the adapter report no rows.
    */
   public ArrayList items;

   @Override
   public final int getItemCount() {
      // Reports at most 5 rows, limited by the entries items actually holds.
      return this.items == null ? 0 : Math.min(5, this.items.size());
   }

   @Override
   public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      IndexViewHolder viewHolder = (IndexViewHolder) holder;
      // Only positions below getItemCount are bound, so entries past the fifth are never read
      // here.
      IndexItem indexItem = (IndexItem) this.items.get(position);
      int icon = indexItem.icon;
      String title = indexItem.title;
      IndicesItemBinding binding = viewHolder.binding;
      ((TextView) binding.indicesTitle).setText(title);
      ((ImageView) binding.indicesIcon).setImageResource(icon);
      // Empty or null titles still get their text set but get no layout listener.
      if (!TextUtils.isEmpty(title)) {
         ((TextView) binding.indicesTitle).getViewTreeObserver()
               .addOnGlobalLayoutListener(new IndicesLayoutListener(viewHolder, title));
      }
   }

   @Override
   public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      View view = ViewInflater.inflate(parent, R.layout.item_fragment_indices, parent, false);
      // missingId always names the next view to be looked up, so the exception reports the first
      // one absent; for example, a layout with the icon but no title reports indices_title.
      int missingId = R.id.indices_icon;
      ImageView indicesIcon = (ImageView) ViewBindings.findChildViewById(view, R.id.indices_icon);
      if (indicesIcon != null) {
         missingId = R.id.indices_title;
         TextView indicesTitle = (TextView) ViewBindings.findChildViewById(view, R.id.indices_title);
         if (indicesTitle != null) {
            missingId = R.id.indices_vf;
            ViewFlipper indicesVf = (ViewFlipper) ViewBindings.findChildViewById(view, R.id.indices_vf);
            if (indicesVf != null) {
               ConstraintLayout root = (ConstraintLayout) view;
               IndicesItemBinding binding = new IndicesItemBinding(root, indicesIcon, indicesTitle, indicesVf);
               IndexViewHolder viewHolder = new IndexViewHolder(root);
               viewHolder.binding = binding;
               return viewHolder;
            }
         }
      }
      // getResourceName turns the id into its package:type/name form for the message.
      String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
      throw new NullPointerException(message);
   }

   public final class IndexViewHolder extends RecyclerView.ViewHolder {
      public IndicesItemBinding binding;

      public IndexViewHolder(View view) {
         super(view);
      }

      /**
       * Builds a detached 12sp label in the row's context, coloured white_100; the caller must add
       * it to a view itself.
       */
      public final TextView createLabel(String text) {
         TextView label = new TextView(this.itemView.getContext());
         label.setTextSize(12.0F);
         label.setText(text);
         label.setTextColor(ContextCompat.getColor(this.itemView.getContext(), R.color.white_100));
         return label;
      }
   }
}
