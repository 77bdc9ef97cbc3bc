/*
 * Wraps one shared Gson instance to turn objects into JSON and JSON text back into an object or a
 * list, and builds synchronized lazy values. The object and list parsers catch any exception,
 * print its stack trace and return null, so every caller must check for null; fromJsonArray has no
 * catch and lets a failure escape.
 */
package com.torvavel.weather;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;

/**
 * JSON through Gson (null for empty or unparsable text), and lazily computed values.
 */
public final class FileUtils {
    public static final Gson GSON = new Gson();

    public static String toJson(Object value) {
        return GSON.toJson(value);
    }

    public static <T> T fromJson(String json, Class<T> cls) {
        try {
            return GSON.fromJson(json, cls);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static <T> T parseObject(String json, Class<T> cls) {
        return fromJson(json, cls);
    }

    public static <T> ArrayList<T> fromJsonList(Class<T> cls, String json) {
        try {
            // TypeToken.getParameterized builds the ArrayList-of-cls type at runtime, since a
            // plain class literal cannot carry the element type.
            return GSON.fromJson(json, TypeToken.getParameterized(ArrayList.class, cls).getType());
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static <T> ArrayList<T> parseList(Class<T> cls, String json) {
        return fromJsonList(cls, json);
    }

    public static <T> ArrayList<T> fromJsonArray(JsonArray array, Class<T> cls) {
        ArrayList<T> list = new ArrayList<>();
        // Each element is converted on its own; a bad element throws out of the method and no
        // partial list is returned.
        for (JsonElement element : array) {
            list.add(GSON.fromJson(element, cls));
        }
        return list;
    }

    public static <T> SynchronizedLazy<T> lazy(Function0<? extends T> initializer) {
        return new SynchronizedLazy<>(initializer);
    }
}
