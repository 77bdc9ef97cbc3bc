/*
 * Wraps a throwable in an unchecked exception with a fixed message, keeping it as the cause.
 */
package com.torvavel.weather;

public final class UnexpectedRuntimeException extends RuntimeException {
  private static final long serialVersionUID = -7530898992688511851L;

  public UnexpectedRuntimeException(Throwable cause) {
    super("Unexpected exception thrown by non-Glide code", cause);
  }
}
