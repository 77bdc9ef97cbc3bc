/*
 * Looks up float attributes per view in a map from View to a map from attribute name to float
 * array. getFloat returns the first element, or NaN when the view, the name or a non-empty array
 * is absent.
 */
package com.torvavel.weather;

import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;

public final class ViewFloatAttributes {
    public Object viewValues;

    public ViewFloatAttributes() {
        this.viewValues = new HashMap();
    }

    /**
     * Stores the list as viewValues; the billing argument is not kept.
     */
    public ViewFloatAttributes(com.android.billingclient.api.oCUgn billingValue, ArrayList arrayList) {
        this.viewValues = arrayList;
    }

    public float getFloat(View view, String str) {
        if (!((HashMap) this.viewValues).containsKey(view)) {
            return Float.NaN;
        }
        HashMap map = (HashMap) ((HashMap) this.viewValues).get(view);
        if (map != null && map.containsKey(str)) {
            float[] fArr = (float[]) map.get(str);
            if (fArr == null) {
                return Float.NaN;
            }
            // For example, the array {0.5, 1.0} stored under "alpha" yields 0.5, and an empty
            // array yields NaN.
            if (fArr.length > 0) {
                return fArr[0];
            }
            return Float.NaN;
        }

        return Float.NaN;
    }
}
