/*
 * Variants that describe what ad to request: a size given as a fraction with an optional label, a
 * fixed-width form of that, a specific placement id, or no data at all.
 */
package com.torvavel.weather;

import kotlin.jvm.internal.Intrinsics;

public interface AdSpec {

    class SizedSpec implements AdSpec {
        public final double fraction;
        public final String label;

        public SizedSpec(double fraction, String label) {
            this.fraction = fraction;
            this.label = label;
        }
        /**
         * Leaves label null.
         */
        public SizedSpec(double fraction) {
            this.fraction = fraction;
            this.label = null;
        }
    }

    /**
     * Stores the width in the inherited fraction field and gives it no label.
     */
    final class FixedWidthSpec extends SizedSpec {
        public FixedWidthSpec(double width) {
            super(width);
        }
    }

    // A specific placement id.
    final class PlacementSpec implements AdSpec {
        public final String placementId;
        /**
         * A null placementId is rejected on construction.
         */
        public PlacementSpec(String placementId) {
            Intrinsics.checkNotNullParameter(placementId, "placementId");
            this.placementId = placementId;
        }
    }

    /**
     * Carries no data.
     */
    final class EmptySpec implements AdSpec {
    }
}
