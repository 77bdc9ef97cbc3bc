/*
 * Clickable text span holding an oH value, whose click handler does nothing beyond touching that
 * value.
 */
package com.torvavel.weather;

import android.text.style.ClickableSpan;
import android.view.View;

public final class ClickableLinkSpan extends ClickableSpan {
    public final oH link;

    public ClickableLinkSpan(oH link) {
        this.link = link;
    }

    @Override
    public final void onClick(View view) {
        // Only calls getClass on link, so a null link makes the click throw NullPointerException
        // and nothing else happens.
        this.link.getClass();
    }
}
