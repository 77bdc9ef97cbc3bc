/*
 * Builds an Android StaticLayout from text and a full set of layout options. It validates argument
 * ranges first, then passes each option to StaticLayout.Builder. Options from newer platform
 * versions are applied only when SDK_INT is high enough: justification from 26, font line spacing
 * from 28, line-break style from 33 and further settings from 35. On older versions those
 * parameters are ignored.
 */
package com.torvavel.weather;

import android.os.Build;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextDirectionHeuristic;
import android.text.TextUtils;

public final class StaticLayoutBuilder {
    public static StaticLayout buildStaticLayout(CharSequence text, StyledTextPaint textPaint, int width, int start, int end, TextDirectionHeuristic textDirection, Layout.Alignment alignment, int maxLines, TextUtils.TruncateAt ellipsize, int ellipsizedWidth, float lineSpacingMultiplier, float lineSpacingExtra, int justificationMode, boolean includePadding, boolean useLineSpacingFromFonts, int breakStrategy, int lineBreakStyle, int lineBreakWordStyle, int hyphenationFrequency, int[] leftIndents, int[] rightIndents) {
        // Requires 0 <= start <= end <= text.length() and non-negative maxLines, width and
        // ellipsizedWidth. ArgumentChecks.fail reports each violation.
        if (start < 0 || start > end) {
            ArgumentChecks.fail("invalid start value");
        }
        int length = text.length();
        if (end < 0 || end > length) {
            ArgumentChecks.fail("invalid end value");
        }
        if (maxLines < 0) {
            ArgumentChecks.fail("invalid maxLines value");
        }
        if (width < 0) {
            ArgumentChecks.fail("invalid width value");
        }
        if (ellipsizedWidth < 0) {
            ArgumentChecks.fail("invalid ellipsizedWidth value");
        }
        // Written as !(x >= 0) so that NaN is rejected along with negative values.
        if (!(lineSpacingMultiplier >= 0.0f)) {
            ArgumentChecks.fail("invalid lineSpacingMultiplier value");
        }
        StaticLayout.Builder builder = StaticLayout.Builder.obtain(text, start, end, textPaint, width);
        builder.setTextDirection(textDirection);
        builder.setAlignment(alignment);
        builder.setMaxLines(maxLines);
        builder.setEllipsize(ellipsize);
        builder.setEllipsizedWidth(ellipsizedWidth);
        // setLineSpacing takes the extra amount first and the multiplier second, the reverse of
        // this method's parameter order.
        builder.setLineSpacing(lineSpacingExtra, lineSpacingMultiplier);
        builder.setIncludePad(includePadding);
        builder.setBreakStrategy(breakStrategy);
        builder.setHyphenationFrequency(hyphenationFrequency);
        builder.setIndents(leftIndents, rightIndents);
        // SDK_INT is read once and compared against rising API levels. Each block is independent,
        // so a device at level 35 gets all four settings.
        int sdkInt = Build.VERSION.SDK_INT;
        if (sdkInt >= 26) {
            LayoutApi26.setJustificationMode(builder, justificationMode);
        }
        if (sdkInt >= 28) {
            LayoutApi28.setUseLineSpacingFromFontMetrics(builder, useLineSpacingFromFonts);
        }
        if (sdkInt >= 33) {
            // Style and word style are combined into one LineBreakConfig before being set on the
            // builder.
            LineBreakConfigHelper.setLineBreakConfig(builder, BackCallbackHelper.createLineBreakConfigBuilder().setLineBreakStyle(lineBreakStyle).setLineBreakWordStyle(lineBreakWordStyle).build());
        }
        if (sdkInt >= 35) {
            LayoutApi35.applyApi35Settings(builder);
        }
        return builder.build();
    }
}
