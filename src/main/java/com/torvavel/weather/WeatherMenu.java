/*
 * A Menu subtype that adds no members of its own.
 */
package com.torvavel.weather;

import android.view.Menu;

public interface WeatherMenu extends Menu {
}
