package com.torvavel.weather;

import android.content.SharedPreferences;

/** Finishes a preference edit: commit() when asked to, apply() otherwise (kotpref's execute). */
public final class EditorCompat {
    public static void applyOrCommit(SharedPreferences.Editor editor, boolean commit) {
        if (commit) {
            editor.commit();
        } else {
            editor.apply();
        }
    }
}
