/*
 * AnimatorSpec whose converter wraps the held value, as a List, in a ListState.
 */
package com.torvavel.weather;

import java.util.List;

public final class ListStateHolder extends AnimatorSpec {

    @Override
    public final TypeConverter createConverter() {
        // value must be a List, or this cast throws.
        return new ListState((List) this.value);
    }

    public ListStateHolder(Object obj, int i) {
        super(obj, i);
    }
}
