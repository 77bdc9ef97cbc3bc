/*
 * Callback that receives a Composition and a ResultEvent in one call.
 */
package com.torvavel.weather;

public interface ResultCallback9 {
    void onResult(Composition composition, ResultEvent event);
}
