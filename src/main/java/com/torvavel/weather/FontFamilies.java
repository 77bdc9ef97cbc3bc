/*
 * Holds the shared default font family and declares TypefaceFactory, which builds a typeface
 * result from a family, a weight, a style code and a synthesis code.
 */
package com.torvavel.weather;

import androidx.compose.ui.text.font.FontWeight;

public abstract class FontFamilies {
    public static final DefaultFontFamily DEFAULT_RESOLVER = new DefaultFontFamily();

    static {
        new KeyLabel("sans-serif", "FontFamily.SansSerif");
        new KeyLabel("serif", "FontFamily.Serif");
        new KeyLabel("monospace", "FontFamily.Monospace");
        new KeyLabel("cursive", "FontFamily.Cursive");
    }

    public interface TypefaceFactory {
        ValueResult createTypeface(FontFamilies fontFamily, FontWeight fontWeight, int fontStyle, int fontSynthesis);
    }
}
