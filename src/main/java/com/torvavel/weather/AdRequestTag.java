/*
 * Ties an ad request to its slot number; request and slot are fixed at construction, while the
 * payload can be replaced later.
 */
package com.torvavel.weather;

public final class AdRequestTag {
    public final AdRequest2 request;
    public final int slot;
    public Object payload;

    public AdRequestTag(AdRequest2 adRequest, int slot, Object obj) {
        this.request = adRequest;
        this.slot = slot;
        this.payload = obj;
    }
}
