package com.torvolia.debug.util;

import android.view.Gravity;
import android.widget.Toast;

/** Short messages of the debugger, shown in the middle of the screen. */
public final class DebugToastUtil {
    private DebugToastUtil() {
    }

    public static void showToast(String msg) {
        Toast toast = Toast.makeText(DebugCommonUtilKt.getApplicationContext(), msg, Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }
}
