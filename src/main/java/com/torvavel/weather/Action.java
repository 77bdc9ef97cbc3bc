/*
 * Two concrete action values under an abstract base: AdShow wraps an ad controller and compares by
 * it, and FinishActivity is a stateless singleton. Because both override equals and hashCode,
 * actions can be compared or used as keys by value rather than by identity.
 */
package com.torvavel.weather;

import kotlin.jvm.internal.Intrinsics;

public abstract class Action {

    public static final class AdShow extends Action {
        public final BaseAdController ad;

        public AdShow(BaseAdController ad) {
            this.ad = ad;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof AdShow)) return false;

            AdShow adShow = (AdShow) other;
            // Intrinsics.areEqual tolerates null on either side and otherwise defers to the
            // controller's own equals.
            if (!Intrinsics.areEqual(ad, adShow.ad)) return false;

            return true;
        }

        @Override
        public int hashCode() {
            return ad.hashCode();
        }

        @Override
        public String toString() {
            return "AdShow(ad=" + ad + ")";
        }

    }

    public static final class FinishActivity extends Action {
        public static final FinishActivity INSTANCE = new FinishActivity();

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else {
                // Every FinishActivity instance counts as equal to every other, which matches the
                // constant hash code below.
                return !(other instanceof FinishActivity) ? false : true;
            }
        }

        @Override
        public int hashCode() {
            return 2039565037;
        }

        @Override
        public String toString() {
            return "FinishActivity";
        }
    }

}
