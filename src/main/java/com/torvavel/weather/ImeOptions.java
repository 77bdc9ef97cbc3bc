/*
 * Value class for text input settings, whose only constructor sets each final field to its
 * default. equals, hashCode and toString cover the stored fields plus a platformImeOptions slot
 * that is always null, and integer codes are compared through helper methods and printed by name.
 */
package com.torvavel.weather;

import kotlin.jvm.internal.Intrinsics;

/**
 * Immutable collection of input configuration.
 *
 * @property singleLine true if having only one line. False by default
 * @property capitalization the capitalization mode. Default is None
 * @property autoCorrect whether auto correction is requested. True by default
 * @property keyboardType the keyboard type. Default is Text
 * @property imeAction the IME action. Default is Default.
 * @property hintLocales list of the languages that user can enter. Empty by default.
 */
public final class ImeOptions {

    public final boolean singleLine;
    public final int capitalization;
    public final boolean autoCorrect;
    public final int keyboardType;
    public final int imeAction;
    public final LocaleHints hintLocales;

    /**
     * The codes 0, 1 and 1 print as None, Text and Default in toString.
     */
    public ImeOptions() {
        this.singleLine = false;
        this.capitalization = 0;
        this.autoCorrect = true;
        this.keyboardType = 1;
        this.imeAction = 1;
        this.hintLocales = LocaleHints.EMPTY;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ImeOptions)) return false;
        ImeOptions other = (ImeOptions) o;
        // Fields are compared in declaration order, and the first mismatch returns false.
        if (singleLine != other.singleLine) return false;
        if (!WeatherUtils2.intEquals(capitalization, other.capitalization)) return false;
        if (autoCorrect != other.autoCorrect) return false;

        if (!AppContext.intsEqual(keyboardType, other.keyboardType)) return false;
        if (!IntEquality.areEqual(imeAction, other.imeAction)) return false;

        // This compares null with null, so it always passes and the platformImeOptions slot never
        // makes two instances differ.
        if (!Intrinsics.areEqual((Object) null, null)) return false;
        return Intrinsics.areEqual(hintLocales, other.hintLocales);
    }

    @Override
    public final int hashCode() {
        // 1231 and 1237 are the values Boolean.hashCode gives for true and false, and each later
        // field is folded in with a multiplier of 31.
        int result = (singleLine ? 1231 : 1237);
        result = 31 * result + capitalization;
        result = 31 * result + (autoCorrect ? 1231 : 1237);
        result = 31 * result + keyboardType;
        result = 31 * result + imeAction;
        // platformImeOptions is always null and contributes 0
        result = 31 * result;
        // Hashes the locales list inside hintLocales, while equals compares the LocaleHints
        // objects themselves.
        result = 31 * result + hintLocales.locales.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        // Each code goes through a chain of conditionals to its name, so keyboardType 9 prints
        // Decimal and 10 prints Invalid.
        return "ImeOptions(" +
                "singleLine=" + singleLine + ", " +
                "capitalization=" + (WeatherUtils2.intEquals(capitalization, -1) ? "Unspecified" : (WeatherUtils2.intEquals(capitalization, 0) ? "None" : (WeatherUtils2.intEquals(capitalization, 1) ? "Characters" : (WeatherUtils2.intEquals(capitalization, 2) ? "Words" : (WeatherUtils2.intEquals(capitalization, 3) ? "Sentences" : "Invalid"))))) + ", " +
                "autoCorrect=" + autoCorrect + ", " +
                "keyboardType=" + (AppContext.intsEqual(keyboardType, 0) ? "Unspecified" : (AppContext.intsEqual(keyboardType, 1) ? "Text" : (AppContext.intsEqual(keyboardType, 2) ? "Ascii" : (AppContext.intsEqual(keyboardType, 3) ? "Number" : (AppContext.intsEqual(keyboardType, 4) ? "Phone" : (AppContext.intsEqual(keyboardType, 5) ? "Uri" : (AppContext.intsEqual(keyboardType, 6) ? "Email" : (AppContext.intsEqual(keyboardType, 7) ? "Password" : (AppContext.intsEqual(keyboardType, 8) ? "NumberPassword" : (AppContext.intsEqual(keyboardType, 9) ? "Decimal" : "Invalid")))))))))) + ", " +
                "imeAction=" + (IntEquality.areEqual(imeAction, -1) ? "Unspecified" : (IntEquality.areEqual(imeAction, 0) ? "None" : (IntEquality.areEqual(imeAction, 1) ? "Default" : (IntEquality.areEqual(imeAction, 2) ? "Go" : (IntEquality.areEqual(imeAction, 3) ? "Search" : (IntEquality.areEqual(imeAction, 4) ? "Send" : (IntEquality.areEqual(imeAction, 5) ? "Previous" : (IntEquality.areEqual(imeAction, 6) ? "Next" : (IntEquality.areEqual(imeAction, 7) ? "Done" : "Invalid"))))))))) + ", " +
                "platformImeOptions=" + null + ", " +
                "hintLocales=" + hintLocales + ')';
    }

    public static final int DEFAULT = 0;

    static {
        // Builds one instance when the class is initialized and then discards it.
        new ImeOptions();
    }
}
