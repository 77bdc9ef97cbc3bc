/*
 * A one-method interface: create takes a Context and a ContinuationWrapper and returns an Object.
 */
package com.torvavel.weather;

import android.content.Context;

public interface ViewFactory3 {

    Object create(
            Context ctx,
            ContinuationWrapper completionMarker);

}
