/*
 * Generic subclass of S that also implements Ib and passes both constructor arguments unchanged to
 * S.
 */
package com.torvavel.weather;

public class ChainedLoader<T> extends S<T> implements Ib<T> {

    public ChainedLoader(w8 contextRef, boolean rawQuery) {
        super(contextRef, rawQuery);
    }
}
