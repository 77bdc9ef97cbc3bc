package com.torvavel.weather;

import kotlin.jvm.internal.Intrinsics;
import androidx.work.CoroutineWorker;

import com.google.android.material.search.SearchBar;

/**
 * Runs one of six actions chosen by kind. target must be the type that kind casts it to, or run()
 * throws ClassCastException. Any kind outside 0 to 4 falls to the default branch.
 */
public final class DispatchRunnable3 implements Runnable {

	public final int kind;

	public final Object target;

	public DispatchRunnable3(Object target, int kind) {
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
				// Calls cancel(null) on this$0.W only when this$0.v.value holds Future2.Cancelled.
				// Any other value leaves W untouched.
				if (this$0.v.value instanceof Future2.Cancelled) {
					this$0.W.cancel(null);
				}
				return;
			case 2:
				SearchBar.KeS((SearchBar) target);
				return;
			case 3:
				((LoadCallback) target).onFailed();
				return;
			case 4:
				com.vungle.ads.internal.ui.view.g.a((com.vungle.ads.internal.ui.view.g) target);
				return;
			default:
				com.vungle.ads.internal.presenter.r.c((com.vungle.ads.internal.presenter.r) target);
				return;
		}
	}
}
