/*
 * Abstract base for lifecycle callbacks that carry a type, a title and a label fixed at
 * construction; subclasses implement a hook for each stage, all taking an InputStreamSource, plus
 * prepare, which returns a Result.
 */
package com.torvavel.weather;

public abstract class BaseLifecycleHandler implements LifecycleCallback {
  public final int type;
  public final String title;
  public final String label;

  public BaseLifecycleHandler(int type, String title, String label) {
    this.type = type;
    this.title = title;
    this.label = label;
  }

  public abstract void onCreate(InputStreamSource source);

  public abstract void onStart(InputStreamSource source);

  public abstract void onSuccess(InputStreamSource source);

  public abstract void onFailure(InputStreamSource source);

  public abstract void onCancel(InputStreamSource source);

  public abstract void onFinish(InputStreamSource source);

  public abstract Result prepare(InputStreamSource inputstreamsource);

  /**
   * Immutable outcome of prepare: a success flag plus a message.
   */
  public static final class Result {
    public final boolean success;
    public final String message;

    public Result(boolean s, String m) {
      this.success = s;
      this.message = m;
    }
  }
}
