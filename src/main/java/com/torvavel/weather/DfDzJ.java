/*
 * Abstract base whose class loading first runs Ij.oCUgn() in a static initializer.
 */
package com.torvavel.weather;

public abstract class DfDzJ<MessageType extends OM> implements kW<MessageType> {
  static {
    Ij.oCUgn();
  }
}
