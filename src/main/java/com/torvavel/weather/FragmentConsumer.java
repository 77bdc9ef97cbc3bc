/*
 * Routes an event by the id fixed at construction: with id 0 it casts the target to
 * FragmentActivity and calls UDGDM.oCUgn().
 */
package com.torvavel.weather;

import android.content.res.Configuration;

import androidx.fragment.app.FragmentActivity;

public final class FragmentConsumer implements q7 {
  public FragmentConsumer(Object target, int id) {
    this.id = id;
    this.target = target;
  }

  @Override
  public final void accept(Object event) {
    switch(id) {
      case 0:
        Configuration configuration = (Configuration) event;
        ((FragmentActivity) target).UDGDM.oCUgn();
        return;
      // Every id other than 0 takes this branch and expects a ModeChangedInfo event and a qar
      // target; inMode is passed on only when MHe() returns true.
      default:
        ModeChangedInfo info = (ModeChangedInfo) event;
        androidx.fragment.app.qar fragmentManager = (androidx.fragment.app.qar) target;
        if (fragmentManager.MHe()) {
          fragmentManager.qar(info.inMode, false);
        }
        return;
    }
  }

  public final Object target;
  public final int id;
}
