/*
 * Property bound to one named entry of a Store. Its descriptor comes from the store's response
 * serializer callback. Setting a value stores a PropertyValue holding the text, false and the sink
 * schema under that name.
 */
package com.torvavel.weather;

import kotlin.jvm.internal.Intrinsics;

public final class PropertyAdapter extends AbstractProperty {

    public final String name;
    public final Store source;

    public final ElementSchema sink;

    public PropertyAdapter(Store store, String str, ElementSchema eWrapper) {
        this.source = store;
        this.name = str;
        this.sink = eWrapper;
    }

    @Override
    public final StringCallback getDescriptor() {
        return this.source.responseSerializer.callback;
    }

    @Override
    public final void setValue(String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        this.source.store(new PropertyValue(value, false, this.sink), this.name);
    }
}
