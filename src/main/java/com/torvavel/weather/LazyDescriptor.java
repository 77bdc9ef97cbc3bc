/*
 * Stands in for a descriptor that is built only when first needed. The producer is wrapped in a
 * lazy holder, and most queries go through getDelegate, which makes the holder produce the real
 * descriptor and then reuse it. getAnnotations, isInline and isNullable return fixed answers and
 * never trigger the producer.
 */
package com.torvavel.weather;

import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import java.lang.annotation.Annotation;
import java.util.List;

public final class LazyDescriptor implements ElementSchema {
   public final SynchronizedLazy delegate$delegate;

   public LazyDescriptor(Function0<? extends ElementSchema> producer) {
      // The producer is not called here; the first call to getDelegate runs it.
      this.delegate$delegate = FileUtils.lazy(producer);
   }

   @Override
   public String getElementName(int index) {
      return this.getDelegate().getElementName(index);
   }

   @Override
   public ElementSchema getElementDescriptor(int index) {
      return this.getDelegate().getElementDescriptor(index);
   }

   @Override
   public int getElementIndex(String name) {
      // A null name throws at this check, before the delegate is produced.
      Intrinsics.checkNotNullParameter(name, "name");
      return this.getDelegate().getElementIndex(name);
   }

   @Override
   public List<Annotation> getAnnotations() {
      // Always an empty list, whatever annotations the delegate has.
      return EmptyList.INSTANCE;
   }

   @Override
   public DescriptorKind getKind() {
      return this.getDelegate().getKind();
   }

   @Override
   public String getSerialName() {
      return this.getDelegate().getSerialName();
   }

   @Override
   public boolean isElementOptional(int index) {
      return this.getDelegate().isElementOptional(index);
   }

   @Override
   public boolean isInline() {
      // Fixed answer; the delegate is not consulted.
      return false;
   }

   @Override
   public boolean isNullable() {
      return false;
   }

   public final ElementSchema getDelegate() {
      return (ElementSchema)this.delegate$delegate.getValue();
   }

   @Override
   public int getElementsCount() {
      return this.getDelegate().getElementsCount();
   }

   @Override
   public List<Annotation> getElementAnnotations(int index) {
      return this.getDelegate().getElementAnnotations(index);
   }
}
