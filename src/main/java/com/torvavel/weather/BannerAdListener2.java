/*
 * Handles banner-ad callbacks for the main activity. onAccept logs a BANNER_AD_S event and
 * onCancel does nothing. onResult logs BANNER_AD_F and, when the controller is an AdBase, stores
 * it on the activity and shows it in the header container.
 */
package com.torvavel.weather;

import android.view.View;
import android.widget.FrameLayout;

import com.torvavel.forecast.ui.activity.NewMainActivity;

public final class BannerAdListener2 extends EventListener4 {
	
	   public final NewMainActivity activity;

	   public BannerAdListener2(final NewMainActivity activity) {
	      super();
	      this.activity = activity;
	   }

	   @Override
	   public final void onAccept(AdController r) {
	      EventTracker.parseMap("BANNER_AD_S", 1, ObjectFactory.singletonMap("func", "main"), null);
	   }

	   @Override
	   public final void onCancel(AdController n) {
	   
	   }

	   @Override
	   public final void onResult(AdController d, Boolean b2) {
		   EventTracker.parseMap("BANNER_AD_F", 1, ObjectFactory.singletonMap("func", "main"), null);
		   if(d instanceof AdBase) {
			   activity.weatherTask = (AdBase) d;
		      boolean finishing = activity.isFinishing();
		      // The activity keeps the controller even while finishing, but no view is attached or
		      // shown then.
		      if (!finishing) {
		    	  activity.weatherTask.attachTo((FrameLayout) ((WeatherScreenBinding)activity.binding).headerBinding.root);
		          ((FrameLayout) ((WeatherScreenBinding)activity.binding).headerBinding.root).setVisibility(View.VISIBLE);
		      }
		   }
	   }
}
