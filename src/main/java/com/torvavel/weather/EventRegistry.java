/*
 * Groups conversion routes, each a from type, a to type and a converter, under string names.
 * handlersFor gets or creates the list for a name and returns the stored list itself, so routes
 * added to it are seen by findMatching. findMatching walks the names in first-registration order
 * and gathers each matching to type once. Both methods lock on the registry.
 */
package com.torvavel.weather;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public final class EventRegistry {
    public final ArrayList names = new ArrayList();
    public final HashMap handlers = new HashMap();

    public final synchronized ArrayList findMatching(Class fromClass, Class toClass) {
        ArrayList arrayList;
        arrayList = new ArrayList<>();
        Iterator it = this.names.iterator();
        while (it.hasNext()) {
            List<Route<?, ?>> list = (List) this.handlers.get((String) it.next());
            if (list != null) {
                for (Route<?, ?> route : list) {
                    // Example: a route from Object to String matches fromClass Integer and toClass
                    // CharSequence, so String is added once.
                    if (route.fromType.isAssignableFrom(fromClass) && toClass.isAssignableFrom(route.toType) && !arrayList.contains(route.toType)) {
                        arrayList.add(route.toType);
                    }
                }
            }
        }
        return arrayList;
    }

    public final synchronized List<Route<?, ?>> handlersFor(String str) {
        if (!this.names.contains(str)) {
            this.names.add(str);
        }
        List<Route<?, ?>> list = (List) this.handlers.get(str);
        if (list == null) {
            list = new ArrayList<>();
            this.handlers.put(str, list);
        }
        return list;
    }

    /**
     * Immutable triple describing one conversion.
     */
    public static final class Route<T, R> {
        public final Class<T> fromType;
        public final Class<R> toType;
        public final ModelLoader2<T, R> converter;

        public Route(Class<T> fromType, Class<R> toType, ModelLoader2<T, R> converter) {
            this.fromType = fromType;
            this.toType = toType;
            this.converter = converter;
        }
    }
}
