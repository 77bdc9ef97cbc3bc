/*
 * Provides an id by lazily creating an InputType from providerId and returning its type field on
 * each getId call.
 */
package com.torvavel.weather;

public final class LazyIdProvider implements IdProvider
{
    public final LazyValue idLazy;

    public LazyIdProvider(int providerId, ModeChangeHandler mode)
    {
        idLazy = LazyValues.lazyOf(new InputType(providerId));
    }

    @Override
    public final int getId()
    {
        return ((InputType) idLazy.getValue()).type;
    }
}
