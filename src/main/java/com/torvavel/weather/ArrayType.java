/*
 * Builds a type name by appending "Array" to the element schema's ju2Q() name, computed once in
 * the constructor.
 */
package com.torvavel.weather;

public final class ArrayType extends xH {
   public final String arrayName;

   public ArrayType(ElementSchema primitive) {
      super(primitive);
      this.arrayName = primitive.ju2Q() + "Array";
   }

   @Override
   public final String ju2Q() {
      return this.arrayName;
   }
}
