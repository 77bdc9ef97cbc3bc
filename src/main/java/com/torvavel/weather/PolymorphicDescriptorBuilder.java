/*
 * Fills in the serial descriptor for a polymorphic serializer with two elements: a "type" string
 * that names the concrete class, and a "value" element whose descriptor is contextual. It also
 * copies the serializer's annotations onto the descriptor.
 */
package com.torvavel.weather;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import java.lang.annotation.Annotation;
import java.util.List;

public final class PolymorphicDescriptorBuilder extends Lambda implements Function1 {
    public final PolymorphicSerializer<Object> serializer;

    public PolymorphicDescriptorBuilder(PolymorphicSerializer<Object> polymorphicSerializer) {
        super(1);
        this.serializer = polymorphicSerializer;
    }

    public final Object invoke(Object obj) {
        ClassSerialDescriptorBuilder buildSerialDescriptor = (ClassSerialDescriptorBuilder) obj;
        Intrinsics.checkNotNullParameter(buildSerialDescriptor, "$this$buildSerialDescriptor");
        ClassSerialDescriptorBuilder.element(buildSerialDescriptor, "type", PrimitiveTypes.STRING);
        // The value descriptor is named after the base class's simple name, so a base class Shape
        // gives "kotlinx.serialization.Polymorphic<Shape>". It has the context kind and no child
        // descriptors.
        ClassSerialDescriptorBuilder.element(buildSerialDescriptor, "value", SerialDescriptors.buildDescriptor("kotlinx.serialization.Polymorphic<" + this.serializer.baseClass.getSimpleName() + ">", SerialKinds.Context.INSTANCE, new SerialDescriptor[0], OwnerScopeFilterLambda.OWNER_SCOPE));
        List<? extends Annotation> list = this.serializer.annotations;
        Intrinsics.checkNotNullParameter(list, "<set-?>");
        // The serializer's annotation list is assigned to the builder after a non-null check, so
        // the built descriptor carries the same annotations.
        buildSerialDescriptor.annotations = list;
        return UnitObject.INSTANCE;
    }
}
