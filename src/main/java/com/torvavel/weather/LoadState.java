/*
 * Models the progress of a load as states: Init, Loading, Empty and Error carry nothing and each
 * exposes a shared instance, while Success holds the loaded earthquake list. States are compared
 * with equals, because the four data-less states match any object of the same class and Success
 * matches by list contents.
 */
package com.torvavel.weather;

import kotlin.jvm.internal.Intrinsics;
import java.util.List;

public abstract class LoadState {

    public static final class Empty extends LoadState {
        public static final Empty instance = new Empty();

        public int hashCode() {
            return 2075972745;
        }

        /**
         * Any Empty equals any other, not just the shared instance, since the public constructor
         * can make more; the fixed hashCode keeps this consistent with equals.
         */
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            return !(other instanceof Empty) ? false : true;
        }

        public String toString() {
            return "Empty";
        }
    }

    public static final class Error extends LoadState {
        public static final Error instance = new Error();

        public int hashCode() {
            return 2076123460;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            return !(other instanceof Error) ? false : true;
        }

        public String toString() {
            return "Error";
        }
    }

    public static final class Init extends LoadState {
        public static final Init instance = new Init();

        public int hashCode() {
            return 1314012756;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            return !(other instanceof Init) ? false : true;
        }

        public String toString() {
            return "Init";
        }
    }

    public static final class Loading extends LoadState {
        public static final Loading instance = new Loading();

        public int hashCode() {
            return -189509256;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            return !(other instanceof Loading) ? false : true;
        }

        public String toString() {
            return "Loading";
        }
    }

    /**
     * The only state with a payload; equality and hash both follow the list, so two results
     * holding equal lists compare equal.
     */
    public static final class Success extends LoadState {
        public final List<EarthquakeData> data;

        public Success(List<EarthquakeData> list) {
            this.data = list;
        }

        public String toString() {
            return "Success(data=" + this.data + ")";
        }

        public int hashCode() {
            return this.data.hashCode();
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Success)) {
                return false;
            }
            Success success = (Success) other;
            // Intrinsics.areEqual treats two null lists as equal and otherwise defers to the
            // list's own equals.
            return Intrinsics.areEqual(this.data, success.data);
        }
    }
}
