/*
 * Extends HostProvider with an accessor for an untyped payload object.
 */
package com.torvavel.weather;

public interface ProvidedValue2 extends HostProvider
{
    Object getPayload();
}
