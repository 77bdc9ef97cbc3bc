/*
 * Defines the model, view and presenter interfaces for debugging online placements and their ad
 * sources. The model fetches fold-list data asynchronously and reports each result through a
 * success or error function. Views receive messages, errors and fold lists. Presenters drive one
 * ad through loading, readiness checks, showing and teardown. The presenters in the other files
 * turn ad events into strings and route them to the view's showMessage.
 */
package com.torvolia.debug.contract.onlineplc;

import android.app.Activity;
import android.content.Context;

import kotlin.jvm.functions.Function1;
import com.torvavel.weather.UnitObject;
import com.torvolia.debug.bean.DebuggerError;
import com.torvolia.debug.bean.FoldItem;
import com.torvolia.debug.bean.FoldListData;
import com.torvolia.debug.bean.LoadAdBean;
import com.torvolia.debug.bean.OnlinePlcInfo;
import com.torvolia.debug.contract.base.IBaseModel;
import com.torvolia.debug.contract.base.IBasePresenter;
import com.torvolia.debug.contract.base.IBaseView;

import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public interface OnlineAdPlcContract {

    interface Model extends IBaseModel {

        /**
         * Results arrive only through onSuccess or errorBlock, because the method returns nothing.
         */
        void requestFoldList(Context context,
                             Function1<? super List<FoldListData>, UnitObject> onSuccess,
                             Function1<? super DebuggerError.Error, UnitObject> errorBlock);

        /**
         * Fetches the data for one placement; function1 receives the FoldListData and function12
         * receives the error.
         */
        void requestFoldListData(Context context, OnlinePlcInfo.PlcData plcData, Function1<? super FoldListData, UnitObject> function1, Function1<? super DebuggerError.Error, UnitObject> function12);

        /**
         * Works like requestFoldList, but it also takes a placement and a JSONObject as input.
         */
        void requestFoldListWithJson(Context context,
                                     OnlinePlcInfo.PlcData plcData, JSONObject jsonObject,
                                     Function1<? super List<FoldListData>, UnitObject> onSuccess,
                                     Function1<? super DebuggerError.Error, UnitObject> errorBlock);

        /**
         * Builds the request parameters for a placement as a name-to-value map.
         */
        Map<String, Object> buildPlcParams(OnlinePlcInfo.PlcData plcData);
    }

    interface View extends IBaseView {

        /**
         * This default drops every message. A view that does not override it shows none of the ad
         * event text that BaseOnlineAdPresenter sends here.
         */
        @Override
        default void showMessage(String msg) {

        }

        void showError(DebuggerError.Error error);

        void showFoldList(List<FoldListData> foldListDataList);
    }

    interface PlcDebugView extends View {

        void showAdSourceList(List<OnlinePlcInfo.AdSourceData> adSourceDataList);

        void updateFoldListData(FoldListData foldListData);

        void showFoldListData(FoldListData foldListData);

        void refresh();

        void showLoading();
    }

    interface AdSourceDebugView extends View {
        void showLoadAdResult(LoadAdBean loadAdBean);

        void showAdSourceInfo(FoldListData result);
    }

    /**
     * The presenter implementation keeps this order: loadAd hands over the load settings,
     * startLoadAd loads, and isAdReady or isAdSourceReady can then be checked before showAd.
     */
    interface Presenter extends IBasePresenter {

        void loadAd(LoadAdBean loadAdBean);

        void startLoadAd();

        boolean isAdReady();

        boolean isAdSourceReady(String adSourceId);

        void showAd(Context context);

        /**
         * In BaseOnlineAdPresenter, release destroys the ad proxy, while destroy is left to
         * subclasses.
         */
        void release();

        void registerListeners();

        void destroy();
    }

    interface IDebugPlcListPresenter extends Presenter {
        void loadDebugPlcList(Context context);
    }

    interface IDebugPlcPresenter extends Presenter {
        void showPlcDetail(
                Context context,
                android.view.View itemView,
                FoldItem foldItem,
                FoldListData foldList);

        void loadPlcData(
                Context context,
                OnlinePlcInfo.PlcData plcData,
                int mFormat,
                int mode);

        void showPlcView(Context context, OnlinePlcInfo.PlcViewData plcViewData);
    }

    interface IDebugAdSourcePresenter extends Presenter {
        /**
         * The FoldItem carries the tapped ad source and its placement view data.
         */
        void getDebugAdSourceData2(Activity activity, FoldItem foldItem);
    }
}
