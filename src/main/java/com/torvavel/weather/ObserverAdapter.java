/*
 * Function reference that takes a SchemaUpdate, applies it to the bound receiver cast to
 * SchemaHolder and returns the Unit object. The constructor arguments pass through unchanged to
 * FunctionReferenceBase.
 */
package com.torvavel.weather;

import kotlin.jvm.functions.Function1;

public final class ObserverAdapter extends FunctionReferenceBase implements Function1 {
    public ObserverAdapter(int i, Object obj, Class cls, String str, String str2, int i2) {
        super(i, obj, cls, str, str2, i2);
    }

    @Override // com.torvavel.weather.Function1
    public final Object invoke(Object obj) {
        SchemaUpdate schemaUpdate = (SchemaUpdate) obj;
        ((SchemaHolder) this.receiver).apply(schemaUpdate);
        return UnitObject.INSTANCE;
    }
}
