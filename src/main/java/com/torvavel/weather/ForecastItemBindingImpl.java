/*
 * Binds one forecast row's views to a ForecastItem and a Boolean highlight flag. bind and
 * setVariable store a value, set a dirtyFlags bit and request a rebind. executeBindings later
 * takes and clears those bits under the same lock and applies only the updates whose inputs
 * changed. The item's kind and showButton decide which layouts show, and the flag picks the root
 * background.
 */
package com.torvavel.weather;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.weather.free.forecast.dailyweather.R;

public final class ForecastItemBindingImpl extends TextRowHolder {
   /**
    * Bit 1 marks a new item, bit 2 a new flag and bit 4 a full refresh; the constructor's
    * invalidateAll replaces the starting -1.
    */
   public long dirtyFlags = -1L;
   public final FrameLayout rootLayout;
   public final LinearLayoutCompat headerLayout;
   public final AppCompatImageView iconView;
   public final AppCompatTextView titleView2;

   public ForecastItemBindingImpl(DataBindingComponent bindingComponent, View view) {
      this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, null, null));
   }

   private ForecastItemBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
      super(bindingComponent, view, (LinearLayoutCompat) bindings[1], (AppCompatTextView) bindings[5]);
      this.contentLayout.setTag(null);
      this.rootLayout = (FrameLayout) bindings[0];
      this.rootLayout.setTag(null);
      this.headerLayout = (LinearLayoutCompat) bindings[2];
      this.headerLayout.setTag(null);
      this.iconView = (AppCompatImageView) bindings[3];
      this.iconView.setTag(null);
      this.titleView2 = (AppCompatTextView) bindings[4];
      this.titleView2.setTag(null);
      this.titleView.setTag(null);
      this.setRootTag(view);
      // Bit 4 makes the first executeBindings apply both the item and the flag blocks, even while
      // both are still null.
      this.invalidateAll();
   }

   @Override
   public final void bind(ForecastItem forecastItem) {
      this.item = forecastItem;
      synchronized (this) {
         this.dirtyFlags |= 1;
      }

      this.notifyPropertyChanged(2);
      this.requestRebind();
   }

   @Override
   public final boolean setVariable(int variableId, Object value) {
      // Id 2 is the item and id 4 the flag; other ids return false.
      if (2 == variableId) {
         this.bind((ForecastItem) value);
         return true;
      } else if (4 == variableId) {
         this.cachedFlag = (Boolean) value;
         synchronized (this) {
            this.dirtyFlags |= 2;
         }

         this.notifyPropertyChanged(4);
         this.requestRebind();
         return true;
      } else {
         return false;
      }
   }

   @Override
   public final void invalidateAll() {
      synchronized (this) {
         // Assigning is enough because bit 4 lies inside both masks, 5 and 6, that executeBindings
         // tests.
         this.dirtyFlags = 4;
      }

      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // No observable fields are bound, so field changes never trigger a rebind.
      return false;
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized (this) {
         return this.dirtyFlags != 0;
      }
   }

   @Override
   public final void executeBindings() {
      long flags;
      synchronized (this) {
         // Because the flags are copied and cleared under the lock, a bind that arrives mid-pass
         // sets fresh bits and requests another pass.
         flags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      ForecastItem item = this.item;
      Boolean cached = this.cachedFlag;
      int j = 0;
      boolean processed = false;
      boolean flag = false;
      String title = null;
      String description = null;
      int icon = 0;
      int titleVisibility = 0;
      int headerVisibility = 0;
      int rootVisibility = 0;
      int contentVisibility = 0;
      // Mask 5 means a new item or a full refresh. A null item leaves kind at 0, so the root is
      // hidden.
      if ((5 & flags) != 0) {
         if (item != null) {
            icon = item.iconRes;
            title = item.title;
            flag = item.showButton;
            description = item.buttonText;
            j = item.kind;
         }

         if ((5 & flags) != 0) {
            flags |= flag ? 1024 : 512;
         }

         int visibilityFlag = flag ? 0 : 8;
         boolean headerShown = false;
         // 8 is View.GONE and 0 is View.VISIBLE. Kind 0 hides the root; kind 1 hides the header
         // and shows contentLayout; any other kind, such as 2, shows the root and header and hides
         // contentLayout.
         if (j == 0) {
            processed = true;
         }

         if (j != 1) {
            headerShown = true;
         }

         final boolean process = j == 1;
         if ((flags & 5) != 0) {
            flags |= processed ? 64 : 32;
         }

         if ((flags & 5) != 0) {
            flags |= headerShown ? 256 : 128;
         }

         if ((flags & 5) != 0) {
            flags |= process ? 4096 : 2048;
         }

         rootVisibility = processed ? 8 : 0;
         headerVisibility = headerShown ? 0 : 8;
         titleVisibility = visibilityFlag;
         contentVisibility = process ? 0 : 8;
      }

      // Mask 6 means a new flag or a full refresh. A null flag counts as false and gives a
      // transparent background, while true gives news_color_main; j is reused to hold that color.
      if ((6 & flags) != 0) {
         processed = cached != null && cached.booleanValue();
         if ((6 & flags) != 0) {
            flags |= processed ? 16 : 8;
         }

         j = ViewDataBinding.getColorFromResource(this.rootLayout, processed ? R.color.news_color_main : R.color.transparent);
      }

      if ((5 & flags) != 0) {
         this.contentLayout.setVisibility(contentVisibility);
         this.rootLayout.setVisibility(rootVisibility);
         this.headerLayout.setVisibility(headerVisibility);
         this.iconView.setImageResource(icon);
         TextViewHelper2.setTextIfChanged(this.titleView2, title);
         // titleView shows the button text, and is visible only when showButton is true.
         TextViewHelper2.setTextIfChanged(this.titleView, description);
         this.titleView.setVisibility(titleVisibility);
      }

      if ((6 & flags) != 0) {
         this.rootLayout.setBackground(new ColorDrawable(j));
      }

   }
}
