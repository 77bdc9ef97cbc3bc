package com.torvavel.weather;

import java.nio.charset.Charset;

public final class Charsets2 {
    public static volatile Charset encodingDefault;
    public static volatile Charset encodingOverride;

    public static final Charsets2 INSTANCE = new Charsets2();

    public static final Charset utf8Charset;

    static {
        Charset forName = Charset.forName("UTF-8");
        Py.W(forName, "forName(...)");
        utf8Charset = forName;
        Charset forName2 = Charset.forName("UTF-16");
        Py.W(forName2, "forName(...)");
        Charset forName3 = Charset.forName("UTF-16BE");
        Py.W(forName3, "forName(...)");
        Charset forName4 = Charset.forName("UTF-16LE");
        Py.W(forName4, "forName(...)");
        Charset forName5 = Charset.forName("US-ASCII");
        Py.W(forName5, "forName(...)");
        Charset forName6 = Charset.forName("ISO-8859-1");
        Py.W(forName6, "forName(...)");
    }

}
