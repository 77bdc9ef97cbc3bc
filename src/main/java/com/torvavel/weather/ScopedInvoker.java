/*
 * Adapts a two-argument call for update. The first argument, an ItemQuerySource, is wrapped with
 * the stored scope in a ScopedContent, and the packed long is rewrapped in a new PackedValue.
 * Update's result is returned, cast to ContentFunction.
 */
package com.torvavel.weather;

import kotlin.jvm.internal.Lambda;

public final class ScopedInvoker extends Lambda implements BinaryFunction {
    public final ContentScope scope;
    public final BinaryFunction<ResultFinder, PackedValue, ContentFunction> update;

    public ScopedInvoker(ContentScope scope, BinaryFunction<? super ResultFinder, ? super PackedValue, ? extends ContentFunction> update) {
        super(2);
        this.scope = scope;
        this.update = (BinaryFunction<ResultFinder, PackedValue, ContentFunction>) update;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ItemQuerySource composable = (ItemQuerySource) obj;
        long packed = ((PackedValue) obj2).value;
        ScopedContent content = new ScopedContent(this.scope, composable);
        PackedValue packedValue = new PackedValue(packed);
        return (ContentFunction) this.update.invoke(content, packedValue);
    }
}
