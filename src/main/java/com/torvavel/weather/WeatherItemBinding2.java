/*
 * View binding for a weather item layout. It holds a ConstraintLayout root and the text, marquee
 * text and icon views inside it, and getRoot returns the root for ViewBinding users.
 */
package com.torvavel.weather;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.torvavel.common.widget.MarqueeTextView;

public final class WeatherItemBinding2 implements ViewBinding {
   @NonNull
   public final ConstraintLayout root;
   @NonNull
   public final TextView conditionView;
   @NonNull
   public final MarqueeTextView dateView;
   @NonNull
   public final MarqueeTextView descView;
   @NonNull
   public final TextView highTempView;
   @NonNull
   public final ImageView iconView;
   @NonNull
   public final TextView lowTempView;
   @NonNull
   public final MarqueeTextView subtitleView;
   @NonNull
   public final MarqueeTextView titleView;
   @NonNull
   public final MarqueeTextView tempUnitView;

   /**
    * The constructor only stores the references it is given; it inflates and looks up nothing, so
    * every view comes from the caller.
    */
   public WeatherItemBinding2(@NonNull ConstraintLayout root, @Nullable MarqueeTextView locationView, @Nullable MarqueeTextView titleView, @Nullable MarqueeTextView subtitleView, @Nullable TextView highTempView, @Nullable TextView lowTempView, @Nullable TextView conditionView, @Nullable MarqueeTextView dateView, @Nullable MarqueeTextView descView, @Nullable ImageView iconView, @Nullable MarqueeTextView tempUnitView) {
      this.root = root;
      this.titleView = titleView;
      this.subtitleView = subtitleView;
      this.highTempView = highTempView;
      this.lowTempView = lowTempView;
      this.conditionView = conditionView;
      this.dateView = dateView;
      this.descView = descView;
      this.iconView = iconView;
      this.tempUnitView = tempUnitView;
   }

   @Override
   @NonNull
   public final View getRoot() {
      return this.root;
   }
}
