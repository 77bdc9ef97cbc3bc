/*
 * Probes once, during class initialization, whether java.lang.ClassValue is available, and
 * publishes the answer in a static flag.
 */
package com.torvavel.weather;

public final class ClassValueSupport {
    public static final boolean hasClassValue;

    // True when java.lang.ClassValue can be loaded on this runtime.
    static {
        Object obj;
        try {
            obj = Class.forName("java.lang.ClassValue");
        } catch (Throwable th) {
            obj = ExceptionUtils.wrap(th);
        }
        // Any result that is not a ThrowableWrapper counts as success and becomes TRUE; a
        // ThrowableWrapper maps to FALSE below.
        if (!(obj instanceof ThrowableWrapper)) {
            obj = Boolean.TRUE;
        }

        Boolean not = Boolean.FALSE;

        hasClassValue = (Boolean) ((obj instanceof ThrowableWrapper) ? not : obj);
    }
}
