/*
 * Runnable that hands a stored font-retrieval error code to its owner's fontCallback when run.
 */
package com.torvavel.weather;

public final class FontFailureTask implements Runnable {
    public final Wk0.oCUgn owner;
    public final int errorCode;

    public FontFailureTask(Wk0.oCUgn owner, int errorCode) {
        this.owner = owner;
        this.errorCode = errorCode;
    }

    @Override
    public final void run() {
        // Read at run time, so a callback that is cleared before then gets nothing.
        d40.EA fontCallback = owner.fontCallback;
        if (fontCallback != null) {
            fontCallback.onFontRetrievalFailed(errorCode);
        }
    }
}
