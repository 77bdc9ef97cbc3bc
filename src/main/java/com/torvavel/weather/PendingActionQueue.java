/*
 * Lock-guarded list of PendingAction callbacks. runPendingActions sets executed, runs each queued
 * action in list order and then empties the list.
 */
package com.torvavel.weather;

import androidx.activity.ComponentActivity;

import java.util.ArrayList;

public final class PendingActionQueue
{
  public final Object lock = new Object();
  public final ArrayList<PendingAction> pendingActions = new ArrayList<>();
  public boolean executed;

  public PendingActionQueue(ComponentActivity.v8nJV contextHolder, OwnerCallback ownerCallback)
  {
  }

  /**
   * Marks the queue as executed, then invokes and drops every pending action.
   */
  public final void runPendingActions()
  {
    synchronized (lock)
    {
      // Set while the lock is held, so code that synchronizes on lock sees it. The actions also
      // run under the lock.
      executed = true;
      for (PendingAction action : pendingActions)
      {
        action.invoke();
      }
      pendingActions.clear();
      UnitObject unitObject = UnitObject.INSTANCE;
    }
  }
}
