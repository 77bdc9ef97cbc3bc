/*
 * Routes several unrelated callback interfaces to one stored target object, casting the target to
 * whatever type the called method needs. An instance serves only the callback whose cast matches
 * the object it was built with. Calling any other method on it throws ClassCastException.
 */
package com.torvavel.weather;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;
import com.google.gson.internal.ConstructorConstructor;
import com.google.gson.internal.ObjectConstructor;
import com.google.maps.android.compose.MapApplier;

import java.lang.reflect.Constructor;

public final class CallbackRouter implements ObjectConstructor, GoogleMap.OnInfoWindowLongClickListener, com.vungle.ads.internal.ui.view.b, com.facebook.internal.YkRu.KeS, ResultCallback {
   public final Object target;

   public CallbackRouter(Object target) {
      this.target = target;
   }

   @Override
   public void KeS(Bundle parameters, com.facebook.FacebookException error) {
      // If the fragment is not attached, getActivity() returns null and nothing happens; the error
      // argument is never read.
      androidx.fragment.app.Fragment fragment = (com.facebook.internal.W)this.target;
      ObjectChecks.checkParameter(fragment, "this$0");
      Activity activity = fragment.getActivity();
      if (activity != null) {
         Intent intent = new Intent();
         Bundle b;
         // Null parameters become an empty Bundle, so the result intent always carries an extras
         // bundle.
         if (parameters == null) {
            b = new Bundle();
         } else {
            b = parameters;
         }

         intent.putExtras(b);
         // A result code of -1 is Activity.RESULT_OK, so the caller sees success and the activity
         // closes right after.
         activity.setResult(-1, intent);
         activity.finish();
      }

   }

   @Override
   public void a(float dx, float dy) {
      com.vungle.ads.internal.ui.view.n.a((com.vungle.ads.internal.ui.view.n)this.target, dx, dy);
   }

   @Override
   public Object construct() {
      // Builds a new instance from the stored Constructor through gson's helper.
      return ConstructorConstructor.Kf7((Constructor)this.target);
   }

   @Override
   public void onResult(Object value) {
      LaunchResult result = (LaunchResult)value;
      ((LoginResultHandler)this.target).invoke(result);
   }

   @Override
   public void onInfoWindowLongClick(Marker marker) {
      MapApplier.KeS((MapApplier)this.target, marker);
   }
}
