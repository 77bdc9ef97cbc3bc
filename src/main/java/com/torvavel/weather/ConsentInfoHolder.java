/*
 * A mutable box for one ConsentInformation reference, which is null until something assigns it.
 */
package com.torvavel.weather;

import com.google.android.ump.ConsentInformation;

public final class ConsentInfoHolder {
    public ConsentInformation consentInfo;
}
