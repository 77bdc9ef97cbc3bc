/*
 * Lazily creates one EdgeEffect per side and caches it. Each is tinted with the given color and,
 * if size is nonzero, sized for its orientation. On API 31 and above EdgeEffectHelper creates the
 * effect, and below that LegacyEdgeEffect does. Static helpers report whether an effect still has
 * pull distance or has not finished, and both return false for null. Size is applied only when an
 * effect is first created, so it must be set before the first getter call for a side.
 */
package com.torvavel.weather;

import android.content.Context;
import android.os.Build;
import android.widget.EdgeEffect;

public final class OverscrollEffectFactory {
    public EdgeEffect bottomEdgeEffect;
    public final int color;
    public final Context context;
    public EdgeEffect endEdgeEffect;
    public EdgeEffect pullEffectBottom;
    public EdgeEffect pullEffectEnd;
    public EdgeEffect pullEffectStart;
    public EdgeEffect pullEffectTop;
    /**
     * A value of 0 means unset, and effects created while it is 0 keep their default size.
     */
    public long size;
    public EdgeEffect startEdgeEffect;
    public EdgeEffect topEdgeEffect;

    public OverscrollEffectFactory(Context context, int color) {
        this.context = context;
        this.color = color;
        this.size = 0L;
    }

    public static final boolean hasPullDistance(EdgeEffect edgeEffect) {
        if (edgeEffect == null) {
            return false;
        }
        float distance = 0.0f;
        // Below API 31 the distance stays 0, so this always returns false there.
        if (Build.VERSION.SDK_INT >= 31) {
            distance = EdgeEffectHelper.getDistanceCompat(edgeEffect);
        }
        return distance != 0.0f;
    }

    public static final boolean isActive(EdgeEffect edgeEffect) {
        if (edgeEffect == null) {
            return false;
        }
        return !edgeEffect.isFinished();
    }

    public final EdgeEffect getTopEdgeEffect() {
        EdgeEffect edgeEffect = this.topEdgeEffect;
        if (edgeEffect == null) {
            // Top and bottom use vertical orientation, and start and end use horizontal, which
            // decides how size is split.
            edgeEffect = createEdgeEffect(Orientation.Vertical);
            this.topEdgeEffect = edgeEffect;
        }
        return edgeEffect;
    }

    public final EdgeEffect getEndEdgeEffect() {
        EdgeEffect edgeEffect = this.endEdgeEffect;
        if (edgeEffect == null) {
            edgeEffect = createEdgeEffect(Orientation.Horizontal);
            this.endEdgeEffect = edgeEffect;
        }
        return edgeEffect;
    }

    public final EdgeEffect getBottomEdgeEffect() {
        EdgeEffect edgeEffect = this.bottomEdgeEffect;
        if (edgeEffect == null) {
            edgeEffect = createEdgeEffect(Orientation.Vertical);
            this.bottomEdgeEffect = edgeEffect;
        }
        return edgeEffect;
    }

    public final EdgeEffect getStartEdgeEffect() {
        EdgeEffect edgeEffect = this.startEdgeEffect;
        if (edgeEffect == null) {
            edgeEffect = createEdgeEffect(Orientation.Horizontal);
            this.startEdgeEffect = edgeEffect;
        }
        return edgeEffect;
    }

    public final EdgeEffect createEdgeEffect(Orientation orientation) {
        EdgeEffect legacyEdgeEffect;
        if (Build.VERSION.SDK_INT >= 31) {
            legacyEdgeEffect = EdgeEffectHelper.create(this.context);
        } else {
            legacyEdgeEffect = new LegacyEdgeEffect(this.context);
        }
        legacyEdgeEffect.setColor(this.color);
        if (!SizeKey.areEqual(this.size, 0L)) {
            // size packs width in the high 32 bits and height in the low 32 bits
            if (orientation == Orientation.Vertical) {
                // For example, size = (400L << 32) | 800 gives setSize(400, 800) for vertical
                // effects and setSize(800, 400) for horizontal ones.
                legacyEdgeEffect.setSize((int) (this.size >> 32), (int) (this.size & 0xFFFFFFFFL));
            } else {
                legacyEdgeEffect.setSize((int) (this.size & 0xFFFFFFFFL), (int) (this.size >> 32));
            }
        }
        return legacyEdgeEffect;
    }
}
