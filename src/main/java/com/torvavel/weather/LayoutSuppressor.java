package com.torvavel.weather;

import android.os.Build;
import android.view.ViewGroup;

/**
 * Internal class to provide allow/suppress layout to ViewGroup.
 */
public final class LayoutSuppressor
{

  public static boolean suppressLayoutAvailable = true;

  /**
   * @param viewGroup ViewGroup to be suppressed.
   * @param suppress  true to suppress layout, false to allow layout.
   */
  public static void setSuppressLayout(ViewGroup viewGroup, boolean suppress)
  {
    // From Q on, suppressLayout is public API and is called directly.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)
    {
      viewGroup.suppressLayout(suppress);
    } else
    {
      // The static flag remembers a missing method, so later calls skip the failing attempt.
      if (suppressLayoutAvailable)
      {
        try
        {
          viewGroup.suppressLayout(suppress);
        }
        catch (NoSuchMethodError e)
        {
          suppressLayoutAvailable = false;
        }
      }
    }
  }
}
