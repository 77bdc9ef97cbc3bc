/*
 * Routes a click to one of three handlers, chosen by kind. Each kind casts target to the class its
 * handler expects and passes the clicked view along.
 */
package com.torvavel.weather;

import android.view.View;

import com.google.android.material.datepicker.MaterialDatePicker;
import com.torvolia.debug.view.FoldListView;
import com.tp.adx.sdk.InnerNativeMgr;

/** Cases of ClickDispatcher that no code creates, moved here verbatim. */
public final class ClickDispatcherOther implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ClickDispatcherOther(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // Kinds other than 2, 4 and 5 do nothing. A target of the wrong class for its kind throws
        // ClassCastException.
        switch (this.kind) {
            case 2:
                FoldListView.KeS((FoldListView) this.target, view);
                return;
            case 4:
                ((InnerNativeMgr) this.target).c(view);
                return;
            case 5:
                MaterialDatePicker.KeS((MaterialDatePicker) this.target, view);
                return;
        }
    }
}
