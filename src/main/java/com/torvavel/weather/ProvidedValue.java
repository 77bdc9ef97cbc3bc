/*
 * Holds a provided value together with flags for null and lazy provision, its lazy source and its
 * provider. getValue returns null when the null flag is set; otherwise a stored null is reported
 * and a ProviderException thrown.
 */
package com.torvavel.weather;

public final class ProvidedValue<T> {
    public final T value;
    public boolean isValid;
    public final boolean isLazy;
    public final boolean isNullValue;
    public final Lazy<T> valueSource;
    public final Provider source;

    public ProvidedValue(Provider provider, Object value, boolean isNullValue, Lazy valueProvider,
            boolean isLazy) {
        this.source = provider;
        this.isNullValue = isNullValue;
        this.valueSource = valueProvider;
        this.isLazy = isLazy;
        this.value = (T) value;
        this.isValid = true;
    }

    public final T getValue() {
        T t;
        if (this.isNullValue) {
            t = null;
        } else {
            t = this.value;
            if (t == null) {
                Logger3.reportError("Unexpected form of a provided value");
                throw new ProviderException();
            }
        }
        return t;
    }
}
