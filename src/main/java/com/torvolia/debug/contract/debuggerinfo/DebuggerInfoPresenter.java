/*
 * Passes the item's network status to the model and forwards each list the model delivers straight
 * to the view.
 */
package com.torvolia.debug.contract.debuggerinfo;

import kotlin.Unit;
import com.torvolia.debug.bean.FoldItem;

/** Loads the debugger info of the page's network and shows it. */
public final class DebuggerInfoPresenter implements DebuggerInfoContract.Presenter {
    private final DebuggerInfoContract.View view;
    private final DebuggerInfoContract.Model model;

    public DebuggerInfoPresenter(DebuggerInfoContract.View view, DebuggerInfoContract.Model model) {
        this.view = view;
        this.model = model;
    }

    @Override
    public void loadDebuggerInfo(FoldItem networkInfo) {
        // A null item sends a null status; the lambda returns Unit.INSTANCE because Function1
        // needs a return value.
        model.getFoldListDataList(networkInfo != null ? networkInfo.getNetworkStatus() : null, list -> {
            view.showFoldList(list);
            return Unit.INSTANCE;
        });
    }
}
