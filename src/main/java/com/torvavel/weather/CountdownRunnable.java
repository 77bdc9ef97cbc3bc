/*
 * Runnable that refreshes a countdown on a ju2Q view: it shows the whole seconds left, and at zero
 * it hides the countdown views and shows v8nJV.
 */
package com.torvavel.weather;

import android.view.View;

public final class CountdownRunnable implements Runnable {
    public final com.tp.adx.sdk.ui.ju2Q view;
    public final int offsetMillis;

    public CountdownRunnable(com.tp.adx.sdk.ui.ju2Q view, int offsetMillis) {
        this.view = view;
        this.offsetMillis = offsetMillis;
    }

    @Override
    public final void run() {
        // Integer division gives whole seconds. For example, OdMlO 4 and offset 1500 give (5000 -
        // 1500) / 1000 = 3, so the label shows 3s.
        int millisUntilFinished = (((1000 * (this.view.OdMlO + 1)) - this.offsetMillis) / 1000);
        if (this.view.PTblc) {
            this.view.ju2Q.setVisibility(View.VISIBLE);
        }
        // A zero or negative count means finished and takes the hiding path below.
        if (millisUntilFinished > 0) {
            this.view.G5D.setText(millisUntilFinished + "s");
            return;
        }
        this.view.G5D.setVisibility(View.GONE);
        this.view.ju2Q.setVisibility(View.GONE);
        this.view.v8nJV.setVisibility(View.VISIBLE);
    }
}
