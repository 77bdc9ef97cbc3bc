/*
 * Walks a JSON object node as a flat sequence of alternating keys and values, the way a map is
 * read. Element index 2k is the k-th key and 2k+1 is that key's value.
 */
package com.torvavel.weather;

import kotlin.jvm.internal.Intrinsics;
import java.util.Collection;
import java.util.List;

public final class JsonMapEncoder extends JsonTreeEncoder {
    public final JsonObjectNode content;
    public int currentIndex;
    public final int elementCount;
    public final List<String> keys;

    public JsonMapEncoder(JsonFormat json, JsonObjectNode value) {
        super(json, value, null, null);
        Intrinsics.checkNotNullParameter(json, "json");
        Intrinsics.checkNotNullParameter(value, "value");
        this.content = value;
        Collection keyIterator = value.members.keySet();
        this.keys = LazyListUtils.toList((Iterable) keyIterator);
        // Two indices per key. For example, three keys give indices 0 to 5.
        this.elementCount = keys.size() * 2;
        // Starts at -1 so that the first decodeElementIndex call returns 0.
        this.currentIndex = -1;
    }

    @Override
    public final JsonObjectNode getJsonObject() {
        return this.content;
    }

    @Override
    public final PolymorphicBase currentObject() {
        return this.content;
    }

    @Override
    public final void beginStructure(ElementSchema descriptor) {
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
    }

    @Override
    public final int decodeElementIndex(ElementSchema descriptor) {
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        int i = this.currentIndex;
        // Returns -1 once the last index has been handed out. With six indices, the call after 5
        // returns -1. An empty object has a count of 0, and -1 >= -1 ends it at once.
        if (i >= this.elementCount - 1) {
            return -1;
        }
        currentIndex = i + 1;
        return currentIndex;
    }

    @Override
    public final String getElementName(ElementSchema descriptor, int index) {
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        // Integer division maps a key index and its value index to the same key, so 4 and 5 both
        // name keys[2].
        return keys.get(index / 2);
    }

    @Override
    public final PolymorphicBase decodeTaggedValue(String tag) {
        Intrinsics.checkNotNullParameter(tag, "tag");
        // At an even index the key itself is returned as a primitive. At an odd index the key's
        // value is looked up in the content node.
        return this.currentIndex % 2 == 0 ? JsonPrimitiveFactory.create(tag) : (PolymorphicBase) JsonElementLookup.lookup(tag, this.content);
    }
}
