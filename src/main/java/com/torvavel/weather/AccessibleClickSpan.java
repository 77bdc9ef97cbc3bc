/*
 * Clickable span that forwards a tap to accessibility: onClick puts spanId into a Bundle under
 * ACCESSIBILITY_CLICKABLE_SPAN_ID and performs the stored action on host's node info.
 */
package com.torvavel.weather;

import android.os.Bundle;
import android.text.style.ClickableSpan;
import android.view.View;

public final class AccessibleClickSpan extends ClickableSpan {
    public final int action;
    public final NodeInfoHolder host;
    public final int spanId;

    public AccessibleClickSpan(int i, NodeInfoHolder holder, int i2) {
        this.spanId = i;
        this.host = holder;
        this.action = i2;
    }

    @Override // android.text.style.ClickableSpan
    public final void onClick(View view) {
        Bundle bundle = new Bundle();
        bundle.putInt("ACCESSIBILITY_CLICKABLE_SPAN_ID", this.spanId);
        this.host.nodeInfo.performAction(this.action, bundle);
    }
}
