/*
 * Click listener that tells the FollowedNewsSync singleton to load news on every click.
 */
package com.torvavel.weather;

import android.view.View;

public final class ClickHandler4 implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        ((FollowedNewsSync.SingletonHolder) null).INSTANCE.loadNews();
    }
}
