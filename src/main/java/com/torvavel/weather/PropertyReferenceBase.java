/*
 * Base for mutable property references built on CallableRef. computeReflected hands back the
 * reference itself, and resolveAccessor forwards to the reflected object viewed as a
 * MutableProperty.
 */
package com.torvavel.weather;

/**
 * Constructors only forward to CallableRef, with an optional receiver and owner metadata.
 */
public abstract class PropertyReferenceBase extends CallableRef implements MutableProperty {
   public PropertyReferenceBase() {
   }

   public PropertyReferenceBase(Object receiver) {
      super(receiver);
   }

   public PropertyReferenceBase(Object receiver, Class owner, String name, String signature, int flags) {
      super(receiver, owner, name, signature, flags);
   }

   @Override
   public final ReflectCallable computeReflected() {
      // The getClass result is unused; the call only dereferences the factory field, throwing
      // NullPointerException if it is null.
      ReflectionHelper.factory.getClass();
      return this;
   }

   @Override
   public final Object invoke(Object receiver,
                        Object value) {
      ((PropertyReferenceImpl) this).resolveAccessor();
      throw null;
   }

   @Override
   public final void resolveAccessor() {
      ((MutableProperty) this.getReflected()).resolveAccessor();
   }
}
