/*
 * Init callback for the Pangle SDK that ignores both success and failure.
 */
package com.torvavel.weather;

import com.bytedance.sdk.openadsdk.api.init.PAGSdk;

public final class PangleInitCallback implements PAGSdk.PAGInitCallback {
    @Override
    public final void success() {
    }

    @Override
    public final void fail(int code, String msg) {
    }
}
