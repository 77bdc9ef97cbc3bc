/*
 * Runs one of three actions picked by kind on the target given at construction: invoking a
 * DeferredAction, checking a CoroutineWorker, or a static SearchBar call. Any other kind does
 * nothing.
 */
package com.torvavel.weather;

import kotlin.jvm.internal.Intrinsics;
import androidx.work.CoroutineWorker;

import com.google.android.material.search.SearchBar;

/** Cases of DispatchRunnable3 that no code creates, moved here verbatim. */
public final class DispatchRunnable3Other implements Runnable {

	public final int kind;

	public final Object target;

	/**
	 * The target must have the type its kind casts to, or run throws ClassCastException.
	 */
	public DispatchRunnable3Other(Object target, int kind) {
		this.kind = kind;
		this.target = target;
	}

	@Override
	public final void run() {
		switch (kind) {
			case 0:
				((DeferredAction) target).invoke();
				return;
			case 1:
				CoroutineWorker this$0 = (CoroutineWorker) target;
				Intrinsics.checkNotNullParameter(this$0, "this$0");
				if (this$0.v.value instanceof Future2.Cancelled) {
					this$0.W.cancel(null);
				}
				return;
			case 2:
				SearchBar.KeS((SearchBar) target);
				return;
		}
	}
}
