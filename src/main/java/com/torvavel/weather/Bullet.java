/*
 * A value type whose equality and text form cover a bullet's shape, size, padding, brush, alpha
 * and draw style, and that acts as an EventListenerHost listener.
 */
package com.torvavel.weather;

import kotlin.jvm.internal.Intrinsics;

public final class Bullet implements EventListenerHost.EventListener {

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || !(obj instanceof Bullet)) {
            return false;
        }
        Bullet bullet = (Bullet) obj;
        // Properties are checked in the order toString prints them, and the two length values go
        // through LineHeightUnits.isEqual rather than ==.
        if (!Intrinsics.areEqual((Object) null, null) || !LineHeightUnits.isEqual(0L, 0L) || !LineHeightUnits.isEqual(0L, 0L) || !Intrinsics.areEqual((Object) null, null) || !Intrinsics.areEqual((Object) null, null)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        throw null;
    }

    @Override
    public final String toString() {
        // Both lengths are rendered with LineHeightUnits.format, so their unit shows in the text.
        return "Bullet(shape=null, size=" + LineHeightUnits.format(0L) + ", padding=" + LineHeightUnits.format(0L) + ", brush=null, alpha=0.0, drawStyle=null)";
    }
}
