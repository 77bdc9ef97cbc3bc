/*
 * Declares one operation that runs against a Context with a continuation argument.
 */
package com.torvavel.weather;

import android.content.Context;

public interface ContextOperation {
    Object execute(Context context, ContinuationWrapper continuation);
}
