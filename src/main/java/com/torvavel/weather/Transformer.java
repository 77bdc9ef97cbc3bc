package com.torvavel.weather;

/** A transformer from an input to an output. */
public interface Transformer<I, O>
{
  /**
   * Single abstract method, so lambdas and method references can implement it.
   */
  O apply(final I it);
}
