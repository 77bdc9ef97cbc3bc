package com.torvavel.weather;

public final class ContextElementFolder extends LambdaBase implements Mp {

    public static final ContextElementFolder INSTANCE = new ContextElementFolder(2);

    /**
     * Adds a copy of each StateHolder2 element to the accumulated context; other elements are
     * added unchanged.
     */
    @Override
    public final Object invoke(Object o, Object o1) {
        ContextRef context = (ContextRef) o;
        ContextRef.ContextElement element = (ContextRef.ContextElement) o1;
        if (!(element instanceof StateHolder2)) {
            return context.plus(element);
        }
        return context.plus(((StateHolder2) element).copy());
    }

    public ContextElementFolder(int i) {
        super(i);
    }
}
