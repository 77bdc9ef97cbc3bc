package com.torvavel.weather;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvavel.common.widget.WeatherSvgaView;

/**
 * Holds two objects whose roles depend on how it was built: a view binding for a
 * {@link WeatherSvgaView}, or any pair. The news alert views and the list cache or node sets it
 * also held are in NewsAlertViews and NodeSetPair.
 */
public final class NewsWidgetHolder implements RootViewProvider {
  public final Object primary;
  public final Object secondary;

  @NonNull
  public static NewsWidgetHolder from(@NonNull View rootView) {
    // The explicit check makes a null root fail with the parameter name rather than at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    final WeatherSvgaView viewWrapper = (WeatherSvgaView) rootView;
    // The same view fills both fields. getRoot reads primary.
    return new NewsWidgetHolder(viewWrapper, viewWrapper);
  }

    public NewsWidgetHolder(
            @Nullable Object a,
            @Nullable Object b) {
        this.primary = a;
        this.secondary = b;
    }

  @Override
  @NonNull
  public View getRoot() {
    // Valid only for holders built by from(View). Any other build fails this cast.
    return (WeatherSvgaView) this.primary;
  }
}
