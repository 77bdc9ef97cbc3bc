/*
 * A measured element that is sized within constraints and then placed by a PlacementScope. The
 * packed position field holds two 32-bit ints: getX reads the high half and getY the low half.
 * setPosition and setConstraints store a changed value and call recalculate, which clamps those
 * halves into the width and height bounds and centres the result through alignmentOffset. Every
 * PlacementScope helper calls markPlaced first, then placeAt with its target plus alignmentOffset;
 * the relative variants mirror x for layouts that are not left-to-right.
 */
package com.torvavel.weather;

import kotlin.jvm.functions.Function1;

public abstract class Placeable {
    /**
     * Packed like position: the x half-difference in the high 32 bits and the y half-difference in
     * the low 32 bits.
     */
    public long alignmentOffset;
    public long constraints;
    public int height;
    public long position;
    public int width;

    public Placeable() {
        long zero = 0;
        // Both halves are zero, so the packed value is 0; width and height stay 0 until a setter
        // sees a changed value and recalculates.
        this.position = zero & 0xffffffffL | zero << 32;
        this.constraints = PlaceableDefaults.DEFAULT_CONSTRAINTS;
        this.alignmentOffset = 0L;
    }

    public final void setConstraints(long newConstraints) {
        // Equal constraints return early, so recalculate runs only on a real change.
        if (Composer.areEqual(this.constraints, newConstraints)) {
            return;
        }
        this.constraints = newConstraints;
        recalculate();
    }

    public Object getParentData() {
        return null;
    }

    public int getY() {
        long packed = this.position;
        return (int) (packed & 4294967295L);
    }

    public final void recalculate() {
        int minWidth = Composer.minWidth(this.constraints);
        long packed = this.position;
        // Example: a packed value of (300, 100) with width bounds 0–200 and height bounds 150–400
        // gives width 200 and height 150.
        this.width = kotlin.ranges.RangesKt.coerceIn((int) (packed >> 32), minWidth, Composer.maxWidth(this.constraints));
        int minHeight = Composer.minHeight(this.constraints);
        long packed2 = this.position;
        int newHeight = this.height = kotlin.ranges.RangesKt.coerceIn((int) (packed2 & 4294967295L), minHeight, Composer.maxHeight(this.constraints));
        int newWidth = this.width;
        // Continuing the example, the offset is ((200 − 300) / 2, (150 − 100) / 2) = (−50, 25);
        // integer division truncates toward zero, so an odd difference drops its half pixel.
        long size = this.position;
        // Half of the difference between the coerced and the measured size, x in the high and y in the low 32 bits
        this.alignmentOffset = (long) ((newWidth - (int) (size >> 32)) / 2) << 32 | 0xffffffffL & (newHeight - (int) (size & 0xffffffffL)) / 2;
    }

    public void placeWithLayer(long position, float zIndex, GraphicsLayer graphicsLayer) {
        // The graphics layer is dropped, and placeAt gets a null layer block.
        placeAt(position, zIndex, null);
    }

    /**
     * Subclasses do the actual placement here; the PlacementScope helpers pass positions already
     * combined with alignmentOffset.
     */
    public abstract void placeAt(long position, float zIndex, Function1<? super LayerScope, UnitObject> layerBlock);

    public final void setPosition(long newPosition) {
        if (SizeKey.areEqual(this.position, newPosition)) {
            return;
        }
        this.position = newPosition;
        recalculate();
    }

    public int getX() {
        return (int) (this.position >> 32);
    }

    public static abstract class PlacementScope {
        /**
         * Passed by markPlaced to any placeable that implements BooleanCallback.
         */
        public boolean placed;

        public static void placeWithOffset(PlacementScope placementScope, Placeable placeable, long position) {
            // getClass() throws NullPointerException for a null scope before any work is done.
            placementScope.getClass();
            markPlaced(placementScope, placeable);
            // The position is used as given, with no mirroring for layout direction.
            placeable.placeAt(PackedIntPair.add(position, placeable.alignmentOffset), 0.0f, null);
        }

        public static void placeRelative(PlacementScope placementScope, Placeable placeable) {
            PlaceableDefaults.LayerBlock layerBlock = PlaceableDefaults.DEFAULT_LAYER_BLOCK;
            long origin = 0;
            long position = origin & 0xffffffffL | origin << 32;
            // A left-to-right direction or a zero scope width keeps x as is; otherwise x becomes
            // width − placeable.width − x, so with scope width 400 and placeable width 100 the
            // origin maps to 300.
            if (placementScope.getLayoutDirection() != FrameClock.Ltr && placementScope.getWidth() != 0) {
                // Mirror the x position for right-to-left layouts
                long mirrored = (long) (placementScope.getWidth() - placeable.width - (int) (position >> 32)) << 32 | (int) (position & 0xffffffffL) & 0xffffffffL;
                markPlaced(placementScope, placeable);
                placeable.placeAt(PackedIntPair.add(mirrored, placeable.alignmentOffset), 0.0f, layerBlock);
            } else {
                markPlaced(placementScope, placeable);
                placeable.placeAt(PackedIntPair.add(position, placeable.alignmentOffset), 0.0f, layerBlock);
            }
        }

        public static void placeWithInts(PlacementScope placementScope, Placeable placeable, int x, int y) {
            placementScope.getClass();
            markPlaced(placementScope, placeable);
            // x goes in the high 32 bits and y is masked into the low 32 bits, the same layout
            // that getX and getY read.
            placeable.placeAt(PackedIntPair.add((y & 4294967295L) | ((long) x << 32), placeable.alignmentOffset), 0.0f, null);
        }

        public static void placeWithLayerScope(PlacementScope placementScope, Placeable placeable, Function1 layerBlock) {
            placementScope.getClass();
            long origin = 0;
            markPlaced(placementScope, placeable);
            // Placed at the origin with the caller's layer block and no mirroring.
            placeable.placeAt(PackedIntPair.add(origin & 0xffffffffL | origin << 32, placeable.alignmentOffset), 0.0f, layerBlock);
        }

        public static final void markPlaced(PlacementScope placementScope, Placeable placeable) {
            placementScope.getClass();
            // Placeables that do not implement BooleanCallback are left untouched.
            if (placeable instanceof BooleanCallback) {
                ((BooleanCallback) placeable).onChanged(placementScope.placed);
            }
        }

        public static void placeRelativeWithInts(PlacementScope placementScope, Placeable placeable, int x, int y) {
            // Example: x 20, y 10 in a 400-wide right-to-left scope with a 100-wide placeable
            // lands at x 400 − 100 − 20 = 280, y 10.
            long position = (long) x << 32 | y & 0xffffffffL;
            if (placementScope.getLayoutDirection() != FrameClock.Ltr && placementScope.getWidth() != 0) {
                // Mirror the x position for right-to-left layouts
                long mirrored = (long) (placementScope.getWidth() - placeable.width - (int) (position >> 32)) << 32 | (int) (position & 0xffffffffL) & 0xffffffffL;
                markPlaced(placementScope, placeable);
                placeable.placeAt(PackedIntPair.add(mirrored, placeable.alignmentOffset), 0.0f, null);
            } else {
                markPlaced(placementScope, placeable);
                placeable.placeAt(PackedIntPair.add(position, placeable.alignmentOffset), 0.0f, null);
            }
        }

        public abstract int getWidth();

        /**
         * The relative helpers compare this with FrameClock.Ltr to decide whether to mirror.
         */
        public abstract FrameClock getLayoutDirection();
    }
}
