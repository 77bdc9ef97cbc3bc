/*
 * A two-case result: Failure carries a code and an error message, and Success carries an ad value.
 * Both define value equality with a matching hashCode, so results can be compared or used as map
 * keys.
 */
package com.torvavel.weather;

import kotlin.jvm.internal.Intrinsics;

public abstract class Result2<T> {

    public static final class Failure<T> extends Result2<T> {
        public final String code;
        public final String error;

        public Failure(String code, String error) {
            this.code = code;
            this.error = error;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Failure)) {
                return false;
            }
            Failure failed = (Failure) obj;
            if (!Intrinsics.areEqual(this.code, failed.code)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.error, failed.error)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // Combines as 31 × hash(code) + hash(error); both fields must be non-null here,
            // whereas equals compares nulls without error.
            int i = this.code.hashCode() * 31;
            return this.error.hashCode() + i;
        }

        @Override
        public final String toString() {
            // Prints as Failed(code=..., error=...), using the word Failed rather than the class
            // name.
            return ObjectFactory.appendChar(new StringBuilder("Failed(code=").append(this.code).append(", error="), this.error, ')');
        }
    }

    public static final class Success<T> extends Result2<T> {
        public final T ad;

        public Success(T t) {
            this.ad = t;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Success)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.ad, ((Success) obj).ad)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            T t = this.ad;
            // A null ad hashes to 0, consistent with equals treating two null ads as equal.
            if (t == null) {
                return 0;
            }
            return t.hashCode();
        }

        @Override
        public final String toString() {
            return "Success(ad=" + this.ad + ")";
        }
    }
}
