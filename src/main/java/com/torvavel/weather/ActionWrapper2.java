/*
 * Wraps another Function0 so that invoking it runs the wrapped function and returns
 * UnitObject.INSTANCE in place of that function's own result; classId picks a switch branch, but
 * both branches do the same thing.
 */
package com.torvavel.weather;

import kotlin.jvm.functions.Function0;

public final class ActionWrapper2 implements Function0 {
    public final int classId;
    public final Function0 runnable;

    public ActionWrapper2(int classId, Function0 runnable) {
        this.classId = classId;
        this.runnable = runnable;
    }

    @Override
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                this.runnable.invoke();
                return UnitObject.INSTANCE;
            default:
                this.runnable.invoke();
                return UnitObject.INSTANCE;
        }
    }
}
