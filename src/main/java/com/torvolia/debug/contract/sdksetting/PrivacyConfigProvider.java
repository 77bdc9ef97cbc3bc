/*
 * Builds the privacy settings shown on the SDK settings page. It reads the personalized-ad status
 * and the GDPR data level from TUSDK once, when invoke runs. It also registers a callback with
 * DebugSdkBridge that later writes the denied upload device-info list into that same config
 * object. A reader who holds the returned config therefore sees the denied list only after the
 * bridge has called back. The single shared instance is handed to a Lazy in SdkSettingModel.
 */
package com.torvolia.debug.contract.sdksetting;

import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import com.torvolia.core.api.TUSDK;
import com.torvolia.core.debugger.api.DebuggerSdkInfo;
import com.torvolia.core.debugger.api.ISdkInfoGetter;
import com.torvolia.debug.bean.SettingInfo;
import com.torvolia.debug.manager.DebugSdkBridge;
import com.torvolia.debug.util.DebugCommonUtilKt;

final class PrivacyConfigProvider extends Lambda<SettingInfo.PrivacyConfig> implements Function0<SettingInfo.PrivacyConfig> {
    public static final PrivacyConfigProvider instance = new PrivacyConfigProvider();

    public PrivacyConfigProvider() {
        super(0);
    }

    @Override
    public final SettingInfo.PrivacyConfig invoke() {
        final SettingInfo.PrivacyConfig config = new SettingInfo.PrivacyConfig(TUSDK.getPersionalizedAdStatus(), new SettingInfo.SdkPrivacyInfoSwitch(null, null, TUSDK.getGDPRDataLevel(DebugCommonUtilKt.getApplicationContext()), 0, 0, 27, null), null, 4, null);
        // The callback keeps a reference to config and changes it in place, so the object returned
        // below can gain its denied list after invoke has already returned.
        DebugSdkBridge.INSTANCE.registerSdkInfoGetter(new ISdkInfoGetter() {
            @Override // com.torvolia.core.debugger.api.ISdkInfoGetter
            public void onSdkInfoCallback(DebuggerSdkInfo debuggerSdkInfo) {
                String[] deniedUploadDeviceInfo;
                // A null info object or a null denied array leaves the config unchanged. A
                // non-null array replaces the whole list.
                if (debuggerSdkInfo != null && (deniedUploadDeviceInfo = debuggerSdkInfo.getDeniedUploadDeviceInfo()) != null) {
                    SettingInfo.SdkPrivacyInfoSwitch sdkPrivacyInfoSwitch = config.getSdkPrivacyInfoSwitch();
                    if (sdkPrivacyInfoSwitch != null) {
                        sdkPrivacyInfoSwitch.setDeniedUploadDeviceInfo(ArraysKt.toList(deniedUploadDeviceInfo));
                    }
                }
            }
        });
        return config;
    }
}
