/*
 * Holds a getter, setter and clearer Method trio in a static cached slot, with EMPTY as a set
 * whose three methods are null.
 */
package com.torvavel.weather;

import java.lang.reflect.Method;

public final class MethodCache {

    public static final class MethodSet {
        public final Method getter;
        public final Method setter;
        public final Method clearer;

        public MethodSet(final Method getter, final Method setter, final Method clearer) {
            this.getter = getter;
            this.setter = setter;
            this.clearer = clearer;
        }
    }

    /**
     * Starts null; nothing in this class assigns it.
     */
    public static MethodCache.MethodSet cached;
    public static final MethodCache.MethodSet EMPTY = new MethodCache.MethodSet(null, null, null);

}
