package com.torvavel.weather;

import android.content.DialogInterface;

/** Show listeners of the app's dialogs. */
public final class ShowListeners {
    /** The exit dialog was shown. */
    public static final DialogInterface.OnShowListener onShow = dialog -> Analytics.logEvent("EXIT_ALTER_SHOW", 1, null, null);
}
