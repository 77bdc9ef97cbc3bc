/*
 * Declares the three roles of the debugger info page: the presenter hands a network item to the
 * model, whose callback delivers the fold sections that the view then shows.
 */
package com.torvolia.debug.contract.debuggerinfo;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import com.torvolia.debug.bean.FoldItem;
import com.torvolia.debug.bean.FoldListData;
import com.torvolia.debug.bean.MediatedInfo;
import com.torvolia.debug.contract.base.IBaseModel;
import com.torvolia.debug.contract.base.IBasePresenter;
import com.torvolia.debug.contract.base.IBaseView;

import java.util.List;

/** Contract of the debugger info page: the ad types a network can be tested with. */
public interface DebuggerInfoContract {

    interface Model extends IBaseModel {
        /**
         * The result comes back through the callback, not as a return value, so the model may
         * answer later; networkStatus can be null.
         */
        void getFoldListDataList(MediatedInfo.NetworkStatus networkStatus, Function1<? super List<FoldListData>, Unit> callback);
    }

    interface View extends IBaseView {
        void showFoldList(List<FoldListData> foldListDataList);
    }

    interface Presenter extends IBasePresenter {
        void loadDebuggerInfo(FoldItem networkInfo);
    }
}
