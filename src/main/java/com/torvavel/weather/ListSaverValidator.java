/*
 * Wraps a list saver so that its output is checked before it is kept: each non-null item must pass
 * filter.accepts, or an IllegalArgumentException is thrown.
 */
package com.torvavel.weather;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class ListSaverValidator extends Lambda implements Function2 {
    public final FragmentState.SaveFunction listSaver;

    public ListSaverValidator(FragmentState.SaveFunction saveFunction) {
        super(2);
        this.listSaver = saveFunction;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Filter filter = (Filter) obj;
        List list = (List) this.listSaver.invoke(filter, obj2);
        Collection collection = list;
        int size = collection.size();
        // Null items skip the filter check.
        for (int i = 0; i < size; i++) {
            Object item = list.get(i);
            if (item != null && !filter.accepts(item)) {
                throw new IllegalArgumentException("item can't be saved");
            }
        }
        // A non-empty result is copied into a new ArrayList, while an empty list yields null
        // instead.
        if (!collection.isEmpty()) {
            return new ArrayList(collection);
        }
        return null;
    }
}
