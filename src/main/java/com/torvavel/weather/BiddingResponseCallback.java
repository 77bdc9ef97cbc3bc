/*
 * Bridges a LoadCallback to a Kotlin coroutine. A successful load is parsed with BidResponseParser
 * and its bid list resumes the continuation. A failed load or an unsuccessful response resumes it
 * with null.
 */
package com.torvavel.weather;

public final class BiddingResponseCallback implements LoadCallback {
	public final kotlin.coroutines.Continuation continuation;

	public BiddingResponseCallback(kotlin.coroutines.Continuation continuation) {
		this.continuation = continuation;
	}

	@Override // com.torvavel.weather.LoadCallback
	public final void onSuccess(String str) {
		try {
			// A null body is replaced with an empty string before parsing.
			BiddingManager.BiddingResponse biddingResponse = new BiddingManager.BiddingResponse<>(str == null ? "" : str, BidResponseParser.INSTANCE);
			if (biddingResponse.getSuccess()) {
				this.continuation.resumeWith(biddingResponse.getData());
			} else {
				this.continuation.resumeWith(null);
			}
		} catch (Throwable throwable) {
			// Rethrows any parsing error unchanged, even a checked one, to whoever invoked
			// onSuccess.
			throw sneakyThrow(throwable);
		}
	}

	@Override // com.torvavel.weather.LoadCallback
	public final void onFailed() {
		this.continuation.resumeWith(null);
	}

	// Rethrows a checked exception without declaring it.
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
