package com.torvavel.weather;

import kotlin.jvm.functions.Function1;

/**
 * Function reference to Placeholder14._i with one String parameter, shared through INSTANCE.
 */
public final class LogFunctionAdapter extends FunctionReference implements Function1 {
    public static final LogFunctionAdapter INSTANCE = new LogFunctionAdapter(1, Placeholder14.class, "_i", "_i(Ljava/lang/String;)V", 0);

    public LogFunctionAdapter(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object obj) {
        // Non-String arguments fail this cast. The result is always the Unit instance.
        String p1 = (String) obj;
        return UnitObject.INSTANCE;
    }
}
