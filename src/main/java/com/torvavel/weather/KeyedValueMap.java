package com.torvavel.weather;

import kotlin.jvm.internal.Intrinsics;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 表示包含键值对的映射的数据类。
 *
 * @property values 包含键值对的映射。
 */
public final class KeyedValueMap extends Keys {

    /**
     * 包含键值对的映射。
     */
    public final Map<Keys.Key<? extends Object>, Object> values;

    /**
     * 构造函数，使用给定的映射初始化实例。
     *
     * @param map 包含键值对的映射。
     */
    public KeyedValueMap(Map<Keys.Key<? extends Object>, Object> map) {
        // The map is stored by reference, so later changes to it also change the results of
        // equals, hashCode and toString.
        this.values = map;
    }

    /**
     * 构造函数，使用 LinkedHashMap 初始化实例。
     */
    public KeyedValueMap() {
        // LinkedHashMap keeps insertion order, so toString lists entries in the order they were
        // added.
        this(new LinkedHashMap<>());
    }

    /**
     * 判断两个对象是否相等。
     *
     * @param other 要比较的对象。
     * @return 如果两个对象相等，则返回 true；否则返回 false。
     */
    @Override
    public final boolean equals(Object other) {
        // Equality depends only on the map contents, matching hashCode.
        return other instanceof KeyedValueMap && Intrinsics.areEqual(this.values, ((KeyedValueMap) other).values);
    }

    /**
     * 返回 KeyedValueMap 的哈希码。
     *
     * @return 哈希码。
     */
    @Override
    public final int hashCode() {
        return this.values.hashCode();
    }

    /**
     * 返回 KeyedValueMap 的字符串表示形式。
     *
     * @return 字符串表示形式。
     */
    @Override
    public final String toString() {
        return this.values.toString();
    }
}
