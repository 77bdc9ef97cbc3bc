/*
 * Runs one of two UI actions chosen by kind. Any non-zero kind calls onEvent on the
 * InnerNativeMgr's NativeAdCallback when one is set, and ignores any Exception. Kind 0 sets G5D's
 * text to OdMlO followed by "s", and makes ju2Q visible when PTblc is true.
 */
package com.torvavel.weather;

import com.tp.adx.sdk.InnerNativeMgr;

public final class UiRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public UiRunnable(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void run() {
        int mode = this.kind;
        Object value = this.target;
        if (mode != 0) {
            try {
                NativeAdCallback callback = ((InnerNativeMgr) value).j;
                if (callback != null) {
                    callback.onEvent();
                }
            } catch (Exception ignored) {
            }
        } else {
            com.tp.adx.sdk.ui.ju2Q view = (com.tp.adx.sdk.ui.ju2Q) value;
            view.G5D.setText(view.OdMlO + "s");
            if (view.PTblc) {
                view.ju2Q.setVisibility(0);
            }
        }
    }
}
