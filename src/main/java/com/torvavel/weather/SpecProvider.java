/*
 * Single-method source of an AdSpec.
 */
package com.torvavel.weather;

public interface SpecProvider {
    AdSpec getSpec();
}
