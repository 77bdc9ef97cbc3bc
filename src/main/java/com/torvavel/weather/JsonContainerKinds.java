/*
 * Picks a container kind for a descriptor and unwraps inline descriptors. computeKind calls
 * resolveInline on a map's key descriptor, so an inline key is judged by the type it wraps.
 */
package com.torvavel.weather;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

/**
 * Chooses how a descriptor is written: 4 for polymorphic kinds, 2 for lists and for maps with
 * structured keys, 3 for maps with primitive or enum keys, 1 for everything else. Maps with
 * structured keys throw unless the configuration allows them.
 */
public final class JsonContainerKinds {

    /**
     * For example, a list gives 2 and a map with a primitive key gives 3. A map with an enum key
     * also gives 3, and a class that is neither list nor map nor polymorphic gives 1.
     */
    public static final int computeKind(JsonFormat json, ElementSchema descriptor) {
        int i;
        Intrinsics.checkNotNullParameter(json, "<this>");
        Intrinsics.checkNotNullParameter(descriptor, "desc");
        SpecKind kind = descriptor.getKind();
        if (kind instanceof PolymorphicSpecKind) {
            i = 4;
        } else if (!Intrinsics.areEqual(kind, StructureSpecKind.ListKind.INSTANCE)) {
            if (!Intrinsics.areEqual(kind, StructureSpecKind.MapKind.INSTANCE)) {
                return 1;
            }
            // Element 0 of a map descriptor is its key, and it is unwrapped before its kind is
            // checked.
            ElementSchema keyDescriptor = resolveInline(descriptor.getElementDescriptor(0), json.serializersModule);
            SpecKind keyKind = keyDescriptor.getKind();
            if ((keyKind instanceof PrimitiveSpecKind) || Intrinsics.areEqual(keyKind, SpecKind.EnumKind.INSTANCE)) {
                i = 3;
            } else if (!json.configuration.allowStructuredMapKeys) {
                throw CommonUtils.nonPrimitiveKeyError(keyDescriptor);
            } else {
                i = 2;
            }
        } else {
            i = 2;
        }
        return i;
    }

    /**
     * Recurses through element 0 while the descriptor is inline, so nested inline wrappers unwrap
     * to the first non-inline one. A contextual descriptor is returned itself.
     */
    public static final ElementSchema resolveInline(ElementSchema descriptor, Provider2 module) {
        Intrinsics.checkNotNullParameter(descriptor, "<this>");
        Intrinsics.checkNotNullParameter(module, "module");
        if (Intrinsics.areEqual(descriptor.getKind(), SpecKind.ContextualKind.INSTANCE)) {
            Request request = KeyFactory.capturedClass(descriptor);
            if (request != null) {
                module.getContextual(request, EmptyList.INSTANCE);
            }
        } else if (descriptor.isInline()) {
            descriptor = resolveInline(descriptor.getElementDescriptor(0), module);
        }
        return descriptor;
    }
}
