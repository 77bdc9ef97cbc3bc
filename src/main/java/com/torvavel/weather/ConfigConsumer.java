/*
 * A shared one-argument function that casts its argument to ConfigHolder2, fetches its holder and
 * returns Unit. The getClass call throws NullPointerException when the holder is null.
 */
package com.torvavel.weather;

import kotlin.jvm.functions.Function1;

public final class ConfigConsumer extends ArityLambda implements Function1 {
    public static final ConfigConsumer INSTANCE = new ConfigConsumer(1);

    @Override
    public final Object invoke(Object configHolder) {
        HolderHolder holder = ((ConfigHolder2) configHolder).getHolder();
        holder.getClass();
        return UnitObject.INSTANCE;
    }

    public ConfigConsumer(int i) {
        super(i);
    }
}
