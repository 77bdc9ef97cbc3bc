/*
 * A contract for handlers that report whether they accept an AdTag and then resolve it.
 */
package com.torvavel.weather;

public interface Resolver {
   Descriptor getDescriptor();
   boolean accepts(final AdTag adTag);
   Object resolve(final AdTag adTag, final ContinuationWrapper continuationImpl);
}
