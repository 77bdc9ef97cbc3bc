/*
 * Reflective property base that serves as its own reflected form, so getGetter forwards to the
 * object getReflected returns, which is expected to be a GetterProperty.
 */
package com.torvavel.weather;

public abstract class AbstractReflectiveProperty extends BaseReflectiveCall implements GetterProperty {
   public AbstractReflectiveProperty(Object receiver, Class owner, String name, String signature, int flags) {
      super(receiver, owner, name, signature, flags);
   }

   @Override
   public final ReflectCallable computeReflected() {
      // Dereferences the shared factory, so a null factory fails here before this object is
      // returned.
      ReflectionHelper.factory.getClass();
      return this;
   }

   @Override
   public final void getGetter() {
      ((GetterProperty)this.getReflected()).getGetter();
   }

   @Override
   public final Object invoke(Object argument) {
      ((ReflectivePropertyImpl)this).getGetter();
      throw null;
   }
}
