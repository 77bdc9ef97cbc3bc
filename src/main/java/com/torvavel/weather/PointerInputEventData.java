/*
 * An immutable record of one pointer sample: id, uptime, screen and local positions, down state,
 * pressure, pointer type, hover flag, historical samples, scroll delta and original event
 * position. Positions and deltas are packed longs handled through Offset. equals, hashCode and
 * toString each cover all eleven fields, so two samples are equal only when every field matches.
 */
package com.torvavel.weather;

import kotlin.jvm.internal.Intrinsics;
import java.util.ArrayList;

public final class PointerInputEventData {

    public final long pointerId;
    public final long uptime;
    public final long positionOnScreen;
    public final long position;
    public final boolean down;
    public final float pressure;
    public final int type;
    public final boolean activeHover;
    public final ArrayList historical;
    public final long scrollDelta;
    public final long originalEventPosition;

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof PointerInputEventData)) return false;
        PointerInputEventData that = (PointerInputEventData) other;

        // pointerId goes through AppConfig3.areEqual while uptime uses plain ==. Pressure, further
        // down, uses Float.compare, so NaN equals NaN and 0.0f differs from -0.0f.
        if (!AppConfig3.areEqual(this.pointerId, that.pointerId))
            return false;

        if (this.uptime != that.uptime)
            return false;

        if (!Offset.areEqual(this.positionOnScreen, that.positionOnScreen))
            return false;

        if (!Offset.areEqual(this.position, that.position))
            return false;

        if (down != that.down)
            return false;

        if (Float.compare(pressure, that.pressure) != 0)
            return false;

        if (!FontProvider.isSameInt(type, that.type))
            return false;

        if (activeHover != that.activeHover)
            return false;

        // Intrinsics.areEqual accepts nulls, so a null historical list compares without error
        // here.
        if (!Intrinsics.areEqual(historical, that.historical))
            return false;

        if (!Offset.areEqual(scrollDelta, that.scrollDelta))
            return false;

        if (!Offset.areEqual(originalEventPosition, that.originalEventPosition))
            return false;

        return true;
    }

    @Override
    public final int hashCode() {
        // Each long field is reduced to an int as x ^ (x >>> 32), the same reduction Long.hashCode
        // uses, and each step multiplies the running result by 31; e.g. pointerId 5 reduces to 5.
        int result = (Offset.hashOf(positionOnScreen)
                + ((int) (pointerId ^ pointerId >>> 32) * 31 + (int) (uptime ^ uptime >>> 32)) * 31) * 31;
        // Booleans add 1231 for true and 1237 for false, the values Boolean.hashCode uses.
        result = ((Offset.hashOf(position) + result) * 31 + (down ? 1231 : 1237)) * 31;
        result = ((ViewInflater.combineHash(pressure, result, 31) + type) * 31 + (activeHover ? 1231 : 1237)) * 31;
        // historical is dereferenced here, so hashCode requires it to be non-null.
        result = (historical.hashCode() + result) * 31;
        result = (Offset.hashOf(scrollDelta) + result) * 31;
        return Offset.hashOf(originalEventPosition) + result;
    }

    @Override
    public final String toString() {
        // A type of 1, 2, 3 or 4 prints as Touch, Mouse, Stylus or Eraser; any other value, e.g.
        // 0, prints Unknown.
        return "PointerInputEventData(id=" + ("PointerId(value=" + this.pointerId + ")") + ", uptime=" + this.uptime + ", positionOnScreen=" + Offset.offsetToString(this.positionOnScreen) + ", position=" + Offset.offsetToString(this.position) + ", down=" + this.down + ", pressure=" + this.pressure + ", type=" + ((this.type != 1) ? (this.type != 2) ? (this.type != 3) ? (this.type != 4) ? "Unknown" : "Eraser" : "Stylus" : "Mouse" : "Touch") + ", activeHover=" + this.activeHover + ", historical=" + this.historical + ", scrollDelta=" + Offset.offsetToString(this.scrollDelta) + ", originalEventPosition=" + Offset.offsetToString(this.originalEventPosition) + ')';
    }

    public PointerInputEventData(long pointerId, long uptime, long positionOnScreen, long position, boolean down, float pressure, int type, boolean activeHover, ArrayList historical, long scrollDelta, long originalEventPosition) {
        this.pointerId = pointerId;
        this.uptime = uptime;
        this.positionOnScreen = positionOnScreen;
        this.position = position;
        this.down = down;
        this.pressure = pressure;
        this.type = type;
        this.activeHover = activeHover;
        this.historical = historical;
        this.scrollDelta = scrollDelta;
        this.originalEventPosition = originalEventPosition;
    }

    public PointerInputEventData() {
        throw null;
    }
}
