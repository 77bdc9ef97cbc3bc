/*
 * Adds no behavior; it hands the config map and fetcher straight to JsonFormat.
 */
package com.torvavel.weather;

public final class ForecastLoader extends JsonFormat {
    public ForecastLoader(ViewHolderConfig configMap, Provider2 fetcher) {
        super(configMap, fetcher);
    }

}
