/*
 * Holds two JsonReader key-option sets and the mutable color, transform, width, opacity and
 * dash-pattern animation sources.
 */
package com.torvavel.weather;

public final class AnimationKeys2 {
    public static final JsonReader.Options efKey = JsonReader.Options.of("ef");
    public static final JsonReader.Options nmvKey = JsonReader.Options.of("nm", "v");
    public ListFloatPairSource color;
    public KeyframeAnimationFactory transform;
    public ListFloatPairSource width;
    public ListFloatPairSource opacity;
    public ListFloatPairSource dashPattern;
}
