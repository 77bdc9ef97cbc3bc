/*
 * Abstract property reference that forwards delegate, getter and setter lookups to whatever
 * getReflected() returns, cast to PropertyLike. computeReflected() hands back this instance
 * itself, and the no-argument invoke() reads the current value through get().
 */
package com.torvavel.weather;

public abstract class ReflectivePropertyBase extends BaseReflectiveCall implements PropertyLike {
    public ReflectivePropertyBase() {
    }

    public ReflectivePropertyBase(Object receiver, Class ownerClass, String name, String signature, int flags) {
        super(receiver, ownerClass, name, signature, flags);
    }

    public ReflectivePropertyBase(Object receiver) {
        super(receiver);
    }

    @Override
    public ReflectCallable computeReflected() {
        // The result of this call is discarded, and the reflected form is this object itself.
        ReflectionHelper.factory.getClass();
        return this;
    }

    @Override
    public Object getDelegate() {
        // getReflected() must return a PropertyLike, or this cast and the two below throw
        // ClassCastException.
        return ((PropertyLike) getReflected()).getDelegate();
    }

    @Override
    public PrefProperty.Getter getGetter() {
        return (PrefProperty.Getter) ((PropertyLike) getReflected()).getGetter();
    }

    @Override
    public PropertyLike.Setter getSetter() {
        return (PropertyLike.Setter) ((PropertyLike) getReflected()).getSetter();
    }

    @Override
    public Object invoke() {
        return get();
    }
}
