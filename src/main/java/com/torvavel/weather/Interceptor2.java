/*
 * Declares one interception step that takes a chain and a continuation object.
 */
package com.torvavel.weather;

public interface Interceptor2 extends HostProvider {
    Object intercept(InterceptChain chain, Object continuation);
}
