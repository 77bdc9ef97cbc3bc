/*
 * Parses a string response into a list of StormData, passing the label "active" to the parser, and
 * reports the outcome to a HurricaneCallback.
 */
package com.torvavel.weather;

import java.util.List;

public final class ActiveSearchCallback extends StringCallback {

    public final LocalPlaceFragment.HurricaneCallback listener;

    public ActiveSearchCallback(LocalPlaceFragment.HurricaneCallback listener) {
        this.listener = listener;
    }


    @Override
    public final void bindString(String msgStr) {
        List<StormData> data = ShapeMath.parseDataList("active", msgStr, StormData.class);
        // A null result and an empty list both go to onFailed, so onLoaded only receives a list
        // with at least one item.
        if (data == null || data.isEmpty()) {
            listener.onFailed();
        } else {
            listener.onLoaded(data);
        }
    }

    @Override
    public final void clearBindings() {
        // Cleared bindings are reported as a failure as well.
        listener.onFailed();
    }

}
