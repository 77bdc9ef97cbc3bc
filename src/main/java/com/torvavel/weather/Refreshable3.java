/*
 * Callback with one method, refresh, that takes no arguments and returns nothing.
 */
package com.torvavel.weather;

public interface Refreshable3 {
  void refresh();
}
