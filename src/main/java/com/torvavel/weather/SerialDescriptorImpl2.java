/*
 * Immutable descriptor of a serializable type, holding a serial name, a kind, an element count and
 * per-element names, descriptors, annotations and optional flags. The constructor takes these from
 * a SerialBuilder and turns the lists into arrays; position-based getters read the arrays and name
 * lookup goes through an index map built from the names. Equality compares serial name, type
 * parameters, element count and each element's serial name and kind, and the hash is computed
 * lazily once from the descriptor and its type parameters.
 */
package com.torvavel.weather;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import java.lang.annotation.Annotation;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class SerialDescriptorImpl2 implements ElementSchema, NameSetProvider {
    public final String serialName;
    public final SerialKind kind;
    /**
     * Taken from the constructor argument, not from the builder lists, so index-based getters and
     * equals rely on the builder holding at least this many entries.
     */
    public final int elementCount;
    public final List<Annotation> annotations;
    public final HashSet<String> elementNameSet;
    public final String[] elementNames;
    public final ElementSchema[] elementDescriptors;
    public final List<Annotation>[] elementAnnotations;
    public final boolean[] elementOptional;
    /**
     * Maps each element name to its position in elementNames; getElementIndex reads it.
     */
    public final Map<String, Integer> indices;
    public final ElementSchema[] typeParameters;
    public final SynchronizedLazy hashCodeLazy;

    public SerialDescriptorImpl2(
            String serialName,
            SerialKind kind,
            int elementsCount,
            List<? extends ElementSchema> typeParameters,
            SerialBuilder builder
    ) {
        Intrinsics.checkNotNullParameter(serialName, "serialName");
        Intrinsics.checkNotNullParameter(kind, "kind");

        this.serialName = serialName;
        this.kind = kind;
        this.elementCount = elementsCount;
        // The builder's own annotation list is kept by reference, so later changes to
        // builder.annotations show up here.
        this.annotations = (List) builder.annotations;
        ArrayList<String> names = (ArrayList<String>) builder.names;
        Intrinsics.checkNotNullParameter(names, "<this>");
        // Name set returned by getNames; duplicate names collapse here while elementNames keeps
        // every entry in order.
        HashSet hashSet = new HashSet(MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(names, 12)));
        ListUtil.addAll(names, hashSet);
        this.elementNameSet = hashSet;

        Object[] tempArray = names.toArray(new String[0]);
        this.elementNames = (String[]) tempArray;
        this.elementDescriptors = BuildersKt.toTypedArray(builder.descriptors);
        this.elementAnnotations = (List[]) builder.elementAnnotations.toArray(new List[0]);
        ArrayList<Boolean> optional = builder.optional;
        Intrinsics.checkNotNullParameter(optional, "<this>");
        // Unboxes each optional flag in order; a null entry in builder.optional would throw
        // NullPointerException.
        int k = 0;
        boolean tempArray3[] = new boolean[optional.size()];
        Iterator<Boolean> iterator = optional.iterator();
        while (iterator.hasNext()) {
            tempArray3[k++] = iterator.next().booleanValue();
        }

        this.elementOptional = tempArray3;
        String[] namePairs = this.elementNames;
        Intrinsics.checkNotNullParameter(namePairs, "<this>");
        // SwitchTask with kind 0 yields an iterator over elementNames, which ArrayIterable2 wraps
        // so each step gives an IndexedValue of position and name; for names id and title the
        // pairs are (id, 0) and (title, 1).
        ArrayIterable2 indexedorRegex = new ArrayIterable2(new SwitchTask(namePairs, 0));
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(indexedorRegex, 10));
        IteratorWrapper indexedIterator = (IteratorWrapper) indexedorRegex.iterator();

        while (true) {
            IteratorWrapper indexIterator = indexedIterator;
            // The loop checks the wrapped iterator directly and stops once every name has been
            // paired with its index.
            if (!indexIterator.delegate.hasNext()) {
                break;
            }

            IndexedValue indexedItem = (IndexedValue) indexIterator.next();
            arrayList.add(new NameIndexPair(indexedItem.value, Integer.valueOf(indexedItem.index)));
        }

        this.indices = (Map<String, Integer>) ((Map) MapUtils.toMap(arrayList));
        this.typeParameters = BuildersKt.toTypedArray(typeParameters);

        final class HashInitializer extends Lambda implements Function0 {
            HashInitializer() {
                super(0);
            }

            /**
             * 计算哈希值
             */
            @Override
            public Object invoke() {
                Object result = AppContext.hashTypeSignature((SerialDescriptorImpl2) SerialDescriptorImpl2.this, SerialDescriptorImpl2.this.typeParameters);
                return result;
            }
        }

        // Deferred so the type-signature hash runs only on the first hashCode call and is then
        // reused.
        hashCodeLazy = FileUtils.lazy(new HashInitializer());
    }

    @Override
    public final String getElementName(int i) {
        return elementNames[i];
    }

    @Override
    public final ElementSchema getElementDescriptor(int i) {
        return elementDescriptors[i];
    }

    /**
     * 获取索引，没有索引返回-3
     */
    @Override
    public final int getElementIndex(String name) {
        Intrinsics.checkNotNullParameter(name, "name");
        // Lookup is an exact, case-sensitive map match on names built in the constructor.
        Integer objIndex = indices.get(name);
        if (objIndex != null) {
            return objIndex.intValue();
        } else {
            return -3;
        }
    }

    @Override
    public final boolean isNullable() {
        return false;
    }

    @Override
    public final int getElementsCount() {
        return elementCount;
    }

    @Override
    public final boolean equals(Object input) {
        // Requires the same class, equal serial names, element-wise equal type parameter arrays
        // and the same element count, then checks each element's serial name and kind in order;
        // element names, annotations and optional flags are not compared. Example: two descriptors
        // named Point whose elements x and y are both kotlin.Int are equal even if only one marks
        // y optional.
        boolean result = true;
        if (this == input) {
            return result;
        }

        if ((input instanceof SerialDescriptorImpl2)) {
            ElementSchema other = (ElementSchema) input;
            String otherName = other.getSerialName();

            if (Intrinsics.areEqual(serialName, otherName) && Arrays.equals(typeParameters, ((SerialDescriptorImpl2) input).typeParameters) && other.getElementsCount() == elementCount) {
                int startIndex = 0;

                int endIndex = elementCount;
                while (true) {
                    if (startIndex < endIndex) {
                        String currentElementName = elementDescriptors[startIndex].getSerialName();
                        String otherElementName = other.getElementDescriptor(startIndex).getSerialName();

                        if (Intrinsics.areEqual(currentElementName, otherElementName)) {
                            SerialKind currentElementKind = elementDescriptors[startIndex].getKind();
                            SerialKind otherElementKind = other.getElementDescriptor(startIndex).getKind();
                            if (Intrinsics.areEqual(currentElementKind, otherElementKind)) {
                                startIndex++;
                                continue;
                            }
                            break;
                        }
                        break;
                    } else return result;
                }
            }

            return false;
        }
        return false;
    }

    @Override
    public final List<Annotation> getAnnotations() {
        return annotations;
    }

    @Override
    public final SerialKind getKind() {
        return kind;
    }

    @Override
    public final int hashCode() {
        // Reads the lazily computed value, so the hash is worked out at most once per instance.
        int result = ((Number) hashCodeLazy.getValue()).intValue();
        return result;
    }

    @Override
    public final boolean isInline() {
        return false;
    }

    @Override
    public final String getSerialName() {
        return serialName;
    }

    @Override
    public final Set<String> getNames() {
        return elementNameSet;
    }

    @Override
    public final List<Annotation> getElementAnnotations(int i) {
        return elementAnnotations[i];
    }

    @Override
    public final boolean isElementOptional(int i) {
        return elementOptional[i];
    }

    @Override
    public final String toString() {
        final class ElementFormatter extends Lambda implements Function1 {
            ElementFormatter() {
                super(1);
            }

            @Override
            public final Object invoke(Object obj) {
                // Receives each index from the 0 to elementCount range and formats that element as
                // its name, a colon and its descriptor's serial name.
                int index = ((Number) obj).intValue();
                String result = elementNames[index] + ": " + elementDescriptors[index].getSerialName();
                return result;
            }
        }

        // Entries are joined with ", " and closed with ")"; elements x and y typed kotlin.Int give
        // x: kotlin.Int, y: kotlin.Int between the brackets.
        String result = ListUtil.joinToString(RangeCoercions.exclusiveRange(0, elementCount), ", ", ObjectFactory.appendChar(new StringBuilder(), serialName, '('), ")", new ElementFormatter(), 24);
        return result;
    }

}
