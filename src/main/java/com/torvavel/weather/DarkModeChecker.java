package com.torvavel.weather;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import android.content.res.Resources;

/**
 * This class attempts to detect if the system is in "dark mode", and returns true if it is.
 */
public final class DarkModeChecker extends Lambda implements Function1 {
    public static final DarkModeChecker INSTANCE = new DarkModeChecker(1);

    @Override
    public final Object invoke(Object inputObject) {
        Resources resources = (Resources) inputObject;
        Intrinsics.checkNotNullParameter(resources, "resources");
        // 48 masks the night bits and 32 means night. uiMode 0x21 gives true; 0x11 or undefined
        // (0) gives false.
        return (resources.getConfiguration().uiMode & 48) == 32;
    }

    public DarkModeChecker(int i) {
        super(i);
    }
}
