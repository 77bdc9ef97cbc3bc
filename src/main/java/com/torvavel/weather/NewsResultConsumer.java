package com.torvavel.weather;

/**
 * Forwards every result to the delegate, so dispatch never receives null.
 */
public final class NewsResultConsumer implements Consumer {
    public final ResultDispatcher delegate;

    public NewsResultConsumer(ResultDispatcher delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void accept(Object o) {
        FontLoader.FontResult result = (FontLoader.FontResult) o;
        // a missing result is reported as a failure result with code -3
        FontLoader.FontResult delivered = result == null ? new FontLoader.FontResult(-3) : result;
        delegate.dispatch(delivered);
    }
}
