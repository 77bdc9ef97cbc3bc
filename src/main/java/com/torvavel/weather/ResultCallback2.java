/*
 * Declares one callback that receives a Provider2 and returns any object.
 */
package com.torvavel.weather;

public interface ResultCallback2 {
    Object onResult(Provider2 loader);
}
