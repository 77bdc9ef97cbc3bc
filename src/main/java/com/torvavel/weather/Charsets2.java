/*
 * Resolves standard charsets by name once, when the class is first initialized, and keeps the
 * UTF-8 one in utf8Charset for shared use alongside the singleton INSTANCE.
 */
package com.torvavel.weather;

import kotlin.jvm.internal.Intrinsics;
import java.nio.charset.Charset;

public final class Charsets2 {
    public static volatile Charset encodingDefault;
    public static volatile Charset encodingOverride;

    public static final Charsets2 INSTANCE = new Charsets2();

    public static final Charset utf8Charset;

    static {
        // Charset.forName throws for an unsupported name, so any failure here becomes a class
        // initialization error; UTF-8 is required on every Java platform, so this lookup succeeds.
        Charset forName = Charset.forName("UTF-8");
        Intrinsics.checkNotNullExpressionValue(forName, "forName(...)");
        utf8Charset = forName;
        Charset forName2 = Charset.forName("UTF-16");
        Intrinsics.checkNotNullExpressionValue(forName2, "forName(...)");
        Charset forName3 = Charset.forName("UTF-16BE");
        Intrinsics.checkNotNullExpressionValue(forName3, "forName(...)");
        Charset forName4 = Charset.forName("UTF-16LE");
        Intrinsics.checkNotNullExpressionValue(forName4, "forName(...)");
        Charset forName5 = Charset.forName("US-ASCII");
        Intrinsics.checkNotNullExpressionValue(forName5, "forName(...)");
        Charset forName6 = Charset.forName("ISO-8859-1");
        Intrinsics.checkNotNullExpressionValue(forName6, "forName(...)");
    }

}
