/*
 * Click handler that, on every click, reads the oCUgn field of the CwFC given at construction and
 * calls oCUgn() on that Azx object.
 */
package com.torvavel.weather;

import android.view.View;

public final class AdClickListener implements View.OnClickListener {
    public final com.tp.adx.sdk.ui.views.CwFC host;

    public AdClickListener(com.tp.adx.sdk.ui.views.CwFC host) {
        this.host = host;
    }

    @Override
    public final void onClick(View v) {
        com.tp.adx.sdk.ui.views.Azx view = host.oCUgn;
        int i = com.tp.adx.sdk.ui.views.Azx.KZg;
        view.oCUgn();
    }
}
