// Stand-in for TradPlus ADX's ad activity (com.tp.adx.sdk.ui.InnerActivity, which no registry serves): the ad never fills, so it shows nothing.
package com.tp.adx.sdk.ui;

import android.app.Activity;

public class InnerActivity extends Activity {
    public static int Vszv;

    public static final class oCUgn implements Runnable {
        public oCUgn(InnerActivity activity) {
        }

        @Override
        public void run() {
        }
    }
}
