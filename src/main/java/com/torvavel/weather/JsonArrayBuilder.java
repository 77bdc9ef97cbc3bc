/*
 * Collects encoded elements for a JSON array. Each element's key is its position as a decimal
 * string, and insertAt parses that key back and inserts at that position. buildList then wraps the
 * collected list in a JsonArrayValue.
 */
package com.torvavel.weather;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import java.util.ArrayList;

public final class JsonArrayBuilder extends TreeEncoderBase {
    public final ArrayList<PolymorphicBase> elements = new ArrayList<>();

    public JsonArrayBuilder(JsonFormat json, Function1<? super PolymorphicBase, UnitObject> nodeConsumer) {
        super(json, nodeConsumer);
        Intrinsics.checkNotNullParameter(json, "json");
        Intrinsics.checkNotNullParameter(nodeConsumer, "nodeConsumer");
    }

    @Override
    public final String getKeyAt(ElementSchema descriptor, int i) {
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        return String.valueOf(i);
    }

    @Override
    public final PolymorphicBase buildList() {
        return new JsonArrayValue(this.elements);
    }

    @Override
    public final void insertAt(PolymorphicBase element, String key) {
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(element, "element");
        // A non-decimal key throws NumberFormatException, and a position beyond the current size
        // makes ArrayList.add throw IndexOutOfBoundsException.
        int parseInt = Integer.parseInt(key);
        this.elements.add(parseInt, element);
    }
}
