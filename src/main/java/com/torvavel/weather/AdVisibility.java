/*
 * Models whether an ad is visible as a closed set of states: a singleton Hide, and a Show that
 * carries an AdHandle of AdController. Both cases define value equality, so two states can be
 * compared directly.
 */
package com.torvavel.weather;

import kotlin.jvm.internal.Intrinsics;

public abstract class AdVisibility {

    public static final class Hide extends AdVisibility {
        public static final Hide INSTANCE = new Hide();

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            return obj instanceof Hide;
        }

        @Override
        public int hashCode() {
            // A fixed hash is consistent with equals, because every Hide is equal to every other
            // Hide.
            return 419875259;
        }

        @Override
        public String toString() {
            return "Hide";
        }
    }

    public static final class Show extends AdVisibility {
        public final AdHandle<AdController> ad;

        public Show(AdHandle<AdController> ad) {
            this.ad = ad;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Show)) {
                return false;
            }
            // Two Show values are equal when their ad handles are equal.
            return Intrinsics.areEqual(this.ad, ((Show) obj).ad);
        }

        @Override
        public int hashCode() {
            return this.ad.hashCode();
        }

        @Override
        public String toString() {
            return "Show(ad=" + this.ad + ")";
        }
    }
}
