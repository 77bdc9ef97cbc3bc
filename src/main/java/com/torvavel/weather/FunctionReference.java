/*
 * Callable reference to a named function. Its three constructors differ only in how the receiver,
 * owner class and flags are supplied to the base class.
 */
package com.torvavel.weather;

public class FunctionReference
extends FunctionReferenceBase {
    public FunctionReference(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }

    /**
     * This is the unbound form, which uses the shared NO_RECEIVER marker as its receiver.
     */
    public FunctionReference(int arity, Class owner, String name, String signature, int flags) {
        super(arity, CallableReferenceBase.NO_RECEIVER, owner, name, signature, flags);
    }

    /**
     * The container must be a ClassBasedContainer, or the cast throws ClassCastException.
     */
    public FunctionReference(int arity, DeclarationContainer container, String name, String signature) {
        // Class containers are flagged 0, any other container 1.
        super(arity, CallableReferenceBase.NO_RECEIVER, ((ClassBasedContainer)container).getJavaClass(), name, signature, container instanceof KotlinClass ? 0 : 1);
    }
}
