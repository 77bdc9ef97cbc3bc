package com.torvolia.debug.util;

import java.lang.reflect.Method;

/** Calls SDK methods that older SDK versions may not have. */
public final class DebugReflectUtils {
    private DebugReflectUtils() {
    }

    /** Calls the public method name of clazz on target; throws when there is no such method. */
    public static Object invokeMethod(Class<?> clazz, String name, Object target, Object[] args) throws Exception {
        for (Method method : clazz.getMethods()) {
            if (method.getName().equals(name) && method.getParameterTypes().length == args.length) {
                return method.invoke(target, args);
            }
        }
        throw new NoSuchMethodException(clazz.getName() + "." + name);
    }
}
