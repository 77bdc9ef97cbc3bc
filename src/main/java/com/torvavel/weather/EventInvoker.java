/*
 * Two-argument function object that holds a list of string-keyed maps. Each invoke takes an
 * Integer index as its second argument, passes a new DispatchRunnable7Other built from 0, that
 * index and the list to MB8R, and returns Unit.
 */
package com.torvavel.weather;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import java.util.List;
import java.util.Map;

public final class EventInvoker extends Lambda implements Function2 {

    public final List<Map<String, Object>> items;

    public EventInvoker(List<? extends Map<String, ? extends Object>> list) {
        super(2);
        this.items = (List) list;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        String name = (String) first;
        // A second argument that is not an Integer fails this cast.
        Integer index = (Integer) second;
        com.facebook.internal.Zr instance = com.facebook.internal.Zr.oCUgn;
        com.facebook.internal.Zr.MB8R(new DispatchRunnable7Other(0, index, this.items));
        return UnitObject.INSTANCE;
    }

}
