/*
 * Mutable holder for a placement id, a Context, a debug flag and an ad request configuration.
 */
package com.torvavel.weather;

import android.content.Context;

public final class AdLoadParams2 {
    public String placementId;
    public Context context;
    public boolean debugMode;
    public AdRequestConfig adRequest;
}
