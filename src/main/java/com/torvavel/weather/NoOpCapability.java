/*
 * BaseState variant whose isEnabled returns false on every call.
 */
package com.torvavel.weather;

public class NoOpCapability extends BaseState {
  @Override
  public final boolean isEnabled() {
    return false;
  }
}
