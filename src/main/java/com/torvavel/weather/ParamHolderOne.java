/*
 * Immutable holder that keeps one p20 instance passed to its constructor.
 */
package com.torvavel.weather;

public final class ParamHolderOne {
    public final p20 kernel;

    public ParamHolderOne(p20 kernel) {
        this.kernel = kernel;
    }
}
