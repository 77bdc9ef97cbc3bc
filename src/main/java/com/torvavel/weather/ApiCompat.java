package com.torvavel.weather;

import android.app.NotificationManager;
import android.graphics.RenderNode;

/**
 * Both wrapped platform methods exist only on newer Android releases, so callers must check the
 * API level first.
 */
public final class ApiCompat {

  /** See {@link RenderNode#setRotationY(float)}. */
  public static void setNodeRotationY(RenderNode node, float rotationY) {
    node.setRotationY(rotationY);
  }

  /** Lets Google Play services post notifications on behalf of this app. */
  public static void setNotificationDelegateGms(NotificationManager notificationManager) {
    notificationManager.setNotificationDelegate("com.google.android.gms");
  }
}
