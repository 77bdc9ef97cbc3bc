/*
 * AnimatorBase that transforms a ContinuationWrapper input into an object.
 */
package com.torvavel.weather;

public interface ValueTransformer extends AnimatorBase {
    Object transform(ContinuationWrapper inputBlock);
}
