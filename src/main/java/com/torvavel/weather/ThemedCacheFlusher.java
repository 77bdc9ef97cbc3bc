/*
 * Clears the unthemed entries of a platform ThemedResourceCache through reflection, caching the
 * class and field lookups in static fields so that a lookup is not repeated once it has run, even
 * if it failed.
 */
package com.torvavel.weather;

import android.util.LongSparseArray;

import java.lang.reflect.Field;

public final class ThemedCacheFlusher {
    public static boolean cacheFlag;
    public static boolean classLookedUp;
    public static Class<?> themedCacheClass;
    public static Field themedField;
    public static Field unthemedEntriesField;
    public static boolean fieldLookedUp;
    public static boolean flag;
    public static Field cacheField;
    public static final class Cleaner {
        public static void clearEntries(LongSparseArray clazz) {
            clazz.clear();
        }
    }

    // Empties the unthemed entries of a ThemedResourceCache through reflection
    public static void clearUnthemedCache(Object resources) {
        LongSparseArray longSparseArray;
        if (!classLookedUp) {
            try {
                themedCacheClass = Class.forName("android.content.res.ThemedResourceCache");
            } catch (ClassNotFoundException unused) {
            }
            // Set even when the class is missing, so a failed lookup is not retried and later
            // calls do nothing.
            classLookedUp = true;
        }
        Class<?> cls = themedCacheClass;
        if (cls != null) {
            if (!fieldLookedUp) {
                try {
                    Field declaredField = cls.getDeclaredField("mUnthemedEntries");
                    unthemedEntriesField = declaredField;
                    // getDeclaredField can return a non-public field, so access is opened before
                    // the field is read.
                    declaredField.setAccessible(true);
                } catch (NoSuchFieldException unused2) {
                }
                fieldLookedUp = true;
            }
            Field field = unthemedEntriesField;
            if (field == null) {
                return;
            }
            try {
                // resources must be an instance of that class; an access failure is treated as
                // having no cache to clear.
                longSparseArray = (LongSparseArray) field.get(resources);
            } catch (IllegalAccessException unused3) {
                longSparseArray = null;
            }
            if (longSparseArray != null) {
                Cleaner.clearEntries(longSparseArray);
            }
        }
    }
}
