/*
 * Holds the views of one item layout rooted at a ConstraintLayout. The constructor stores the
 * references it is given, and getRoot returns the root layout as a View.
 */
package com.torvavel.weather;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class WeatherItemBinding implements RootViewProvider {
   public final ImageView arrowIcon;
   public final TextView conditionView;
   public final ImageView leftIcon;
   public final ConstraintLayout root;
   public final ImageView rightIcon;
   public final TextView temperatureView;
   public final ImageView badgeIcon;
   public final TextView titleView;

   /**
    * The parameter order differs from the field order: pass root, title, left icon, right icon,
    * badge, temperature, condition, then arrow. Swapping two views of the same type still
    * compiles.
    */
   public WeatherItemBinding(ConstraintLayout root, TextView titleView, ImageView leftIcon, ImageView rightIcon, ImageView badgeIcon, TextView temperatureView, TextView conditionView, ImageView arrowIcon) {
      this.root = root;
      this.titleView = titleView;
      this.leftIcon = leftIcon;
      this.rightIcon = rightIcon;
      this.badgeIcon = badgeIcon;
      this.temperatureView = temperatureView;
      this.conditionView = conditionView;
      this.arrowIcon = arrowIcon;
   }

   @Override
   public View getRoot() {
      return (View)this.root;
   }
}
