package com.torvavel.weather;

import androidx.fragment.app.Fragment;

/**
 * An abstract class extending RuntimeException,
 * which describes an Exception that occurred in the Fragment-related operations.
 */
public abstract class FragmentException extends RuntimeException
{
  /**
   * The Fragment that threw this Exception.
   */
  public final Fragment fragment;

  /**
   * Constructs a new FragmentException
   * associating the given fragment.
   *
   * @param fragment The Fragment that threw this Exception.
   * @param message  The message describing the reason of the exception.
   */
  public FragmentException(Fragment fragment, String message)
  {
    super(message);
    // Kept so handlers can tell which fragment failed; stored exactly as passed.
    this.fragment = fragment;
  }
}
