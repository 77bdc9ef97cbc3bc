/*
 * Runnable that shows a short toast from the application context; the toast is created with empty
 * text and then set from the string resource given at construction.
 */
package com.torvavel.weather;

import com.torvavel.forecast.WeatherApplication;
import android.widget.Toast;

public final class ToastShower implements Runnable {
  public final int resId;

  public ToastShower(int resId) {
    this.resId = resId;
  }

  @Override
  public final void run() {
    Toast t = Toast.makeText(WeatherApplication.application, "", Toast.LENGTH_SHORT);
    t.setText(this.resId);
    t.show();
  }
}
