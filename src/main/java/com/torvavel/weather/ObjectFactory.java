/*
 * Besides construct, the static helpers do small integer arithmetic, append text to a
 * StringBuilder and return the whole text, and wrap values in a map or SDK object. Others forward
 * to SDK calls. No helper keeps state between calls.
 */
package com.torvavel.weather;

import com.bytedance.sdk.openadsdk.sy.oa.uef;
import com.google.android.gms.internal.ads.zzidj;
import com.google.android.gms.internal.measurement.zzbl;
import com.google.android.gms.internal.measurement.zzh;
import com.google.android.gms.measurement.internal.zzfr;
import com.google.gson.internal.LinkedTreeMap;
import com.google.gson.internal.ObjectConstructor;

import java.util.LinkedHashMap;
import java.util.List;

/**
 * Unrelated static helpers. Each construct call returns a new empty map of the kind Gson builds for
 * a JSON object.
 */
public final class ObjectFactory implements ObjectConstructor {
    @Override
    public Object construct() {
        return new LinkedTreeMap<>();
    }

    public static com.torvolia.core.q.o getDefaultConfig() {
        return com.torvolia.core.q.o.d(com.torvolia.core.common.o.nd.m().dd());
    }

    /**
     * Returns the whole builder text, not just the new part. For example, a builder holding "a="
     * with label "b" and value 5 gives "a=b5".
     */
    public static String appendNamedInt(StringBuilder builder, int value, String label) {
        builder.append(label);
        builder.append(value);
        return builder.toString();
    }

    public static int sumFive(int value1, int value2, int value3, int value4, int value5) {
        return value1 + value2 + value3 + value4 + value5;
    }

    public static int multiplyAndAdd(int value1, int value2, int value3, int value4) {
        // Multiplication comes first: 2, 3, 4, 5 gives 6 + 4 + 5 = 15.
        return (value1 * value2) + value3 + value4;
    }

    /**
     * Returns a new LinkedHashMap holding just this one pair.
     */
    public static LinkedHashMap singletonMap(String key, String value) {
        LinkedHashMap map = new LinkedHashMap();
        map.put(key, value);
        return map;
    }

    public static uef wrapString(String value) {
        uef wrapper = new uef();
        wrapper.oa(value);
        return wrapper;
    }

    public static void logDebug(zzfr service, String log) {
        service.zzay().zzd().zza(log);
    }

    public static String appendChar(StringBuilder builder, String prefix, char value) {
        builder.append(prefix);
        builder.append(value);
        return builder.toString();
    }

    public static int computeSize(int fieldTag, int length, int extra) {
        return length + zzidj.zzF(fieldTag) + extra;
    }

    public static Object invokeAndGet(zzbl command, int operationIndex, List args, int argIndex) {
        zzh.zzh(command.name(), operationIndex, args);
        // The element is read from args after the call, so it reflects the list as that call
        // leaves it.
        return args.get(argIndex);
    }

    public static int addAndSubtract(int a, int b, int c, int d) {
        // Example: 10, 4, 3, 2 gives 10 + 4 - 3 - 2 = 9.
        return a + b - c - d;
    }

    public static String appendMessage(Throwable throwable, StringBuilder builder) {
        // A null message is appended as the text "null".
        builder.append(throwable.getMessage());
        return builder.toString();
    }
}
