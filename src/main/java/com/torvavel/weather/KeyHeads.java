package com.torvavel.weather;

public final class KeyHeads {
  public static final Flow.Node HEAD =
      new Flow.Node() {
        @Override
        public String toString() {
          return "<Head>";
        }
      };

  static {
    // The head sentinel takes index -1, below any non-negative index.
    HEAD.index = -1;
  }
}
