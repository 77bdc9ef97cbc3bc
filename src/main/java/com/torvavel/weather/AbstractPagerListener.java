/*
 * Base PagerCallbacks.Listener whose onAdded does nothing, so a subclass needs to override only
 * the callbacks it reacts to.
 */
package com.torvavel.weather;

public abstract class AbstractPagerListener implements PagerCallbacks.Listener {
    @Override
    public void onAdded(PagerView view, int index) {
    }
}
