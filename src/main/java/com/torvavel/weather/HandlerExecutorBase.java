package com.torvavel.weather;

/**
 * Common base of several small app types; subclasses pass an arity (0 for all of them) and
 * inherit no behaviour.
 */
public abstract class HandlerExecutorBase {
    public final int arity;

    public HandlerExecutorBase() {
        this(0);
    }

    public HandlerExecutorBase(int arity) {
        this.arity = arity;
    }
}
