package com.torvavel.weather;

import kotlin.coroutines.CoroutineContext;

/**
 * A context element that runs a block with the given continuation.
 */
public interface ScopedEffect extends CoroutineContext.Element {

    public abstract Object runAnimation(Transform cancelAnimation, ContinuationWrapper c);

    /**
     * Shared singleton key for finding this element in a context.
     */
    public static final class Key implements CoroutineContext.Key<ScopedEffect> {
        public static final ScopedEffect.Key INSTANCE = new ScopedEffect.Key();
    }
}
