package com.torvavel.weather;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;

/**
 * A result callback that closes each Scope it receives, and that also acts as a Modifier element.
 * fold applies the operation to the initial value and this, while test and transform delegate to
 * helper methods.
 */
public final class DelegatingVisitor implements ResultCallback4
{
    public final CommonUtils owner;

    public DelegatingVisitor(CommonUtils owner)
    {
        this.owner = owner;
    }

    @Override
    public final void onResult(Scope value)
    {
        // Serves only as a null check on owner before the scope is closed.
        owner.getClass();
        value.close();
    }

    @Override
    public final boolean test(Function1 predicate) {
        return AdUtils.testPredicate(this, predicate);
    }

    @Override
    public final Object fold(Function2 operation, Object initial)
    {
        return operation.invoke(initial, this);
    }

    @Override
    public final Modifier transform(Modifier other)
    {
        return ArrayUtils2.testPredicate(this, other);
    }
}
