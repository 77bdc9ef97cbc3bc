/*
 * Pairs a target object with an action number, and invoke casts the target to the type that number
 * expects before running one action. Kind 0 subscribes an earthquake screen to its view model,
 * kind 1 forwards to another Invocable, kind 2 closes a news loading dialog and any other kind
 * executes a query. A target of the wrong type fails with ClassCastException.
 */
package com.torvavel.weather;

import androidx.fragment.app.DialogFragment;

import com.torvavel.forecast.ui.EarthquakeActivity;
import com.weather.free.forecast.dailyweather.news.view.NewsDetailActivity;

public final class WrappedAction implements Invocable {
   public final int kind;
   public final Object target;

   public WrappedAction(Object target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final Object invoke() {
      Object target = this.target;
      switch(this.kind) {
         case 0: {
            EarthquakeActivity earthquakeActivity = (EarthquakeActivity)target;
            earthquakeActivity.getViewModel().subscribe(new EarthquakeEvents.ActivityListener(earthquakeActivity));
            return UnitObject.INSTANCE;
         }
         case 1:
            ((Invocable)target).invoke();
            return UnitObject.INSTANCE;
         case 2: {
            NewsDetailActivity newsActivity = (NewsDetailActivity)target;
            DialogFragment dialog = newsActivity.loadingDialog;
            // Only a dialog that is attached gets dismissed; the field is then cleared and the
            // view made visible (0).
            if (dialog != null && dialog.isAdded()) {
               newsActivity.loadingDialog.dismissAllowingStateLoss();
               newsActivity.loadingDialog = null;
               ((ActNewsDetailBinding) newsActivity.viewDataBinding).view.setVisibility(0);
            }

            return Boolean.TRUE;
         }
         default:
            return ((QueryBase)target).execute();
      }
   }
}
