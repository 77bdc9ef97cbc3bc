/*
 * Finds the writing script a locale most likely uses by adding likely subtags first. From API 24
 * on it uses android.icu ULocale. Below that it calls an ICU method that the static block looks up
 * once by reflection. If that reflective call fails, it falls back to the script of the locale as
 * given.
 */
package com.torvavel.weather;

import android.icu.util.ULocale;
import android.os.Build;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Locale;

public final class LocaleScriptHelper {

    public static final Method addLikelySubtagsMethod;

    public static final class Icu4jApi {
        public static String getScript(Object obj) {
            return ((ULocale) obj).getScript();
        }

        public static ULocale toULocale(Locale locale) {
            return ULocale.forLocale(locale);
        }

        public static ULocale withLikelySubtags(Object obj) {
            return ULocale.addLikelySubtags((ULocale) obj);
        }
    }

    public static final class PlatformApi {
        public static String getScript(Locale locale) {
            return locale.getScript();
        }
    }


    static {
        if (Build.VERSION.SDK_INT < 24) {
            try {
                addLikelySubtagsMethod = Class.forName("libcore.icu.ICU").getMethod("addLikelySubtags", Locale.class);
            } catch (Exception e) {
                // On older versions a missing method makes class initialization fail, so the
                // helper cannot be loaded at all.
                throw new IllegalStateException(e);
            }
        } else {
            addLikelySubtagsMethod = null;
        }
    }

    public static String getLikelyScript(Locale locale) {
        if (Build.VERSION.SDK_INT >= 24) {
            // Expanding subtags first lets a locale with no explicit script still report the
            // script its language usually uses.
            return Icu4jApi.getScript(Icu4jApi.withLikelySubtags(Icu4jApi.toULocale(locale)));
        }
        try {
            Object[] args = {locale};
            // The receiver passed to invoke is null because the looked-up method is static.
            return PlatformApi.getScript((Locale) addLikelySubtagsMethod.invoke(null, args));
        } catch (InvocationTargetException | IllegalAccessException e) {
            return PlatformApi.getScript(locale);
        }
    }
}
