/*
 * Describes a class-kind serializable structure with a fixed number of named elements. The
 * constructor sizes the name, optional and annotation arrays and sets up three Lazy values; each
 * reads generatedSerializer to supply the child serializers, the type-parameter descriptors and
 * the hash. addElement must then be called once per element, in order, and the name-to-index map
 * exists only after the last call. Lookups by position index the arrays directly, so an index out
 * of range throws.
 */
package com.torvavel.weather;

import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import java.lang.annotation.Annotation;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class SerialDescriptorImpl implements ElementSchema, NameSetProvider
{

    /**
     * Each slot holds "[UNINITIALIZED]" until addElement fills it.
     */
    public final String[] elementNames;
    public final String serialName;
    public final ParameterizedSerializer<?> generatedSerializer;
    public final int elementsCount;
    public final boolean[] elementOptionals;
    /**
     * Index of the last slot filled by addElement. It starts at -1 so that the first call writes
     * slot 0.
     */
    public int currentIndex;
    public final List<Annotation>[] elementAnnotations;
    public final Object childSerializers;
    /**
     * Holds EmptyMaps.INSTANCE until the final addElement replaces it with a HashMap from name to
     * index, so lookups by name find nothing before then.
     */
    public Object indices;
    public final Object typeParameterDescriptors;
    public final Object hashCodeValue;

    @Override
    public final String getSerialName() {
        return this.serialName;
    }

    @Override
    public SerialKind getKind() {
        return StructureKind.CLASS.INSTANCE;
    }

    @Override
    public final int getElementsCount() {
        return this.elementsCount;
    }

    /**
     * Reads the lazily resolved child serializers; position n selects the serializer whose
     * descriptor is returned. With no generatedSerializer, or one returning null, the array is
     * SerializerArrays.EMPTY.
     */
    @Override
    public ElementSchema getElementDescriptor(final int n) {
        return ((ValueSource2[]) ((Lazy)this.childSerializers).getValue())[n].getDescriptor();
    }

    @Override
    public final String getElementName(final int n) {
        return this.elementNames[n];
    }

    /**
     * Returns -3 for any name not in indices, which covers every name until all elements have been
     * added.
     */
    @Override
    public final int getElementIndex(final String s) {
        Intrinsics.checkNotNullParameter(s, "name");
        final Integer n = (Integer) ((Map)this.indices).get(s);
        int intValue;
        if (n != null) {
            intValue = n.intValue();
        }
        else {
            intValue = -3;
        }
        return intValue;
    }

    /**
     * Slots that addElement leaves null read as EmptyList, so callers never get null back.
     */
    @Override
    public final List<Annotation> getElementAnnotations(final int n) {
        final List<Annotation> list = this.elementAnnotations[n];
        List<Annotation> list2;
        if (list == null) {
            list2 = (List<Annotation>)EmptyList.INSTANCE;
        }
        else {
            list2 = list;
        }
        return list2;
    }

    @Override
    public final boolean isElementOptional(final int n) {
        return this.elementOptionals[n];
    }

    @Override
    public boolean isInline() {
        return false;
    }

    @Override
    public final boolean isNullable() {
        return false;
    }

    /**
     * Equality rests on serialName, the type-parameter descriptors, the element count and, at each
     * position, the element descriptor's serial name and kind. Element names and optional flags
     * are not compared.
     */
    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SerialDescriptorImpl)) {
            return false;
        }
        final ElementSchema descriptor = (ElementSchema) o;
        if (!this.serialName.equals(descriptor.getSerialName())) {
            return false;
        }
        // After the instanceof check the other object is cast to SerialDescriptorImpl to reach its
        // Lazy type-parameter descriptors.
        if (!Arrays.equals((ElementSchema[]) ((Lazy)this.typeParameterDescriptors).getValue(), (ElementSchema[]) ((Lazy)((SerialDescriptorImpl)o).typeParameterDescriptors).getValue())) {
            return false;
        }
        if (this.elementsCount != descriptor.getElementsCount()) {
            return false;
        }
        for (int n = 0; n < this.elementsCount; ++n) {
            if (!Intrinsics.areEqual(this.getElementDescriptor(n).getSerialName(), descriptor.getElementDescriptor(n).getSerialName()) || !Intrinsics.areEqual(this.getElementDescriptor(n).getKind(), descriptor.getElementDescriptor(n).getKind())) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final List<Annotation> getAnnotations() {
        return (List<Annotation>)EmptyList.INSTANCE;
    }

    /**
     * Returns the Lazy hash, computed by AppContext.hashTypeSignature from this descriptor and its
     * type-parameter descriptors.
     */
    @Override
    public int hashCode() {
        return ((Number)((Lazy)this.hashCodeValue).getValue()).intValue();
    }

    /**
     * Lists each position as its element name and its descriptor's serial name. With serialName
     * Point and elements x and y whose descriptors are named A and B, the text is Point(x: A, y:
     * B).
     */
    @Override
    public String toString() {
        return CollectionsKt___CollectionsKt.joinToString(RangeCoercions.exclusiveRange(0, this.elementsCount), ", ", this.serialName + '(', ")", (Function1)new Function1() {
            @Override
            public final Object invoke(final Object o) {
                final int n = ((Number) o).intValue();
                return SerialDescriptorImpl.this.elementNames[n] + ": " + SerialDescriptorImpl.this.getElementDescriptor(n).getSerialName();
            }
        }, 24);
    }

    /**
     * n fixes the capacity of every per-element array. generatedSerializer may be null; then the
     * child serializers come from SerializerArrays.EMPTY and the type-parameter list passed to
     * copyOrNull is null.
     */
    public SerialDescriptorImpl(final String serialName, final ParameterizedSerializer<?> generatedSerializer, final int n) {
        this.serialName = serialName;
        this.generatedSerializer = (ParameterizedSerializer<?>)generatedSerializer;
        this.elementsCount = n;
        this.currentIndex = -1;
        final String[] elementNames = new String[n];
        for (int i = 0; i < n; ++i) {
            elementNames[i] = "[UNINITIALIZED]";
        }
        this.elementNames = (String[])elementNames;
        this.elementAnnotations = (List<Annotation>[])new List[this.elementsCount];
        this.elementOptionals = new boolean[this.elementsCount];
        this.indices = EmptyMaps.INSTANCE;
        final LazyMode publication = LazyMode.PUBLICATION;
        this.childSerializers = Lazy.create((LazyMode)publication, (Function0<?>)new Function0<ValueSource2<?>[]>() {
            @Override
            public final ValueSource2<?>[] invoke() {
                final ParameterizedSerializer<?> serializer = SerialDescriptorImpl.this.generatedSerializer;
                if (serializer != null) {
                    final ValueSource2<?>[] childSerializers = serializer.childSerializers();
                    if (childSerializers != null) {
                        return childSerializers;
                    }
                }
                return SerializerArrays.EMPTY;
            }
        });
        this.typeParameterDescriptors = Lazy.create((LazyMode)publication, (Function0<?>)new Function0<ElementSchema[]>() {
            @Override
            public final ElementSchema[] invoke() {
                final ParameterizedSerializer<?> serializer = SerialDescriptorImpl.this.generatedSerializer;
                ValueSource2<?>[] typeSerializers;
                ArrayList<ElementSchema> list;
                // Maps each type-parameter serializer to its descriptor, keeping their order.
                if (serializer != null && (typeSerializers = serializer.typeParametersSerializers()) != null) {
                    list = new ArrayList<>(typeSerializers.length);
                    for (final ValueSource2<?> typeSerializer : typeSerializers) {
                        list.add(typeSerializer.getDescriptor());
                    }
                }
                else {
                    list = null;
                }
                return BuildersKt.copyOrNull(list);
            }
        });
        this.hashCodeValue = Lazy.create((LazyMode)publication, (Function0<?>)new Function0() {
            @Override
            public final Object invoke() {
                final SerialDescriptorImpl serialDescriptorImpl = SerialDescriptorImpl.this;
                final int hashTypeSignature = AppContext.hashTypeSignature(serialDescriptorImpl, (ElementSchema[]) ((Lazy)serialDescriptorImpl.typeParameterDescriptors).getValue());
                return hashTypeSignature;
            }
        });
    }

    /**
     * Empty until the last element is added, because it reads indices.
     */
    @Override
    public final Set<String> getNames() {
        return ((Map) this.indices).keySet();
    }

    /**
     * Writes the next slot in order. Calling it more than elementsCount times runs past the arrays
     * and throws ArrayIndexOutOfBoundsException.
     */
    public final void addElement(final String s, final boolean b) {
        Intrinsics.checkNotNullParameter(s, "name");
        final int currentIndex = this.currentIndex + 1;
        this.currentIndex = currentIndex;
        final String[] elementNames = this.elementNames;
        elementNames[currentIndex] = s;
        this.elementOptionals[currentIndex] = b;
        this.elementAnnotations[currentIndex] = null;
        // On the last slot it builds the name-to-index map. A repeated name keeps its later index
        // because HashMap.put overwrites, so the names a, b, a map a to 2.
        if (currentIndex == this.elementsCount - 1) {
            final HashMap<String, Integer> map = new HashMap<>();
            final int length = elementNames.length;
            for (int i = 0; i < length; ++i) {
                map.put(elementNames[i], i);
            }
            this.indices = map;
        }
    }
}
