/*
 * Nests Listener, which is told about selection, rejection, or rejection with a reason string for
 * a PagerView and an int.
 */
package com.torvavel.weather;

public interface PagerCallbacks {

    public interface Listener {
        void onRejected(PagerView pagerView, int i);

        void onRejectedWithReason(PagerView pagerView, int i, String str);

        void onSelected(PagerView pagerView, int i);
    }
}
