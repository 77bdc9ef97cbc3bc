/*
 * String callback that parses the "indices" list of WeatherItemInfo from a response string and
 * hands it to the fragment's indices callback.
 */
package com.torvavel.weather;

import java.util.ArrayList;

public final class IndicesUpdater extends StringCallback {
    public final LocalPlaceFragment.IndicesCallback listener;

    public IndicesUpdater(LocalPlaceFragment.IndicesCallback indicesCallback) {
        this.listener = indicesCallback;
    }

    @Override
    public final void bindString(String string) {
        ArrayList dataList = ShapeMath.parseDataList("indices", string, WeatherItemInfo.class);
        LocalPlaceFragment.IndicesCallback indicesCallback = this.listener;
        // A null or empty list is dropped without calling the listener, so onLoaded only ever
        // receives non-empty data.
        if (dataList != null && !dataList.isEmpty()) {
            indicesCallback.onLoaded(dataList);
        }
    }

    @Override
    public final void clearBindings() {
    }
}
