/*
 * Drives a one-network ad test. startAdTest builds a LoadAdBean from the activity, views and
 * network info. It then opens SDK debugger mode for that network and format, and fills the bean
 * with a placement id and size parameters from the model. Next it binds the bean and a listener to
 * a lazily created DebugAdProxy, and gives the bean to the view. loadAd, isAdReady, showAd and
 * destroy all act on that same proxy instance, which lives as long as the presenter. Each user
 * action and each ad callback is turned into a text message through view.showMessage, so the view
 * sees a running log of the test.
 */
package com.torvolia.debug.contract.sourcetest;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import kotlin.collections.CollectionsKt;
import com.torvavel.weather.FileUtils;
import kotlin.jvm.internal.Intrinsics;
import com.torvavel.weather.Lazy;
import com.torvolia.core.api.AdError;
import com.torvolia.core.api.TUAdInfo;
import com.torvolia.core.api.TUDebuggerConfig;
import com.torvolia.core.api.TUNetworkConfirmInfo;
import com.torvolia.debug.R;
import com.torvolia.debug.bean.AdFormat;
import com.torvolia.debug.bean.DebugAdProxy;
import com.torvolia.debug.bean.FoldItem;
import com.torvolia.debug.bean.FoldListData;
import com.torvolia.debug.bean.IAdListener;
import com.torvolia.debug.bean.LoadAdBean;
import com.torvolia.debug.bean.MediatedInfo;
import com.torvolia.debug.manager.DebugModeManager;
import com.torvolia.debug.util.DebugCommonUtilKt;

import java.util.List;

public final class SourceTestPresenter implements SourceTestContract.Presenter {
    private final SourceTestContract.View view;
    /**
     * The most recent bean that passed validation in setupAdListener. destroy sets it back to
     * null.
     */
    private LoadAdBean currentAdBean;
    private final SourceTestContract.Model model;
    /**
     * The proxy is created on the first getAdProxy call and reused afterwards; destroy does not
     * replace it.
     */
    private final Lazy<DebugAdProxy> adProxy = FileUtils.lazy(DebugAdProxyProvider.instance);

    public SourceTestPresenter(SourceTestContract.View view, SourceTestContract.Model sourceTestModel) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(sourceTestModel, "sourceTestModel");
        this.view = view;
        this.model = sourceTestModel;
    }

    /**
     * Static bridge that lets the anonymous listener call the private sendMessage on this
     * presenter.
     */
    public static final void dispatchMessage(SourceTestPresenter presenter, String message) {
        presenter.sendMessage(message);
    }

    private final DebugAdProxy getAdProxy() {
        return adProxy.getValue();
    }

    @Override
    public void loadAd() {
        // The "load ad" message is sent before load is called, so it appears in the log ahead of
        // any callback that load triggers.
        sendMessage(DebugCommonUtilKt.getFormattedString(R.string.torvolia_debug_debugger_load_ad));
        getAdProxy().load();
    }

    @Override
    public void destroy() {
        // After destroy, the same proxy object remains in adProxy, so a later startAdTest binds a
        // new bean and listener to it.
        getAdProxy().destroy();
        currentAdBean = null;
    }

    @Override
    public boolean isAdReady() {
        boolean isAdReady = getAdProxy().isAdReady();
        // The boolean is printed as text, so the message gets "true" or "false" as its argument.
        sendMessage(DebugCommonUtilKt.getFormattedString(R.string.torvolia_debug_debugger_is_ad_ready, String.valueOf(isAdReady)));
        return isAdReady;
    }

    @Override
    public void showAd(Context context) {
        // The "show ad" message is sent even when context is null. In that case nothing is shown
        // and no further message follows.
        sendMessage(DebugCommonUtilKt.getFormattedString(R.string.torvolia_debug_debugger_show_ad));
        Context context2 = context;
        if (context2 != null) {
            getAdProxy().show(context2);
        }
    }

    private final void setupAdListener(LoadAdBean loadAdBean) {
        // A bean with no activity or no format is reported through the params-error message, with
        // its toString as the argument. It is never handed to the proxy, so the proxy keeps any
        // earlier bean and listener. In startAdTest, configureDebugger has already run by the time
        // this check can reject the bean.
        if (loadAdBean.getActivity() == null || loadAdBean.getAdFormat() == null) {
            sendMessage(DebugCommonUtilKt.getFormattedString(R.string.torvolia_debug_debugger_params_error, loadAdBean.toString()));
            return;
        }
        currentAdBean = loadAdBean;
        SourceTestContract.Model model = this.model;
        // The placement id and size parameters are written into the bean before setLoadAdBean, so
        // the proxy receives the bean already complete.
        loadAdBean.setPlacementId(model.getPlacementId(loadAdBean.getAdFormat()));
        SourceTestContract.Model model2 = this.model;
        loadAdBean.setAdParams(model2.getAdParams(loadAdBean.getAdFormat()));
        currentAdBean = loadAdBean;
        getAdProxy().setLoadAdBean(loadAdBean);
        getAdProxy().bindAdListener(new IAdListener() {
            @Override // com.torvolia.debug.bean.IAdListener
            public void onAdLoaded(boolean preLoad) {
                // preLoad chooses between the two success messages: true gives the
                // load_ad_succeed_timeout text, false gives the plain success text.
                if (preLoad) {
                    SourceTestPresenter.dispatchMessage(SourceTestPresenter.this, DebugCommonUtilKt.getFormattedString(R.string.torvolia_debug_debugger_load_ad_succeed_timeout));
                } else {
                    SourceTestPresenter.dispatchMessage(SourceTestPresenter.this, DebugCommonUtilKt.getFormattedString(R.string.torvolia_debug_debugger_load_ad_succeed));
                }
            }

            @Override // com.torvolia.debug.bean.IAdListener
            public void onAdLoadFailed(AdError adError) {
                SourceTestPresenter sourceTestPresenter = SourceTestPresenter.this;
                int formatRes = R.string.torvolia_debug_debugger_load_ad_failed;
                // A null error, or a null getFullErrorInfo result, becomes an empty string, so the
                // format string always receives one argument.
                Object fullErrorInfo = adError != null ? adError.getFullErrorInfo() : null;
                if (fullErrorInfo == null) {
                    fullErrorInfo = "";
                }
                SourceTestPresenter.dispatchMessage(sourceTestPresenter, DebugCommonUtilKt.getFormattedString(formatRes, fullErrorInfo));
            }

            @Override // com.torvolia.debug.bean.IAdListener
            public void onAdClicked(TUAdInfo tUAdInfo) {
                SourceTestPresenter.dispatchMessage(SourceTestPresenter.this, DebugCommonUtilKt.getFormattedString(R.string.torvolia_debug_debugger_ad_clicked));
            }

            @Override // com.torvolia.debug.bean.IAdListener
            public void onDeeplinkCallback(TUAdInfo tUAdInfo, boolean status) {
                SourceTestPresenter.dispatchMessage(SourceTestPresenter.this, DebugCommonUtilKt.getFormattedString(R.string.torvolia_debug_debugger_ad_deep_link_callback));
            }

            @Override // com.torvolia.debug.bean.IAdListener
            public void onVideoStart() {
                SourceTestPresenter.dispatchMessage(SourceTestPresenter.this, DebugCommonUtilKt.getFormattedString(R.string.torvolia_debug_debugger_ad_video_start));
            }

            @Override // com.torvolia.debug.bean.IAdListener
            public void onAdImpressed(TUAdInfo tUAdInfo) {
                SourceTestPresenter.dispatchMessage(SourceTestPresenter.this, DebugCommonUtilKt.getFormattedString(R.string.torvolia_debug_debugger_ad_impressed));
            }

            @Override // com.torvolia.debug.bean.IAdListener
            public void onVideoProgress() {
                SourceTestPresenter.dispatchMessage(SourceTestPresenter.this, DebugCommonUtilKt.getFormattedString(R.string.torvolia_debug_debugger_ad_video_progress));
            }

            @Override // com.torvolia.debug.bean.IAdListener
            public void onVideoError(AdError adError) {
                SourceTestPresenter sourceTestPresenter = SourceTestPresenter.this;
                int formatRes = R.string.torvolia_debug_debugger_ad_video_error;
                Object fullErrorInfo = adError != null ? adError.getFullErrorInfo() : null;
                if (fullErrorInfo == null) {
                    fullErrorInfo = "";
                }
                SourceTestPresenter.dispatchMessage(sourceTestPresenter, DebugCommonUtilKt.getFormattedString(formatRes, fullErrorInfo));
            }

            @Override // com.torvolia.debug.bean.IAdListener
            public void onAdClosed(TUAdInfo tUAdInfo) {
                SourceTestPresenter.dispatchMessage(SourceTestPresenter.this, DebugCommonUtilKt.getFormattedString(R.string.torvolia_debug_debugger_ad_closed));
            }

            @Override // com.torvolia.debug.bean.IAdListener
            public void onVideoEnd() {
                SourceTestPresenter.dispatchMessage(SourceTestPresenter.this, DebugCommonUtilKt.getFormattedString(R.string.torvolia_debug_debugger_ad_video_end));
            }

            @Override // com.torvolia.debug.bean.IAdListener
            public void onDownloadConfirm(TUAdInfo tUAdInfo, TUNetworkConfirmInfo tUNetworkConfirmInfo) {
                SourceTestPresenter.dispatchMessage(SourceTestPresenter.this, DebugCommonUtilKt.getFormattedString(R.string.torvolia_debug_debugger_ad_download_confirm));
            }

            @Override // com.torvolia.debug.bean.IAdListener
            public void onLog(String str) {
                // A null log message throws NullPointerException here instead of reaching the
                // view.
                Intrinsics.checkNotNullParameter(str, "msg");
                SourceTestPresenter.dispatchMessage(SourceTestPresenter.this, str);
            }
        });
    }

    @Override
    public FoldListData buildNetworkInfoFold(MediatedInfo.NetworkDebuggerInfo debuggerInfo, MediatedInfo.NetworkStatus networkStatus) {
        String adFormatName = debuggerInfo != null ? debuggerInfo.getAdFormatName() : null;
        FoldItem foldItem1 = new FoldItem(DebugCommonUtilKt.getFormattedString(R.string.torvolia_debug_ad_format_type), adFormatName == null ? "" : adFormatName, null, null, null, false, null, null, null, null, 1020, null);
        String networkName = networkStatus != null ? networkStatus.getNetworkName() : null;
        FoldItem foldItem2 = new FoldItem(DebugCommonUtilKt.getFormattedString(R.string.torvolia_debug_ad_platform), networkName == null ? "" : networkName, null, null, null, false, null, null, null, null, 1020, null);
        // The numeric firm id is shown as its decimal text; for example, 5 becomes "5". A null
        // networkStatus gives "" here, not "0".
        String networkFirmId = networkStatus != null ? Integer.valueOf(networkStatus.getNetworkFirmId()).toString() : null;
        FoldItem foldItem3 = new FoldItem(DebugCommonUtilKt.getFormattedString(R.string.torvolia_debug_ad_platform_id), networkFirmId == null ? "" : networkFirmId, null, null, null, false, null, null, null, null, 1020, null);
        String adapterVersion = networkStatus != null ? networkStatus.getAdapterVersion() : null;
        FoldItem foldItem4 = new FoldItem(DebugCommonUtilKt.getFormattedString(R.string.torvolia_debug_ad_platform_adapter_version), adapterVersion == null ? "" : adapterVersion, null, null, null, false, null, null, null, null, 1020, null);
        String sdkVersion = networkStatus != null ? networkStatus.getSdkVersion() : null;
        FoldItem foldItem5 = new FoldItem(DebugCommonUtilKt.getFormattedString(R.string.torvolia_debug_ad_platform_sdk_version), sdkVersion == null ? "" : sdkVersion, null, null, null, false, null, null, null, null, 1020, null);
        List<FoldItem> foldItemList = CollectionsKt.listOf(foldItem1, foldItem2, foldItem3, foldItem4, foldItem5);
        return new FoldListData("", foldItemList, false, null, null, 28, null);
    }

    private final void sendMessage(String message) {
        view.showMessage(message);
    }

    @Override
    public void startAdTest(Activity activity, View rootView, FrameLayout adContainer, MediatedInfo.NetworkDebuggerInfo debuggerInfo, MediatedInfo.NetworkStatus networkStatus) {
        int networkFirmId;
        int adType;
        AdFormat adFormat = debuggerInfo != null ? debuggerInfo.getAdFormat() : null;
        if (debuggerInfo != null) {
            adType = debuggerInfo.getAdType();
        } else {
            adType = 0;
        }

        if (networkStatus != null) {
            networkFirmId = networkStatus.getNetworkFirmId();
        } else {
            networkFirmId = 0;
        }

        // The same networkFirmId and adType values go both into the bean and into the debugger
        // configuration below.
        LoadAdBean adBean = new LoadAdBean(activity, adFormat, null, null, rootView, adContainer, networkFirmId, adType, 12, null);
        if (networkStatus != null) {
            networkFirmId = networkStatus.getNetworkFirmId();
        } else {
            networkFirmId = 0;
        }
        // NATIVE is used as the fallback format only for configureDebugger. The bean built above
        // keeps the original, possibly null, format.
        if (debuggerInfo == null || (adFormat = debuggerInfo.getAdFormat()) == null) {
            adFormat = AdFormat.NATIVE;
        }
        // Debugger mode is opened before the listener is bound and before the view receives the
        // bean.
        configureDebugger(networkFirmId, adFormat, debuggerInfo != null ? debuggerInfo.getAdType() : 0);
        setupAdListener(adBean);
        view.showAdBean(adBean);
    }

    /**
     * adSourceId goes to the builder's constructor, and unitId goes to the setter for the given
     * format. Any format other than the five handled cases falls back to the splash setter. Unlike
     * the model's placement switch, this switch has its own case for REWARDED_VIDEO.
     */
    private final void configureDebugger(int adSourceId, AdFormat adFormat, int unitId) {
        TUDebuggerConfig.Builder builder = new TUDebuggerConfig.Builder(adSourceId);
        switch (adFormat) {
            case SPLASH:
                builder.setSplashType(unitId);
                break;
            case INTERSTITIAL:
                builder.setInterstitial(unitId);
                break;
            case BANNER:
                builder.setBannerType(unitId);
                break;
            case NATIVE:
                builder.setNativeType(unitId);
                break;
            case REWARDED_VIDEO:
                builder.setRewardedVideoType(unitId);
                break;
            default:
                builder.setSplashType(unitId);
                break;
        }
        TUDebuggerConfig debuggerConfig = builder.build();
        Intrinsics.checkNotNullExpressionValue(debuggerConfig, "debuggerConfig");
        // The built config is applied through DebugModeManager using the application context, not
        // the test activity.
        DebugModeManager.INSTANCE.openDebuggerMode2(DebugCommonUtilKt.getApplicationContext(), debuggerConfig);
    }
}
