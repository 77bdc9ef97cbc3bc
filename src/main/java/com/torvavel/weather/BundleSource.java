/*
 * Turns a held source into an Android Bundle; kind chooses how the source is read.
 */
package com.torvavel.weather;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

public final class BundleSource implements Bundling.Provider {
    public final int kind;
    public final Object source;

    public BundleSource(Object obj, int i) {
        this.kind = i;
        this.source = obj;
    }

    @Override
    public final Bundle toBundle() {
        // Kind 0 expects an ArgumentsMap. Any other kind expects an androidx.fragment.app.qar and
        // returns its pwV89 result, so a source of the wrong type throws ClassCastException.
        switch (this.kind) {
            case 0: {
                Map<String, List<Object>> map = ((ArgumentsMap) this.source).toMap();
                Bundle bundle = new Bundle();
                for (Map.Entry<String, List<Object>> entry : map.entrySet()) {
                    String key = entry.getKey();
                    List value = entry.getValue();
                    // putParcelableArrayList needs an ArrayList, so any other List type is copied
                    // into one, while an ArrayList is passed as it is.
                    bundle.putParcelableArrayList(key,
                            value instanceof ArrayList ? (ArrayList) value : new ArrayList<>((Collection) value));
                }
                return bundle;
            }
            default:
                return ((androidx.fragment.app.qar) this.source).pwV89();
        }
    }
}
