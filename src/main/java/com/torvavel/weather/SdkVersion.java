/*
 * Version value whose only state is an int code. Ordering, equality and hashing all use that code,
 * while toString always returns the fixed text 2.2.10.
 */
package com.torvavel.weather;

import kotlin.jvm.internal.Intrinsics;

public final class SdkVersion implements Comparable {
    public static final SdkVersion DEFAULT = new SdkVersion();
    public final int versionCode;

    @Override
    public final int compareTo(Object obj) {
        SdkVersion other = (SdkVersion) obj;
        Intrinsics.checkNotNullParameter(other, "other");
        // The difference of the codes is negative, zero or positive when this code is lower, equal
        // or higher.
        return this.versionCode - other.versionCode;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Null and non-SdkVersion arguments compare unequal.
        SdkVersion sdkVersion = other instanceof SdkVersion ? (SdkVersion) other : null;
        return sdkVersion != null && this.versionCode == sdkVersion.versionCode;
    }

    @Override
    public final int hashCode() {
        return this.versionCode;
    }

    @Override
    public final String toString() {
        return "2.2.10";
    }

    public SdkVersion() {
        this.versionCode = 131594;
    }
}
