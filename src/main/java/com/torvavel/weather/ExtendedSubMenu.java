/*
 * Combines the app's WeatherMenu contract with the platform SubMenu in one type.
 */
package com.torvavel.weather;

import android.view.SubMenu;

public interface ExtendedSubMenu extends WeatherMenu, SubMenu {
}
