/*
 * Forwards each system back-invoked event to the StatusBarHolder given at construction by calling
 * its handleBackInvoked.
 */
package com.torvavel.weather;

import android.window.OnBackInvokedCallback;

public final class BackInvokedCallbackAdapter implements OnBackInvokedCallback {
    public final StatusBarHolder target;

    public BackInvokedCallbackAdapter(StatusBarHolder handler) {
        this.target = handler;
    }

    @Override
    public void onBackInvoked() {
        this.target.handleBackInvoked();
    }
}
