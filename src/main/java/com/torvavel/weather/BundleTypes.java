/*
 * Decides whether a value can go into an Android Bundle. Setting wrappers are checked recursively;
 * any other value is matched against a fixed list of accepted types.
 */
package com.torvavel.weather;

import android.os.Binder;
import android.os.Parcelable;
import android.util.Size;
import android.util.SizeF;
import android.util.SparseArray;

import java.io.Serializable;

public final class BundleTypes {
    public static final Class<? extends Object>[] bundleSafeTypes = {Serializable.class, Parcelable.class, String.class, SparseArray.class, Binder.class, Size.class, SizeF.class};

    public static final boolean isBundleSafe(Object candidate) {
        // A Setting is accepted only under one of three policies, and then only if its wrapped
        // value is null or is itself accepted.
        if (candidate instanceof Setting) {
            Setting setting = (Setting) candidate;
            if (setting.getPolicy() == AdLoader2.NO_VALUE || setting.getPolicy() == ViewFinder.STRICT || setting.getPolicy() == WeatherUtils2.REFERENTIAL_EQUALITY) {
                Object value = setting.getValue();
                return value != null ? isBundleSafe(value) : true;
            }
            return false;
        }
        // ResultHolder objects are rejected even when Serializable; without this check the
        // Serializable entry below would accept them.
        if ((candidate instanceof ResultHolder) && (candidate instanceof Serializable)) {
            return false;
        }
        Class<? extends Object>[] types = bundleSafeTypes;
        // The bound 7 equals the array length. A null candidate fails every isInstance test, so
        // null returns false.
        for (int i = 0; i < 7; i++) {
            if (types[i].isInstance(candidate)) {
                return true;
            }
        }
        return false;
    }
}
