/*
 * Small helpers for unit conversion, strings, visibility, resources and version comparison. Most
 * of them get resources through getApplicationContext, which reads the context stored in
 * DebugCommonUtil and throws IllegalStateException until one has been set. The dp conversions skip
 * that call when the input is zero.
 */
package com.torvolia.debug.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.TypedValue;
import android.view.View;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import com.torvolia.core.api.TUSDK;

import java.util.Arrays;
import java.util.List;

public final class DebugCommonUtilKt {
    public static final int dpToPx(float f) {
        if (f == 0.0f) {
            return 0;
        }
        // Unit 1 is TypedValue.COMPLEX_UNIT_DIP, so the result is dp times display density,
        // truncated by the int cast. For example, 3 dp at density 1.5 gives 4.5 and returns 4.
        return (int) TypedValue.applyDimension(1, f, getApplicationContext().getResources().getDisplayMetrics());
    }

    public static final float dpToPxFloat(float f) {
        if (f == 0.0f) {
            return 0.0f;
        }
        return TypedValue.applyDimension(1, f, getApplicationContext().getResources().getDisplayMetrics());
    }

    public static final int dpToPx(int i) {
        if (i == 0) {
            return 0;
        }
        return (int) TypedValue.applyDimension(1, i, getApplicationContext().getResources().getDisplayMetrics());
    }

    public static final float pxToDp(int i) {
        // Divides by density without rounding, so 300 px at density 2.0 gives 150.0 dp.
        return i / getApplicationContext().getResources().getDisplayMetrics().density;
    }

    public static final String stripUaPrefix(String str) {
        // Removes every case-sensitive "UA_", not only a leading one, so "UA_a_UA_b" becomes
        // "a_b". Null or empty input returns an empty string.
        return str != null && str.length() != 0 ? StringsKt.replace(str, "UA_", "", false) : "";
    }

    public static final void setGone(View view, boolean z) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        // 8 is View.GONE and 0 is View.VISIBLE, so passing false always makes the view visible.
        view.setVisibility(z ? 8 : 0);
    }

    public static final boolean isCnSdk() {
        return TUSDK.isCnSDK();
    }

    public static final Context getApplicationContext() {
        Context context = DebugCommonUtil.COMPANION.getContext();
        if (context == null) {
            throw new IllegalStateException("DebugCommonUtil.context is not initialized");
        }
        // Returns the stored context's application context, or the stored context itself when that
        // is null.
        Context applicationContext = context.getApplicationContext();
        if (applicationContext == null) {
            return context;
        }
        return applicationContext;
    }

    public static final String getFormattedString(int i, Object... objs) {
        Intrinsics.checkNotNullParameter(objs, "objs");
        Context applicationContext = getApplicationContext();
        // With no arguments the raw resource string is returned, so any format specifier in it is
        // left unformatted.
        if (objs.length == 0) {
            String string = applicationContext.getString(i);
            Intrinsics.checkNotNullExpressionValue(string, "ctx.getString(id)");
            return string;
        }
        String string2 = applicationContext.getString(i, Arrays.copyOf(objs, objs.length));
        Intrinsics.checkNotNullExpressionValue(string2, "ctx.getString(id, *objs)");
        return string2;
    }

    @SuppressLint("DiscouragedApi")
    public static final int getDrawableResId(String resName) {
        Intrinsics.checkNotNullParameter(resName, "resName");
        try {
            // getIdentifier returns 0 for an unknown name. The value -1 comes only from a thrown
            // error, such as the IllegalStateException raised when no context is stored.
            return getApplicationContext().getResources().getIdentifier(resName, "drawable", getApplicationContext().getPackageName());
        } catch (Throwable th) {
            return -1;
        }
    }

    public static final int compareVersion(String version1, String version2) {
        // If either version is null or empty, the result is 0, as if the versions were equal.
        if (version1 != null && version1.length() != 0 && version2 != null && version2.length() != 0) {
            List parts1 = StringsKt.split(version1, new String[]{"."}, false, 0);
            List parts2 = StringsKt.split(version2, new String[]{"."}, false, 0);
            int max = Math.max(parts1.size(), parts2.size());
            // Parts are compared as numbers from left to right, and the first difference decides;
            // only the sign of the result matters. For example, "1.2" against "1.10" compares 2
            // with 10 and returns -8, and "1.2" against "1.2.0" returns 0.
            for (int i = 0; i < max; i++) {
                // Missing parts count as "0"; non-digit characters are ignored
                String part1 = (String) (i >= 0 && i <= CollectionsKt.getLastIndex(parts1) ? parts1.get(i) : "0");
                StringBuilder digits1 = new StringBuilder();
                int length1 = part1.length();
                for (int j = 0; j < length1; j++) {
                    char c = part1.charAt(j);
                    if (Character.isDigit(c)) {
                        digits1.append(c);
                    }
                }
                String digitString1 = digits1.toString();
                Intrinsics.checkNotNullExpressionValue(digitString1, "filterTo(StringBuilder(), predicate).toString()");
                // A part with no digits, or with digits too long for an int, parses to null and
                // counts as 0.
                Integer parsed1 = StringsKt.toIntOrNull(digitString1);
                int number1 = parsed1 != null ? parsed1 : 0;

                String part2 = (String) (i >= 0 && i <= CollectionsKt.getLastIndex(parts2) ? parts2.get(i) : "0");
                StringBuilder digits2 = new StringBuilder();
                int length2 = part2.length();
                for (int j = 0; j < length2; j++) {
                    char c = part2.charAt(j);
                    if (Character.isDigit(c)) {
                        digits2.append(c);
                    }
                }
                String digitString2 = digits2.toString();
                Intrinsics.checkNotNullExpressionValue(digitString2, "filterTo(StringBuilder(), predicate).toString()");
                Integer parsed2 = StringsKt.toIntOrNull(digitString2);
                int number2 = parsed2 != null ? parsed2 : 0;

                if (number1 != number2) {
                    return number1 - number2;
                }
            }
        }
        return 0;
    }
}
