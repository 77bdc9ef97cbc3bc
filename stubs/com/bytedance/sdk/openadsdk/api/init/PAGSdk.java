// Stand-in for the Pangle ads SDK (com.pangle.global:ads-sdk), which no registry serves: only the members this app calls. Ads answer no fill; nothing goes to the network.
package com.bytedance.sdk.openadsdk.api.init;

import android.content.Context;

public class PAGSdk {
    /** Initialization succeeds; the ads it serves never fill. */
    public static void init(Context context, PAGConfig config, PAGInitCallback callback) {
        if (callback != null) callback.success();
    }

    public interface PAGInitCallback {
        void success();
        void fail(int code, String msg);
    }
}
