/*
 * Static helpers that turn text style values into Android spans over a start-to-end range of a
 * Spannable, plus size conversions and style merging. Sizes are packed longs. Their unit type,
 * read by LineHeightUnits.getType, selects absolute pixels, a relative multiplier, or no result.
 * Every span is attached with flag 33, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at
 * either edge is not covered.
 */
package com.torvavel.weather;

import kotlin.coroutines.Continuation;
import android.os.Build;
import android.text.Spannable;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.LocaleSpan;
import android.text.style.RelativeSizeSpan;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

public final class SpanStyleUtils {
    public static final void setFontSize(Spannable spannable, long size, Continuation continuation2, int start, int end) {
        long unitType = LineHeightUnits.getType(size);
        // Type 4294967296L becomes an AbsoluteSizeSpan in pixels (dip false) after toPx and
        // rounding. Type 8589934592L becomes a RelativeSizeSpan with the raw value as its factor.
        // Any other type adds no span.
        if (UnitType.areEqual(unitType, 4294967296L)) {
            spannable.setSpan(new AbsoluteSizeSpan(MathUtils.roundToInt(continuation2.toPx(size)), false), start, end, 33);
        } else if (UnitType.areEqual(unitType, 8589934592L)) {
            spannable.setSpan(new RelativeSizeSpan(LineHeightUnits.getValue(size)), start, end, 33);
        }
    }

    public static final float resolveFontSize(float fontSize, Continuation continuation2) {
        long unspecified = LineHeightUnits.UNSPECIFIED;
        // Works on the fixed size 0L. When 0L equals UNSPECIFIED, fontSize comes back unchanged.
        // Otherwise the size is converted to pixels, multiplied with fontSize, or turned into NaN
        // for any other unit type.
        if (!LineHeightUnits.areEqual(0L, unspecified)) {
            long unitType = LineHeightUnits.getType(0L);
            if (UnitType.areEqual(unitType, 4294967296L)) {
                return continuation2.toPx(0L);
            }
            if (UnitType.areEqual(unitType, 8589934592L)) {
                return fontSize * LineHeightUnits.getValue(0L);
            }
            return Float.NaN;
        }
        return fontSize;
    }

    public static final void setLocale(Spannable spannable, LocaleListWrapper localeListWrapper, int start, int end) {
        LocaleSpan localeSpan;
        // A null list adds no span.
        if (localeListWrapper == null) {
            return;
        }
        List<LocaleWrapper> list = localeListWrapper.locales;
        // From API 24 all locales go into one LocaleList. Earlier versions take a single locale:
        // the list's first, or LocaleStore's first current locale when the list is empty.
        if (Build.VERSION.SDK_INT >= 24) {
            ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(localeListWrapper, 10));
            for (LocaleWrapper localeWrapper : list) {
                arrayList.add(localeWrapper.javaLocale);
            }
            Locale[] locales = (Locale[]) arrayList.toArray(new Locale[0]);
            localeSpan = AndroidObjectFactory.createLocaleSpan(LocaleListFactory.fromLocales(Arrays.copyOf(locales, locales.length)));
        } else {
            LocaleWrapper localeWrapper = list.isEmpty() ? LocaleStore.INSTANCE.getCurrent().first() : localeListWrapper.first();
            localeSpan = new LocaleSpan(localeWrapper.javaLocale);
        }
        spannable.setSpan(localeSpan, start, end, 33);
    }

    public static final SpanStyle mergeTextStyles(SpanStyle spanStyle, SpanStyle spanStyle2) {
        // Either null argument yields the other one unchanged, so two nulls give null. Otherwise
        // each property of spanStyle2 is passed to SpanStyleMerger.merge together with spanStyle.
        if (spanStyle == null) {
            return spanStyle2;
        }
        SpanStyle merged;
        if (spanStyle2 == null) {
            merged = spanStyle;
        } else {
            ForegroundStyle foreground = spanStyle2.color;
            long colorValue = foreground.getColorValue();
            Sampler sampler = foreground.getColorSpace();
            float alpha = foreground.getAlpha();
            long background = spanStyle2.background;
            DrawStyle drawStyle = spanStyle2.drawStyle;
            merged = SpanStyleMerger.merge(spanStyle, colorValue, sampler, alpha, spanStyle2.fontSize, spanStyle2.fontWeight, spanStyle2.fontStyle, spanStyle2.fontSynthesis, spanStyle2.fontFamily, spanStyle2.fontFeatureSettings, spanStyle2.letterSpacing, spanStyle2.baselineShift, spanStyle2.textGeometricTransform, spanStyle2.localeList, background, spanStyle2.textDecoration, spanStyle2.shadow, drawStyle);
        }
        return merged;
    }

    public static final void setColor(Spannable spannable, long color, int start, int end) {
        // A color value of exactly 16 adds no span; any other value is converted to an Android
        // color int by ShapeMath.transformColorComponent.
        if (color != 16) {
            spannable.setSpan(new ForegroundColorSpan(ShapeMath.transformColorComponent(color)), start, end, 33);
        }
    }

    public static final void setSpan(Spannable spannable, Object obj, int start, int end) {
        spannable.setSpan(obj, start, end, 33);
    }

    public static final float toPixels(long size, float fontSize, Continuation continuation2) {
        float scale;
        long unitType = LineHeightUnits.getType(size);
        if (UnitType.areEqual(unitType, 4294967296L)) {
            // At a font scale up to 1.05, or NaN, the size converts directly. Above that, fontSize
            // is scaled by the ratio of the size's value to fontSize expressed in the same unit.
            // For example, value 20 against a toUnit value of 16 gives 1.25, so fontSize 40
            // becomes 50.
            if (!(continuation2.getFontScale() > 1.05d)) {
                return continuation2.toPx(size);
            }
            long scaledSize = continuation2.toUnit(fontSize);
            scale = LineHeightUnits.getValue(size) / LineHeightUnits.getValue(scaledSize);
        } else {
            if (!UnitType.areEqual(unitType, 8589934592L)) {
                return Float.NaN;
            }
            // Relative sizes multiply fontSize directly, e.g. 1.5 times 20 gives 30; any other
            // unit type gives NaN.
            scale = LineHeightUnits.getValue(size);
        }
        return scale * fontSize;
    }
}
