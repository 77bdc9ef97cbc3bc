/*
 * One-argument Kotlin lambda that ignores its argument and asks the presenter to present the lazy
 * action for the lifecycle owner. It returns a LazyResult wrapping that same action.
 */
package com.torvavel.weather;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class RegisterEffectLambda extends Lambda implements Function1 {
    public final LifecycleOwner key;

    public final Presenter host;

    public final LazyAction state;

    public RegisterEffectLambda(Presenter presenter, LifecycleOwner lifecycleOwner, LazyAction lazyOperation) {
        // Arity 1 matches the Function1 interface this lambda implements.
        super(1);
        this.host = presenter;
        this.key = lifecycleOwner;
        this.state = lazyOperation;
    }

    @Override
    public final Object invoke(Object obj) {
        Presenter remember = this.host;
        LifecycleOwner key = this.key;
        LazyAction operation = this.state;
        remember.present(key, operation);
        return new LazyResult(operation);
    }
}
