/*
 * Function1 with two shared instances that take one argument and always return
 * UnitObject.INSTANCE. Variant 0 casts the argument to Controller and any other variant casts it
 * to List. A wrong argument type therefore throws ClassCastException, and nothing else happens.
 */
package com.torvavel.weather;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import java.util.List;

public final class UnitCallback extends Lambda implements Function1 {
    /**
     * Both instances pass 1 to Lambda; the second number selects the invoke branch.
     */
    public static final UnitCallback FIRST_INSTANCE = new UnitCallback(1, 0);
    public static final UnitCallback SECOND_INSTANCE = new UnitCallback(1, 1);
    public final int variant;

    public UnitCallback(int i, int i2) {
        super(i);
        this.variant = i2;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                Controller controller = (Controller) obj;
                break;
            default:
                List cards = (List) obj;
                break;
        }
        return UnitObject.INSTANCE;
    }
}
