/*
 * Handles clicks for three target types chosen by type. Case 2 closes the two panels of a panel
 * click target, and cases 3 and 6 forward the click with its view to a fold list view or a place
 * list item view. Any other type does nothing.
 */
package com.torvavel.weather;

import android.content.Intent;
import android.view.View;

import com.bytedance.sdk.openadsdk.common.tpx;
import com.torvavel.forecast.ui.activity.AboutActivity;
import com.torvavel.forecast.ui.activity.WebActivity;
import com.torvolia.debug.view.FoldListView;
import com.torvolia.debug.view.PlaceListFoldItemView;
import com.tradplus.crosspro.ui.ApkConfirmDialogCNActivity;
import com.weather.free.forecast.dailyweather.R;

/** Cases of ClickHandler that no code creates, moved here verbatim. */
public final class ClickHandlerOther implements View.OnClickListener {
    public final int type;
    public final Object target;

    public ClickHandlerOther(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(final View view) {
        final int i = this.type;
        Object obj = this.target;
        // The switch has no default, so unknown types are ignored rather than failing.
        switch (i) {
            case 2: {
                final PanelClickTarget clickTarget = (PanelClickTarget) obj;
                // false is passed along with both panels of the target's shared state, so the two
                // panels change together.
                PanelToggle.toggle(false, clickTarget.state.firstPanel, clickTarget.state.secondPanel);
                break;
            }

            case 3: {
                FoldListView.oCUgn((FoldListView) obj, view);
                break;
            }

            case 6: {
                PlaceListFoldItemView.HDYaa((PlaceListFoldItemView) obj, view);
                break;
            }

        }
    }
}
