/*
 * Wrappers around RemoteInput's edit-choices-before-sending setting, grouped in a nested class
 * named for API level 29. The getter casts its Object argument to RemoteInput, so any other type
 * throws ClassCastException.
 */
package com.torvavel.weather;

import android.app.RemoteInput;

public final class RemoteInputCompat {

    public static final class Api29Impl {
        public static RemoteInput.Builder setEditChoicesBeforeSending(
                RemoteInput.Builder builder, int editChoicesBeforeSending) {
            return builder.setEditChoicesBeforeSending(editChoicesBeforeSending);
        }

        public static int getEditChoicesBeforeSending(Object object) {
            return ((RemoteInput) object).getEditChoicesBeforeSending();
        }
    }
}
