/*
 * Declares creating an AdView for an AdRequest2, binding a view, and destroying.
 */
package com.torvavel.weather;

public interface AdAdapter {

    AdView createAdView(AdRequest2 unit, Object view);

    void bind(Object view);

    void destroy();
}
