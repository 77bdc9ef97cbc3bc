/*
 * Supplies the backing map for the lazy cache in AdOperateFactory. invoke returns a new empty
 * HashMap each time it is called, and the factory passes the singleton INSTANCE to lazy.
 */
package com.torvolia.debug.bean;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

import java.util.HashMap;

final class OperateMapInitializer extends Lambda<HashMap<String, IAdOperate>> implements Function0<HashMap<String, IAdOperate>> {

    public static final OperateMapInitializer INSTANCE = new OperateMapInitializer();

    public OperateMapInitializer() {
        // Arity 0 matches the no-argument invoke of Function0.
        super(0);
    }

    @Override // com.torvavel.weather.Function0
    public final HashMap<String, IAdOperate> invoke() {
        return new HashMap<>();
    }
}
