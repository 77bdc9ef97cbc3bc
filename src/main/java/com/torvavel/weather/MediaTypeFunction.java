/*
 * Guava Function parsing each input string into a MediaType; malformed strings throw
 * IllegalArgumentException.
 */
package com.torvavel.weather;

import com.google.common.base.Function;
import com.google.common.net.MediaType;

public final class MediaTypeFunction implements Function {
   @Override
   public final Object apply(Object input) {
      return MediaType.parse((String)input);
   }
}
