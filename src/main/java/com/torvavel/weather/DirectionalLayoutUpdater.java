/*
 * No-argument function that recomputes a value on the held aet by calling its MB8R factory with
 * the scope's Cj() result, its layout direction and the scope itself, and stores it in tvJKl.
 */
package com.torvavel.weather;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class DirectionalLayoutUpdater extends Lambda implements Function0 {
    public final aet owner;
    public final LD measureScope;

    public DirectionalLayoutUpdater(aet painterDrawable, LD measureScope) {
        super(0);
        this.owner = painterDrawable;
        this.measureScope = measureScope;
    }

    @Override
    public final Object invoke() {
        aet painterDrawable = this.owner;
        ma0 shapeFactory = painterDrawable.MB8R;
        LD scope = this.measureScope;
        // The value is rebuilt on every invoke, so a changed layout direction or Cj() result takes
        // effect the next time this runs.
        painterDrawable.tvJKl = shapeFactory.oCUgn(scope.Cj(), scope.getLayoutDirection(), scope);
        return Unit.INSTANCE;
    }
}
