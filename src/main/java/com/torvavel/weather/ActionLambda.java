/*
 * A zero-argument function object: invoking it passes the stored entry to the holder's apply
 * method, then returns the shared VoidResult instance.
 */
package com.torvavel.weather;

import kotlin.jvm.functions.Function0;

public final class ActionLambda
        extends ArityLambda implements Function0 {
    public final StateHolder this$0;
    public final StateNode.Entry $need;

    public ActionLambda(StateHolder holder, StateNode.Entry entry) {
        super(0);
        this.this$0 = holder;
        this.$need = entry;
    }

    @Override
    public Object invoke() {
        this.this$0.apply(this.$need);
        return VoidResult.INSTANCE;
    }
}
