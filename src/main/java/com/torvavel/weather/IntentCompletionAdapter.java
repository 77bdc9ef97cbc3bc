package com.torvavel.weather;

import android.content.Intent;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.EnhancedIntentService;

// Serves two callers: as a Resolver, `owner` is a ChainedLoader that completes the
// future and `payload` is returned; as an OnCompleteListener, `owner` is the
// EnhancedIntentService and `payload` the intent whose task has finished.
public final class IntentCompletionAdapter implements FutureAdapter.Resolver, OnCompleteListener {
	/**
	 * In the Resolver role this must be a ChainedLoader, and in the listener role an
	 * EnhancedIntentService; the wrong type fails its cast with ClassCastException.
	 */
	public final Object owner;
	public final Object payload;

	public IntentCompletionAdapter(Object owner, Object payload) {
		this.owner = owner;
		this.payload = payload;
	}

	@Override
	public Object attachCompleter(FutureAdapter.Completer completer) {
		((ChainedLoader) this.owner).addCompletionListener(new CompleterListener(completer, (ChainedLoader) this.owner));
		// The payload is returned right away, before the loader completes.
		return this.payload;
	}

	@Override
	public void onComplete(Task task) {
		// Hands the service the original intent together with the finished task.
		EnhancedIntentService.KeS((EnhancedIntentService) this.owner, (Intent) this.payload, task);
	}
}
