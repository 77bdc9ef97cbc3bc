/*
 * Holds a single static Path that all users of this field share.
 */
package com.torvavel.weather;

import android.graphics.Path;

public final class SharedPath {

   public static final Path path = new Path();
}
