/*
 * Acts as a function that feeds a list of earthquake items to an event receiver, passing the item
 * count, a key lambda over the list and an item lambda built from the same list, renderer and
 * listener.
 */
package com.torvavel.weather;

import kotlin.jvm.functions.Function1;
import java.util.List;

public final class ListItemsInvoker implements Function1 {
    public final List items;
    public final EarthquakeData renderer;
    public final Function1 listener;

    public ListItemsInvoker(List list, EarthquakeData earthquakeData, Function1 function1) {
        this.items = list;
        this.renderer = earthquakeData;
        this.listener = function1;
    }

    @Override
    public final Object invoke(Object obj) {
        EventListener5 event5 = (EventListener5) obj;
        NullResultFunction nullResult = NullResultFunction.INSTANCE;
        List list = this.items;
        int size = list.size();
        ItemKeyLambda itemKeyLambda = new ItemKeyLambda(nullResult, list);
        EarthquakeListItemLambda earthquakeListItemLambda = new EarthquakeListItemLambda(this.items, this.renderer, this.listener);
        event5.onEvent(size, itemKeyLambda, new O4(-632812321, true, earthquakeListItemLambda));
        // Returns the Unit singleton so the call satisfies Function1's Kotlin-style contract.
        return UnitObject.INSTANCE;
    }
}
