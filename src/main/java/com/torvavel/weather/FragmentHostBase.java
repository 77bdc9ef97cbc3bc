/*
 * Abstract base for the state a Fragment host shares: a UI Handler, one activity used as both host
 * and context, and a new FragmentManagerHost. Subclasses supply release, dump, tag checks, host
 * lookup and the inflater.
 */
package com.torvavel.weather;

import android.os.Handler;
import android.view.LayoutInflater;

import androidx.fragment.app.FragmentActivity;

import java.io.PrintWriter;

/**
 * Base class for the objects storing Fragment host states.
 */
public abstract class FragmentHostBase<E> extends ChildViewProvider
{
  public final Handler uiHandler;
  public final FragmentActivity contextActivity;
  public final FragmentActivity hostActivity;
  public final FragmentManagerHost stateHolder = new FragmentManagerHost();

  public FragmentHostBase(FragmentActivity activity)
  {
    // Handler() with no Looper binds to the calling thread's Looper, so this constructor must run
    // on a thread that has one, normally the UI thread.
    uiHandler = new Handler();
    this.hostActivity = activity;
    AppConfig3.requireNonNull(activity, "context == null");
    this.contextActivity = activity;
  }

  public abstract void release();

  public abstract void dump(PrintWriter printWriter, String[] args);

  public abstract FragmentActivity getHostActivity();

  public abstract boolean isValidTag(String tag);

  public abstract LayoutInflater getLayoutInflater();
}
