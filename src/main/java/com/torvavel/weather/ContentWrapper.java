/*
 * Hands the delegate to the scrolling base class and also keeps it as a field.
 */
package com.torvavel.weather;

public final class ContentWrapper extends ListViewAutoScroller {
    public final Delegate delegate;

    public ContentWrapper(Delegate delegate) {
        super(delegate);
        this.delegate = delegate;
    }
}
