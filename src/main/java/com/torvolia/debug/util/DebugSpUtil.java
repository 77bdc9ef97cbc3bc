/*
 * Reads and writes single values in shared preferences, choosing the typed getter or putter from
 * the runtime class of the value or the default. Companion holds the methods. Its $default helpers
 * use the debugger's own file when bit 4 of the mask is set, and the named file otherwise. Each
 * call opens the file through the application context in private mode (0).
 */
package com.torvolia.debug.util;

import android.content.SharedPreferences;

import kotlin.jvm.internal.DefaultConstructorMarker;

/** Values the debugger keeps between runs, in its own shared preferences file. */
public final class DebugSpUtil {
    /**
     * The one instance through which callers reach these methods.
     */
    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        private static final String SP_NAME = "torvolia_debugger_sp";

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }

        /** Bit 4 of mask uses the debugger's own file. */
        public static void putValue$default(Companion companion, String key, Object value, String spName, int mask, Object marker) {
            // Example: mask 4 writes to torvolia_debugger_sp whatever spName holds; mask 0 writes
            // to spName.
            companion.putValue(key, value, (mask & 4) != 0 ? SP_NAME : spName);
        }

        public static Object getValue$default(Companion companion, String key, Object defaultValue, String spName, int mask, Object marker) {
            return companion.getValue(key, defaultValue, (mask & 4) != 0 ? SP_NAME : spName);
        }

        private static SharedPreferences preferences(String spName) {
            return DebugCommonUtilKt.getApplicationContext().getSharedPreferences(spName, 0);
        }

        /** Booleans, ints, longs, floats and strings are stored; other values as their text. */
        public final void putValue(String key, Object value, String spName) {
            SharedPreferences.Editor editor = preferences(spName).edit();
            if (value instanceof Boolean) {
                editor.putBoolean(key, (Boolean) value);
            } else if (value instanceof Integer) {
                editor.putInt(key, (Integer) value);
            } else if (value instanceof Long) {
                editor.putLong(key, (Long) value);
            } else if (value instanceof Float) {
                editor.putFloat(key, (Float) value);
            } else {
                // Doubles, other objects and null land here: 2.5d is stored as the string "2.5",
                // and a null value clears the key, as putString with null does.
                editor.putString(key, value == null ? null : value.toString());
            }
            // apply updates memory at once and disk in the background, so a getValue right after
            // sees the new value.
            editor.apply();
        }

        /** The stored value of the default's type, or the default when nothing is stored. */
        public final Object getValue(String key, Object defaultValue, String spName) {
            SharedPreferences sp = preferences(spName);
            // The default decides the type read, so a key stored as an int and read with a Long
            // default makes getLong throw ClassCastException.
            if (defaultValue instanceof Boolean) {
                return sp.getBoolean(key, (Boolean) defaultValue);
            } else if (defaultValue instanceof Integer) {
                return sp.getInt(key, (Integer) defaultValue);
            } else if (defaultValue instanceof Long) {
                return sp.getLong(key, (Long) defaultValue);
            } else if (defaultValue instanceof Float) {
                return sp.getFloat(key, (Float) defaultValue);
            }
            // A string or null default reads the key as a string; a double default 2.5 looks it up
            // with the string default "2.5".
            return sp.getString(key, defaultValue == null ? null : defaultValue.toString());
        }
    }
}
