/*
 * Keeps one host reference and, on each back event the system delivers, passes that host to a
 * static method rather than calling the host directly.
 */
package com.torvavel.weather;

import android.window.OnBackInvokedCallback;

/**
 * 将Vungle系统返回键回调适配为OnBackInvokedCallback。
 *
 * <p>当系统触发返回动作时，回调会转发给宿主的返回处理。
 */
public final class BackInvokedCallbackAdapter2 implements OnBackInvokedCallback {
    public final com.vungle.ads.internal.ui.l host;

    /**
     * 创建返回回调适配器。
     *
     * @param host 需要接收返回事件的宿主
     */
    public BackInvokedCallbackAdapter2(com.vungle.ads.internal.ui.l host) {
        this.host = host;
    }

    /**
     * 系统返回回调实现。
     *
     * <p>直接将返回事件转发给宿主处理。
     */
    @Override
    public final void onBackInvoked() {
        com.vungle.ads.internal.ui.l.b(host);
    }
}
