/*
 * Mutable holder for one CityProvider reference, which stays null until it is set.
 */
package com.torvavel.weather;

public final class ConfigHolder3 {
   public CityProvider handler;
}
