/*
 * Estimates text height for a given line count. It measures a one-line and a two-line sample once
 * per instance and extrapolates linearly from them. The Factory returns the previous measurer, or
 * the single static cached one, when family, merged style, density and loader all match; otherwise
 * it builds a new measurer and caches that. The first measure call fills baseSize and scaleFactor,
 * which stay fixed afterwards.
 */
package com.torvavel.weather;

public final class FontMeasurer {
   public static FontMeasurer cachedInstance;
   public final DensitySpec density;
   public final FrameClock fontFamily;
   public final Fonts.TypefaceFactory fontLoader;
   public float scaleFactor;
   public final FontConfig resolvedFont;
   public float baseSize;
   public final FontConfig typeface;

   public FontMeasurer(FrameClock fontFamily, FontConfig resolvedFont, DensitySpec density, Fonts.TypefaceFactory fontLoader) {
      this.fontFamily = fontFamily;
      this.resolvedFont = resolvedFont;
      this.density = density;
      this.fontLoader = fontLoader;
      this.typeface = AppUtil.mergeConfig(resolvedFont, fontFamily);
      // NaN marks both values as not yet measured, which makes the first measure call lay out the
      // samples.
      this.scaleFactor = Float.NaN;
      this.baseSize = Float.NaN;
   }

   public final long measure(int lineCount, long constraints) {
      float base = this.baseSize;
      float scale = this.scaleFactor;
      // measure one and two lines once, then reuse the cached values
      if(Float.isNaN(base) || Float.isNaN(scale)) {
         String text = SampleText.singleLine;
         long layoutConstraints = TimeUtil.packDefault(0, 0, 15);
         DensitySpec densitySpec = this.density;
         Fonts.TypefaceFactory loader = this.fontLoader;
         base = TextLayouts.layout(text, this.typeface, layoutConstraints, densitySpec, loader, 1).getHeight();
         text = SampleText.doubleLine;
         layoutConstraints = TimeUtil.packDefault(0, 0, 15);
         loader = this.fontLoader;
         // The height added by each extra line is the two-line height minus the one-line height.
         scale = TextLayouts.layout(text, this.typeface, layoutConstraints, densitySpec, loader, 2).getHeight() - base;
         this.baseSize = base;
         this.scaleFactor = scale;
      }

      // With base 20 and scale 18, three lines give round(18*2+20)=56, which is then floored at 0
      // and capped by a bound from the constraints; a single line skips the estimate and takes its
      // height from the constraints.
      int height = lineCount != 1?Math.min(Math.max(0, Math.round(scale * (float)(lineCount - 1) + base)), d7.G5D(constraints)):d7.v8nJV(constraints);
      // Repacks the constraints with the computed height in the third slot and the other three
      // values copied from the input.
      return TimeUtil.pack(d7.PpPU4(constraints), d7.ju2Q(constraints), height, d7.G5D(constraints));
   }

   public static final class Factory {
      public static FontMeasurer obtain(FontMeasurer previous, FrameClock fontFamily, FontConfig style, AnimatorBase metrics, Fonts.TypefaceFactory loader) {
         // The style is merged with the family before it is compared, because each measurer stores
         // its merged config; density is compared with exact float equality.
         if(previous != null && fontFamily == previous.fontFamily && AppUtil.mergeConfig(style, fontFamily).equals(previous.resolvedFont) && metrics.getDensity() == previous.density.density && loader == previous.fontLoader) {
            return previous;
         } else {
            FontMeasurer cached = FontMeasurer.cachedInstance;
            if(cached != null && fontFamily == cached.fontFamily && AppUtil.mergeConfig(style, fontFamily).equals(cached.resolvedFont) && metrics.getDensity() == cached.density.density && loader == cached.fontLoader) {
               return cached;
            } else {
               FontConfig resolved = AppUtil.mergeConfig(style, fontFamily);
               DensitySpec densitySpec = new DensitySpec(metrics.getDensity(), metrics.getScale());
               FontMeasurer created = new FontMeasurer(fontFamily, resolved, densitySpec, loader);
               // Only the most recently created measurer is kept statically, so it replaces any
               // earlier one built from different inputs.
               FontMeasurer.cachedInstance = created;
               return created;
            }
         }
      }
   }
}
