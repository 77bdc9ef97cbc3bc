package com.torvavel.weather;

import kotlin.jvm.functions.Function1;

/**
 * Function reference to the ad log function _i with one String parameter (it logs nothing), shared through INSTANCE.
 */
public final class LogFunctionAdapter extends kotlin.jvm.internal.FunctionReferenceImpl implements Function1 {
    public static final LogFunctionAdapter INSTANCE = new LogFunctionAdapter(1, LogFunctionAdapter.class, "_i", "_i(Ljava/lang/String;)V", 0);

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
