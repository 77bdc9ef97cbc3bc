/*
 * Wraps one Shader and returns that same Shader from KeS, whatever size is requested.
 */
package com.torvavel.weather;

import android.graphics.Shader;

public final class ConstantShaderBrush extends ia0 {
   public final Shader shader2;

   public ConstantShaderBrush(Shader shader) {
      super();
      this.shader2 = shader;
   }

   @Override
   public final Shader KeS(long size) {
      return this.shader2;
   }
}
