/*
 * Disposable job that exposes its parent and handles a child's cancellation cause.
 */
package com.torvavel.weather;

@TypeMarker2
public interface ParentAwareJob extends Disposable2 {
    CoroutineJob getParent();

    boolean childCancelled(Throwable th);
}
