/*
 * Provides a sentinel Modifier.Node head whose index is -1 and which prints as "<Head>".
 */
package com.torvavel.weather;

import androidx.compose.ui.Modifier;

public final class KeyHeads {
  public static final Modifier.Node HEAD =
      new Modifier.Node() {
        @Override
        public String toString() {
          return "<Head>";
        }
      };

  static {
    HEAD.index = -1;
  }
}
