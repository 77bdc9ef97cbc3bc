/*
 * Pairs a fixed Dimensions source with a mutable index and HolderState that callers update.
 */
package com.torvavel.weather;

public final class ViewState {
  public final Dimensions source;

  public int index;

  public HolderState state;

  public ViewState(Dimensions source) {
    this.source = source;
  }
}
