/*
 * Shared CharacterStyle whose updateDrawState leaves the paint unchanged, so applying it alters no
 * drawing.
 */
package com.torvavel.weather;

import android.text.TextPaint;
import android.text.style.CharacterStyle;

public final class NoOpSpans {
   public static final CharacterStyle NO_OP = new CharacterStyle() {
      @Override
      public void updateDrawState(TextPaint paint) {
      }
   };
}
