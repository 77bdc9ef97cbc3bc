package com.torvavel.weather;

/**
 * Layouts a caller wants for its ads: one set for Google native ads, one for the Pangle (tt_)
 * templates. Each set gives the medium (startIndex), large (endIndex) and other (total) layout.
 */
public final class AdConfig2 {
    public final IntTriple layoutConfig;
    public final IntTriple layoutSpec;

    public AdConfig2(Builder builder) {
        this.layoutConfig = builder.nativeConfig;
        this.layoutSpec = builder.bannerConfig;
    }

    public static final class Builder {
        public IntTriple nativeConfig;
        public IntTriple bannerConfig;
    }
}
