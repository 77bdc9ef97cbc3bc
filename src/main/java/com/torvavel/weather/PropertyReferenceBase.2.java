package com.torvavel.weather;

/**
 * Constructors only forward to CallableBase, with an optional receiver and owner metadata.
 */
public abstract class PropertyReferenceBase extends CallableBase {
   public PropertyReferenceBase() {
   }

   public PropertyReferenceBase(Object receiver) {
      super(receiver);
   }

   public PropertyReferenceBase(Object receiver, Class owner, String name, String signature, int flags) {
      super(receiver, owner, name, signature, flags);
   }
}
