package com.torvavel.weather;

import kotlin.jvm.internal.Intrinsics;
import androidx.work.CoroutineWorker;

import com.google.android.material.search.SearchBar;

/**
 * Runs one of six actions chosen by kind. target must be the type that kind casts it to, or run()
 * throws ClassCastException. Any kind outside 0 to 4 falls to the default branch. Kinds 0, 1 and 2
 * are in DispatchRunnable3Other.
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
