package com.torvavel.weather;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * Crash shield of the instrumented SDK code: an object (or class) whose code once threw is marked,
 * and the guarded blocks of a marked object are skipped afterwards.
 */
public final class CrashGuard {
    private static final Set<Object> crashingObjects = Collections.synchronizedSet(Collections.newSetFromMap(new WeakHashMap<>()));

    private CrashGuard() {
    }

    public static boolean isObjectCrashing(Object obj) {
        return crashingObjects.contains(obj);
    }

    public static boolean isCrashing(Object obj) {
        return isObjectCrashing(obj);
    }

    public static boolean isBlocked(Object obj) {
        return isObjectCrashing(obj);
    }

    public static void handleThrowable(Throwable e, Object obj) {
        if (obj != null) {
            crashingObjects.add(obj);
        }
    }

    public static void handle(Throwable e, Object obj) {
        handleThrowable(e, obj);
    }
}
