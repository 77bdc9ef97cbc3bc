/*
 * Collects app, SDK, device identifier, device, system and network details and turns them into
 * five titled fold lists of label/value rows for the debug screen. Device and SDK details are
 * built once each through two lazy holders, shared by the row builders and by getters registered
 * with the debug SDK bridge. getBasicInfoFoldList first schedules a task that registers those
 * getters, rebuilds the five lists and posts them to the callback through the main handler, then
 * builds and returns the same five lists at once on the calling thread. Most rows map a null value
 * to an empty string so it displays as blank.
 */
package com.torvolia.debug.contract.basicinfo;

import android.os.Build;

import com.torvavel.weather.FileUtils;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import com.torvavel.weather.UnitObject;
import com.torvavel.weather.Lazy;
import kotlin.collections.CollectionsKt;
import com.torvolia.core.api.TUSDK;
import com.torvolia.core.debugger.api.DeviceInfo;
import com.torvolia.core.debugger.api.SdkInfo;
import com.torvolia.debug.R;
import com.torvolia.debug.bean.BasicInfo;
import com.torvolia.debug.bean.FoldItem;
import com.torvolia.debug.bean.FoldItemViewData;
import com.torvolia.debug.bean.FoldListData;
import com.torvolia.debug.manager.DebugSdkBridge;
import com.torvolia.debug.manager.DebugTaskManager;
import com.torvolia.debug.util.DebugCommonUtilKt;
import com.torvolia.debug.util.DebugDeviceUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

public final class BasicInfoModel implements BasicInfoContract.Model {

    /**
     * Device details are computed on the first lazyDevice call and the same object is reused
     * afterwards, so values such as network type and IP address reflect the moment of that first
     * call, not later reloads through the same model.
     */
    private final Lazy deviceInfo = FileUtils.lazy(
            new Function0<BasicInfo.Device>() {
                @Override
                public final BasicInfo.Device invoke() {
                    return BasicInfoModel.this.buildDeviceInfo();
                }
            }
    );
    /**
     * SDK details are built on the first lazySdk call; the debug key is read from the bridge at
     * that moment and is not refreshed by later loads on this model instance.
     */
    private final Lazy sdkInfo = FileUtils.lazy(
            new Function0<BasicInfo.Sdk>() {
                @Override
                public final BasicInfo.Sdk invoke() {
                    return BasicInfoModel.this.buildSdkInfo();
                }
            }
    );

    /**
     * The cast is needed because the lazy holder returns an untyped value; its factory above only
     * returns BasicInfo.Device, so the cast matches.
     */
    private final BasicInfo.Device lazyDevice() {
        return (BasicInfo.Device) deviceInfo.getValue();
    }

    private final BasicInfo.Sdk lazySdk() {
        return (BasicInfo.Sdk) sdkInfo.getValue();
    }

    /**
     * Reads package name, version name and version code from the application context on every
     * call; unlike device and SDK info, app info is not cached.
     */
    private final BasicInfo.App buildAppInfo() {
        return new BasicInfo.App(
                DebugDeviceUtils.Companion.getPackageName(DebugCommonUtilKt.getApplicationContext()),
                DebugDeviceUtils.Companion.getVersionName(DebugCommonUtilKt.getApplicationContext()),
                DebugDeviceUtils.Companion.getVersionCode(DebugCommonUtilKt.getApplicationContext())
        );
    }

    /**
     * Builds the first section: three app rows followed by five SDK rows (version, debugger plugin
     * version, app id, debug key, init status), in display order.
     */
    private final FoldListData buildAppFoldList() {
        BasicInfo.App app = buildAppInfo();
        String title = DebugCommonUtilKt.getFormattedString(R.string.torvolia_debug_app_info, new Object[0]);
        ArrayList<FoldItem> items = new ArrayList<>();
        String packageName = app.getPackageName();
        items.add(new FoldItem(
                DebugCommonUtilKt.getFormattedString(R.string.torvolia_debug_app_package_name, new Object[0]),
                packageName == null ? "" : packageName,
                null, null, null, false, null, null, null, null, 1020,
                null
        ));
        String versionName = app.getVersionName();
        items.add(new FoldItem(
                DebugCommonUtilKt.getFormattedString(R.string.torvolia_debug_app_version_name, new Object[0]),
                versionName == null ? "" : versionName,
                null, null, null, false, null, null, null, null, 1020,
                null
        ));
        items.add(new FoldItem(
                DebugCommonUtilKt.getFormattedString(R.string.torvolia_debug_app_version_code, new Object[0]),
                String.valueOf(app.getVersionCode()),
                null, null, null, false, null, null, null, null, 1020,
                null
        ));
        // The SDK version is passed through stripUaPrefix before display rather than shown raw.
        items.add(new FoldItem(
                DebugCommonUtilKt.getFormattedString(R.string.torvolia_debug_sdk_version_name, new Object[0]),
                DebugCommonUtilKt.stripUaPrefix(lazySdk().getSdkVersion()),
                null, null, null, false, null, null, null, null, 1020,
                null
        ));
        String pluginVersion = lazySdk().getDebuggerPluginVersion();
        items.add(new FoldItem(
                DebugCommonUtilKt.getFormattedString(R.string.torvolia_debug_debugger_lib_version_name, new Object[0]),
                pluginVersion == null ? "" : pluginVersion,
                null, null, null, false, null, null, null, null, 1020,
                null
        ));
        String appId = lazySdk().getAppId();
        items.add(new FoldItem(
                DebugCommonUtilKt.getFormattedString(R.string.torvolia_debug_sdk_app_id, new Object[0]),
                appId == null ? "" : appId,
                null, null, null, false, null, null, null, null, 1020,
                null
        ));
        String debugKey = lazySdk().getDebugKey();
        items.add(new FoldItem(
                DebugCommonUtilKt.getFormattedString(R.string.torvolia_debug_sdk_debug_key, new Object[0]),
                debugKey == null ? "" : debugKey,
                null, null, null, false, null, null, null, null, 1020,
                null
        ));
        // The init-status row is the only row with its own view data: it shows yes or no and
        // colours the value black when initialized and the light red holo colour when not, so an
        // uninitialized SDK stands out.
        items.add(new FoldItem(
                DebugCommonUtilKt.getFormattedString(R.string.torvolia_debug_sdk_init_status, new Object[0]),
                lazySdk().isInitialized() ? DebugCommonUtilKt.getFormattedString(R.string.torvolia_debug_yes, new Object[0]) : DebugCommonUtilKt.getFormattedString(R.string.torvolia_debug_no, new Object[0]),
                null, null, null, false, new FoldItemViewData(
                            0, null, 0,
                            lazySdk().isInitialized() ? android.R.color.black : android.R.color.holo_red_light,
                            0, 0, 55, null), null, null, null, 956,
                null));
        return new FoldListData(title, items, false, null, null, 28, null);
    }

    /**
     * Fills the six leading and two trailing fields with empty strings and the middle ones from
     * Build brand, model, release and SDK level, the default locale language, the default
     * time-zone id, and the network type and IP address from the device utils; for example an
     * SDK_INT of 34 is stored as the string "34".
     */
    private final BasicInfo.Device buildDeviceInfo() {
        return new BasicInfo.Device(
                "", "", "", "", "", "",
                Build.BRAND,
                Build.MODEL,
                Build.VERSION.RELEASE,
                String.valueOf(Build.VERSION.SDK_INT),
                Locale.getDefault().getLanguage(),
                TimeZone.getDefault().getID(),
                DebugDeviceUtils.Companion.getNetworkType(DebugCommonUtilKt.getApplicationContext()),
                DebugDeviceUtils.Companion.getIpAddress(),
                "", ""
        );
    }

    /**
     * Builds the device identifier section with six rows in a fixed order: GAID, OAID, Android ID,
     * IMEI, MAC and upId, each null shown as empty.
     */
    private final FoldListData buildDeviceIdFoldList() {
        String title = DebugCommonUtilKt.getFormattedString(R.string.torvolia_debug_device_id, new Object[0]);
        ArrayList<FoldItem> items = new ArrayList<>();
        String gaid = lazyDevice().getGaid();
        items.add(new FoldItem(
                DebugCommonUtilKt.getFormattedString(R.string.torvolia_debug_gaid, new Object[0]),
                gaid == null ? "" : gaid,
                null, null, null, false, null, null, null, null, 1020,
                null
        ));
        String oaid = lazyDevice().getOaid();
        items.add(new FoldItem(
                DebugCommonUtilKt.getFormattedString(R.string.torvolia_debug_oaid, new Object[0]),
                oaid == null ? "" : oaid,
                null, null, null, false, null, null, null, null, 1020,
                null
        ));
        String androidId = lazyDevice().getAndroidId();
        items.add(new FoldItem(
                DebugCommonUtilKt.getFormattedString(R.string.torvolia_debug_android_id, new Object[0]),
                androidId == null ? "" : androidId,
                null, null, null, false, null, null, null, null, 1020,
                null
        ));
        String imei = lazyDevice().getImei();
        items.add(new FoldItem(
                DebugCommonUtilKt.getFormattedString(R.string.torvolia_debug_imei, new Object[0]),
                imei == null ? "" : imei,
                null, null, null, false, null, null, null, null, 1020,
                null
        ));
        String mac = lazyDevice().getMac();
        items.add(new FoldItem(
                DebugCommonUtilKt.getFormattedString(R.string.torvolia_debug_mac, new Object[0]),
                mac == null ? "" : mac,
                null, null, null, false, null, null, null, null, 1020,
                null
        ));
        String upId = lazyDevice().getUpId();
        items.add(new FoldItem(
                DebugCommonUtilKt.getFormattedString(R.string.torvolia_debug_upid, new Object[0]),
                upId == null ? "" : upId,
                null, null, null, false, null, null, null, null, 1020,
                null
        ));
        return new FoldListData(title, items, false, null, null, 28, null);
    }

    /**
     * Two rows only; the model label takes its value from getModule.
     */
    private final FoldListData buildDeviceFoldList() {
        String title = DebugCommonUtilKt.getFormattedString(R.string.torvolia_debug_device_info, new Object[0]);
        ArrayList<FoldItem> items = new ArrayList<>();
        String brand = lazyDevice().getBrand();
        items.add(new FoldItem(
                DebugCommonUtilKt.getFormattedString(R.string.torvolia_debug_device_brand, new Object[0]),
                brand == null ? "" : brand,
                null, null, null, false, null, null, null, null, 1020,
                null
        ));
        String model = lazyDevice().getModule();
        items.add(new FoldItem(
                DebugCommonUtilKt.getFormattedString(R.string.torvolia_debug_device_model, new Object[0]),
                model == null ? "" : model,
                null, null, null, false, null, null, null, null, 1020,
                null
        ));
        return new FoldListData(title, items, false, null, null, 28, null);
    }

    /**
     * Network type and IP address were captured when the lazy device object was built, so a
     * network change after that first build does not show here; MNC and MCC rows follow.
     */
    private final FoldListData buildNetFoldList() {
        String title = DebugCommonUtilKt.getFormattedString(R.string.torvolia_debug_device_net_info, new Object[0]);
        ArrayList<FoldItem> items = new ArrayList<>();
        String netType = lazyDevice().getNetType();
        items.add(new FoldItem(
                DebugCommonUtilKt.getFormattedString(R.string.torvolia_debug_device_net_type, new Object[0]),
                netType == null ? "" : netType,
                null, null, null, false, null, null, null, null, 1020,
                null
        ));
        String ipAddress = lazyDevice().getIpAddress();
        items.add(new FoldItem(
                DebugCommonUtilKt.getFormattedString(R.string.torvolia_debug_device_net_ip_address, new Object[0]),
                ipAddress == null ? "" : ipAddress,
                null, null, null, false, null, null, null, null, 1020,
                null
        ));
        String mnc = lazyDevice().getMnc();
        items.add(new FoldItem(
                DebugCommonUtilKt.getFormattedString(R.string.torvolia_debug_device_net_mnc, new Object[0]),
                mnc == null ? "" : mnc,
                null, null, null, false, null, null, null, null, 1020,
                null
        ));
        String mcc = lazyDevice().getMcc();
        items.add(new FoldItem(
                DebugCommonUtilKt.getFormattedString(R.string.torvolia_debug_device_net_mcc, new Object[0]),
                mcc == null ? "" : mcc,
                null, null, null, false, null, null, null, null, 1020,
                null
        ));
        return new FoldListData(title, items, false, null, null, 28, null);
    }

    /**
     * The debug key is taken from the bridge singleton at build time; the other arguments are a
     * fixed string literal, the SDK version name from the core API, an empty string, a null and a
     * zero.
     */
    private final BasicInfo.Sdk buildSdkInfo() {
        return new BasicInfo.Sdk(
                "1.1.5",
                TUSDK.getSDKVersionName(),
                "", null, 0,
                DebugSdkBridge.INSTANCE.getDebugKey(), 8, null
        );
    }

    /**
     * The version-name row is prefixed with "Android ", so a release of "14" displays as "Android
     * 14", followed by SDK level, language and time-zone id rows.
     */
    private final FoldListData buildSysFoldList() {
        String title = DebugCommonUtilKt.getFormattedString(R.string.torvolia_debug_device_sys_info, new Object[0]);
        ArrayList<FoldItem> items = new ArrayList<>();
        items.add(new FoldItem(
                DebugCommonUtilKt.getFormattedString(R.string.torvolia_debug_device_sys_version_name, new Object[0]),
                "Android " + lazyDevice().getVersionName(),
                null, null, null, false, null, null, null, null, 1020,
                null
        ));
        String versionCode = lazyDevice().getVersionCode();
        items.add(new FoldItem(
                DebugCommonUtilKt.getFormattedString(R.string.torvolia_debug_device_sys_version, new Object[0]),
                versionCode == null ? "" : versionCode,
                null, null, null, false, null, null, null, null, 1020,
                null
        ));
        String language = lazyDevice().getLanguage();
        items.add(new FoldItem(
                DebugCommonUtilKt.getFormattedString(R.string.torvolia_debug_device_sys_language, new Object[0]),
                language == null ? "" : language,
                null, null, null, false, null, null, null, null, 1020,
                null
        ));
        String timeZone = lazyDevice().getTimeZone();
        items.add(new FoldItem(
                DebugCommonUtilKt.getFormattedString(R.string.torvolia_debug_device_sys_time_zone, new Object[0]),
                timeZone == null ? "" : timeZone,
                null, null, null, false, null, null, null, null, 1020,
                null
        ));
        return new FoldListData(title, items, false, null, null, 28, null);
    }

    /**
     * The callback is not called inside the task; the finished list is posted through the main
     * handler, so the view is only touched from there.
     */
    private final void loadBasicInfoInThread(Function1<? super List<FoldListData>, UnitObject> callback) {
        DebugTaskManager.runTask$default(DebugTaskManager.INSTANCE,
                new Runnable() {
                    @Override
                    public void run() {
                        // Registers getters rather than values: the bridge can call them later,
                        // and each call reads the shared lazy device object instead of building a
                        // new one. The device getter exposes only Android ID, IMEI and OAID.
                        DebugSdkBridge.INSTANCE.registerDeviceInfoGetter(
                                new Function0<DeviceInfo>() {
                                    @Override
                                    public final DeviceInfo invoke() {
                                        return new DeviceInfo(
                                                BasicInfoModel.this.lazyDevice().getAndroidId(),
                                                BasicInfoModel.this.lazyDevice().getImei(),
                                                BasicInfoModel.this.lazyDevice().getOaid(), null,
                                                8, null
                                        );
                                    }
                                }
                        );
                        // The SDK getter forwards version, debugger plugin version, app id, app
                        // key and init status from the shared lazy SDK object.
                        DebugSdkBridge.INSTANCE.registerSdkInfoGetter(
                                new Function0<SdkInfo>() {
                                    @Override
                                    public final SdkInfo invoke() {
                                        return new SdkInfo(
                                                BasicInfoModel.this.lazySdk().getSdkVersion(),
                                                BasicInfoModel.this.lazySdk().getDebuggerPluginVersion(),
                                                BasicInfoModel.this.lazySdk().getAppId(),
                                                BasicInfoModel.this.lazySdk().getAppKey(),
                                                BasicInfoModel.this.lazySdk().getInitStatus(), null,
                                                32, null
                                        );
                                    }
                                }
                        );
                        // Rebuilds the five sections in the same order as the immediate list
                        // returned by getBasicInfoFoldList, so the update lines up section by
                        // section; app rows are read again from the context here.
                        final List<FoldListData> list = CollectionsKt.listOf(new FoldListData[]{
                                BasicInfoModel.this.buildAppFoldList(),
                                BasicInfoModel.this.buildDeviceIdFoldList(),
                                BasicInfoModel.this.buildDeviceFoldList(),
                                BasicInfoModel.this.buildSysFoldList(),
                                BasicInfoModel.this.buildNetFoldList()
                        });
                        // list is final so the posted runnable can capture it; the callback
                        // receives exactly the list built in this task.
                        DebugTaskManager.postToMainHandler$default(DebugTaskManager.INSTANCE,
                                new Runnable() {
                                    @Override
                                    public void run() {
                                        callback.invoke(list);
                                    }
                                }, 0L, 2, null
                        );
                    }
                }, 0L, 2, null
        );
    }

    @Override
    public List<FoldListData> getBasicInfoFoldList(
            Function1<? super List<FoldListData>, UnitObject> callback
    ) {
        // A null callback fails here with an exception before any task is scheduled.
        Intrinsics.checkNotNullParameter(callback, "updateCallback");
        // The task is started before the immediate list is built, so the two builds can overlap;
        // both read the same lazy device and SDK holders, and the caller gets this method's list
        // first and the task's list later through the callback.
        loadBasicInfoInThread(callback);
        // Same five sections in the same order, built synchronously on the caller's thread so the
        // screen has data before the task finishes.
        return CollectionsKt.listOf(new FoldListData[]{
                buildAppFoldList(),
                buildDeviceIdFoldList(),
                buildDeviceFoldList(),
                buildSysFoldList(),
                buildNetFoldList()
        });
    }
}
