/*
 * Serializer bound to a base class, whose annotations start as an empty list. Its descriptor is
 * built lazily by a DescriptorInitializer holding this serializer, through FileUtils.createLazy in
 * PUBLICATION mode.
 */
package com.torvavel.weather;

import kotlin.collections.EmptyList;
import java.lang.annotation.Annotation;
import java.util.List;

public final class PolymorphicSerializer<T> extends PolymorphicSerializerBase<T> {
   public final ClassRef baseClass;
   public List<? extends Annotation> annotations;
   public final Object descriptor;

   public PolymorphicSerializer(ClassRef baseClass) {
      this.baseClass = baseClass;
      this.annotations = EmptyList.INSTANCE;
      this.descriptor = FileUtils.createLazy(LazyMode.PUBLICATION, new DescriptorInitializer((PolymorphicSerializer<Object>) this));
   }

   @Override
   public final ElementSchema getDescriptor() {
      // descriptor is typed Object, so it is cast to LazyValue before being unwrapped on each
      // call.
      return (ElementSchema) ((LazyValue) this.descriptor).getValue();
   }

   @Override
   public final Request<T> getBaseClass() {
      return (Request<T>) this.baseClass;
   }

   @Override
   public final String toString() {
      return "kotlinx.serialization.PolymorphicSerializer(baseClass: " + this.baseClass + ")";
   }
}
