/*
 * Supplies a float ratio along with whether it is ready to use.
 */
package com.torvavel.weather;

public interface RatioProvider {

    float getRatio();

    boolean isReady();

}
