/*
 * Builder callback that declares the two elements of a pair's class descriptor. Given a
 * ClassSerialDescriptorBuilder, it adds an element named first with the first serializer's
 * descriptor, then one named second with the second serializer's descriptor, and returns Unit.
 * PairSerializer passes this to buildClassSerialDescriptor.
 */
package com.torvavel.weather;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

/**
 * 一个用于序列化对的描述符构造器类。
 */
public final class PairDescriptorBuilder extends Lambda implements Function1 {

    /**
     * 第一个序列化器。
     */
    public final ValueSource2 firstSerializer;

    /**
     * 第二个序列化器。
     */
    public final ValueSource2 secondSerializer;

    /**
     * 构造函数。
     *
     * @param firstSerializer  第一个序列化器。
     * @param secondSerializer 第二个序列化器。
     */
    public PairDescriptorBuilder(ValueSource2 firstSerializer, ValueSource2 secondSerializer) {
        // Arity 1 matches the single builder argument that invoke receives.
        super(1);
        this.firstSerializer = firstSerializer;
        this.secondSerializer = secondSerializer;
    }

    @Override
    public final Object invoke(Object obj) {
        ClassSerialDescriptorBuilder classSerialDescriptorBuilder2 = (ClassSerialDescriptorBuilder) obj;
        Intrinsics.checkNotNullParameter(classSerialDescriptorBuilder2, "$this$buildClassSerialDescriptor");
        ClassSerialDescriptorBuilder.element(classSerialDescriptorBuilder2, "first", this.firstSerializer.getDescriptor());
        ClassSerialDescriptorBuilder.element(classSerialDescriptorBuilder2, "second", this.secondSerializer.getDescriptor());
        // Unit is returned because the work is done by changing the builder in place.
        return UnitObject.INSTANCE;
    }
}
