/*
 * Holds two objects whose types the constructor kind decides, and each method assumes one layout.
 * putCachedList casts secondary to TypedListCache, so it suits kind 2 only. update and hasEntries
 * cast both fields to TreeNodeAdapter, so they suit every other kind. A method called on the other
 * layout throws ClassCastException at its cast.
 */
package com.torvavel.weather;

import android.app.PendingIntent;
import android.content.Intent;
import android.view.View;
import android.widget.RemoteViews;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.torvavel.common.widget.WeatherSvgaView;
import com.torvavel.forecast.WeatherApplication;
import com.weather.free.forecast.dailyweather.R;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Kind 2: an AtomicReference and a typed list cache; other kinds: two node sets. Moved out of
 * NewsWidgetHolder; nothing calls it yet.
 */
public final class NodeSetPair {
  public final Object primary;
  public final Object secondary;

  public void putCachedList(
      @NonNull Class<?> outer, @NonNull Class<?> typeArg, @NonNull Class<?> carrier, @NonNull List<?> values) {
    final TypedListCache cache = (TypedListCache) this.secondary;
    // Locking the cache itself keeps two puts through this method from interleaving.
    synchronized (cache) {
      // The three classes together form the key, so a list is stored per outer, type-argument and
      // carrier combination.
      cache.put(new ClassTripleKey(outer, typeArg, carrier), values);
    }
  }

  public void update(@NonNull JD scope, boolean isTouched) {
    final TreeNodeAdapter target = (TreeNodeAdapter) this.primary;
    final TreeNodeAdapter source = (TreeNodeAdapter) this.secondary;
      // A touched scope is added to both sets; an untouched one goes only to the secondary set,
      // and only when the primary set does not already contain it.
      if (isTouched) {
          target.addNode(scope);
          source.addNode(scope);
      } else if (!((NodeSet) target.delegate).contains(scope)) {
          source.addNode(scope);
      }
  }

  public boolean hasEntries() {
    final TreeNodeAdapter target = (TreeNodeAdapter) this.primary;
    final TreeNodeAdapter source = (TreeNodeAdapter) this.secondary;
    // False only when both sets are empty; one non-empty set is enough.
    return !(((NodeSet) source.delegate).isEmpty() && ((NodeSet) target.delegate).isEmpty());
  }

  /** Kind 2 builds a typed list cache; any other kind builds two node sets. */
  public NodeSetPair(int kind) {
    switch (kind) {
      case 2:
        primary = new AtomicReference<>();
        secondary = new TypedListCache<>();
        return;
      default:
        primary = new TreeNodeAdapter();
        secondary = new TreeNodeAdapter();
        return;
    }
  }
}
