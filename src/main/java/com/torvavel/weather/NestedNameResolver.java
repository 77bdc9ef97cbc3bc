package com.torvavel.weather;

import kotlin.jvm.internal.Intrinsics;

/**
 * 嵌套名称解析器
 * <p>
 * 该抽象类提供了获取嵌套名称的功能。子类可以重写 nameAt() 方法以解析特定描述符的嵌套名称。
 */
public abstract class NestedNameResolver extends TaggedReader<String> {

    /**
     * 获取指定位置的嵌套名称。
     *
     * @param descriptor 使用的描述符
     * @param index 嵌套名称的索引
     * @return 嵌套名称
     */
    public String nameAt(ElementSchema descriptor, int index) {
        // Throws if descriptor is null. Override this to change the names that getTag returns.
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        return descriptor.getElementName(index);
    }

    /**
     * 获取指定位置元素的标签。
     *
     * @param elementSchema 使用的元素模式
     * @param index 元素的索引
     * @return 嵌套名称
     */
    @Override
    public final String getTag(ElementSchema elementSchema, int index) {
        Intrinsics.checkNotNullParameter(elementSchema, "<this>");
        // The tag is exactly the name from nameAt. Since getTag is final, subclasses can change
        // tags only through nameAt.
        String nestedName = nameAt(elementSchema, index);
        Intrinsics.checkNotNullParameter(nestedName, "nestedName");
        String parentTag = LazyListUtils.peek(tags);
        return nestedName;
    }
}
