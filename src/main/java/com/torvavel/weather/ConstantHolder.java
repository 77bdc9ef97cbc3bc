/*
 * Exposes one shared Holder object through the interface constant instance.
 */
package com.torvavel.weather;

public interface ConstantHolder {

    final class Holder {
        public static final Holder INSTANCE = new Holder();
    }

    Holder instance = Holder.INSTANCE;
}
