/*
 * Gives IAdOperate implementations a stored listener and a no-op destroy. bindAdListener rejects
 * null through Intrinsics, while setAdListener accepts null and so can clear the listener.
 */
package com.torvolia.debug.bean;

import kotlin.jvm.internal.Intrinsics;

public abstract class BaseAdOperate implements IAdOperate {

    private IAdListener adListener;

    @Override
    public void bindAdListener(IAdListener iAdListener) {
        Intrinsics.checkNotNullParameter(iAdListener, "adListener");
        this.adListener = iAdListener;
    }

    @Override
    public void destroy() {
    }

    public final IAdListener getAdListener() {
        return this.adListener;
    }

    public final void setAdListener(IAdListener iAdListener) {
        this.adListener = iAdListener;
    }
}
