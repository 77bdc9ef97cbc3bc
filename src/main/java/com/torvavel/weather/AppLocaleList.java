/*
 * Wraps a list of locales behind an implementation chosen by platform level: on API 24 and later
 * it holds a framework LocaleList, otherwise a plain locale array. Comma-separated language tags
 * are parsed into Locale objects and passed through of(). Equality, hashing and text all delegate
 * to the wrapped implementation, so two lists built on the same platform compare by content.
 * LocaleHelper decides whether two locales are equivalent by language, pseudo-locale, likely
 * script and country.
 */
package com.torvavel.weather;

import android.os.Build;
import android.os.LocaleList;

import java.util.Locale;

public final class AppLocaleList {

    public static final AppLocaleList EMPTY = of();
    public final LocaleListImpl impl;

    public AppLocaleList(LocaleListImpl impl) {
        this.impl = impl;
    }

    public static AppLocaleList forLanguageTags(String s) {
        if (s != null && !s.isEmpty()) {
            // The -1 limit keeps trailing empty segments, so "en,fr," yields three tags rather
            // than two.
            String[] tags = s.split(",", -1);
            int length = tags.length;
            Locale[] locales = new Locale[length];
            for (int i2 = 0; i2 < length; i2++) {
                locales[i2] = AppLocaleList.LocaleHelper.forTag(tags[i2]);
            }
            return of(locales);
        }
        // Null or empty input returns the shared EMPTY instance instead of allocating a new list.
        return EMPTY;
    }

    public static AppLocaleList of(Locale... locales) {
        // The platform check decides which implementation backs the list, and equals compares
        // implementations, so the result depends on the running API level.
        if (Build.VERSION.SDK_INT >= 24) {
            LocaleList localeList = AppLocaleList.LocaleListApi.create(locales);
            return new AppLocaleList(new LocaleListWrapper(localeList));
        }
        return new AppLocaleList(new LocaleArrayImpl(locales));
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof AppLocaleList) && this.impl.equals(((AppLocaleList) obj).impl);
    }

    @Override
    public final int hashCode() {
        return this.impl.hashCode();
    }

    @Override
    public final String toString() {
        return this.impl.toString();
    }

    public static final class LocaleListApi {
        public static LocaleList create(Locale... locales) {
            return new LocaleList(locales);
        }

        public static LocaleList getAdjustedDefault() {
            return LocaleList.getAdjustedDefault();
        }

        public static LocaleList getDefault() {
            return LocaleList.getDefault();
        }
    }

    public static final class LocaleHelper {

        public static final Locale[] PSEUDO_LOCALES = {new Locale("en", "XA"), new Locale("ar", "XB")};


        /**
         * Identical locales match at once; otherwise the languages must agree, neither side may be
         * a pseudo-locale, and then likely scripts are compared, or countries when the first
         * locale has no likely script.
         */
        public static boolean isEquivalent(Locale locale, Locale locale2) {
            int i2 = 0;
            if (locale.equals(locale2)) {
                return true;
            }
            if (!locale.getLanguage().equals(locale2.getLanguage())) {
                return false;
            }
            Locale[] pseudoLocales = PSEUDO_LOCALES;
            int length = pseudoLocales.length;
            // A pseudo-locale is only equivalent to itself, a case the equals check above already
            // returned true for.
            for (int i = 0; i < length; i++) {
                Locale locale3 = pseudoLocales[i];
                if (locale3.equals(locale)) {
                    return false;
                }
            }
            int length2 = pseudoLocales.length;
            while (i2 < length2) {
                Locale locale4 = pseudoLocales[i2];
                if (locale4.equals(locale2)) {
                    return false;
                }
                i2++;
            }
            String script = LocaleScriptHelper.getLikelyScript(locale);
            // With no likely script, an empty country on the first locale matches any country on
            // the second, so this comparison is one-sided.
            if (script.isEmpty()) {
                String country = locale.getCountry();
                return country.isEmpty() || country.equals(locale2.getCountry());
            }
            return script.equals(LocaleScriptHelper.getLikelyScript(locale2));
        }

        public static Locale forTag(String str) {
            return Locale.forLanguageTag(str);
        }

    }
}
