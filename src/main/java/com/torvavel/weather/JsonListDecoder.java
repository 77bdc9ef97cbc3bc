/*
 * Decodes a JSON array one element at a time. nextElementIndex moves index from -1 up to size - 1,
 * elementName turns each position into its decimal text as a tag, and elementAt parses that tag
 * back to fetch the array element.
 */
package com.torvavel.weather;

public final class JsonListDecoder extends AbstractTreeDecoder {
    public final int size;
    public final JsonArrayValue value;
    public int index = -1;

    @Override
    public final PolymorphicBase currentNode() {
        return this.value;
    }

    @Override
    public final PolymorphicBase elementAt(String key) {
        Checks.requireNotNull(key, "tag");
        int index2 = Integer.parseInt(key);
        return this.value.elements.get(index2);
    }

    public JsonListDecoder(JsonFormat json, JsonArrayValue value2) {
        super(json, value2);
        Checks.requireNotNull(json, "json");
        Checks.requireNotNull(value2, "value");
        this.value = value2;
        this.size = value2.elements.size();
    }

    @Override
    public final int nextElementIndex(ElementSchema descriptor) {
        Checks.requireNotNull(descriptor, "descriptor");
        int i = this.index;
        // With 3 elements the index goes 0, 1, 2, and once it reaches size - 1 the method returns
        // -1; an empty array returns -1 at once, because -1 >= 0 - 1.
        if (i >= this.size - 1) {
            return -1;
        }
        int i2 = i + 1;
        this.index = i2;
        return i2;
    }

    @Override
    public final String elementName(ElementSchema descriptor, int index2) {
        Checks.requireNotNull(descriptor, "descriptor");
        return String.valueOf(index2);
    }
}
