/*
 * Handles every click the same way: target is cast to YkRu and cancelled.
 */
package com.torvavel.weather;

import android.view.View;

/** Cases of ClickListener that no code creates, moved here verbatim. */
public final class ClickListenerOther implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ClickListenerOther(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        Object target0 = this.target;
        // The switch has only a default branch, so kind never changes the outcome. A target of
        // another class throws ClassCastException.
        switch (kind) {
            default:    {
                com.facebook.internal.YkRu ykRu = (com.facebook.internal.YkRu) target0;
                ykRu.cancel();
                break;
            }
        }
    }
}
