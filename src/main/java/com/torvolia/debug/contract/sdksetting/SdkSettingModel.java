/*
 * Builds the two fold sections of the SDK settings page. The first is a privacy section built from
 * a lazily obtained PrivacyConfig. The second is a permission section built from the permissions
 * that the host app's package requests. buildFoldList always returns the privacy section first and
 * the permission section second. Every getPrivacyConfig call reads the same Lazy, so
 * PrivacyConfigProvider.invoke, and with it the registration of its SDK-info callback, runs at
 * most once per model instance. Any denied list that arrives later through that callback appears
 * only in folds built after it arrives.
 */
package com.torvolia.debug.contract.sdksetting;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.PermissionInfo;

import kotlin.collections.CollectionsKt;
import com.torvavel.weather.FileUtils;
import kotlin.jvm.internal.Intrinsics;
import com.torvavel.weather.Lazy;
import com.torvolia.debug.R;
import com.torvolia.debug.bean.FoldItem;
import com.torvolia.debug.bean.FoldItemType;
import com.torvolia.debug.bean.FoldListData;
import com.torvolia.debug.bean.MediatedInfo;
import com.torvolia.debug.bean.SettingInfo;
import com.torvolia.debug.ump.DebugUmpSdkManager;
import com.torvolia.debug.util.DebugCommonUtilKt;
import com.torvolia.debug.util.DebugLog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * SDK 设置页 Model 实现，负责构建隐私与权限折叠项数据。
 */
public final class SdkSettingModel implements SdkSettingContract.Model {

    /**
     * PrivacyConfigProvider runs when the value is first read, not when the model is constructed.
     */
    private final Lazy<SettingInfo.PrivacyConfig> privacyConfig = FileUtils.lazy(PrivacyConfigProvider.instance);

    @Override
    public List<FoldListData> buildFoldList() {
        return CollectionsKt.listOf(createPrivacyFold(), createPermissionFold());
    }

    private FoldListData createPrivacyFold() {
        String title = DebugCommonUtilKt.getFormattedString(R.string.torvolia_debug_privacy_setting);
        List<FoldItem> foldItemList = createPrivacyItems();
        return new FoldListData(title, foldItemList, false, null, null, 28, null);
    }

    /**
     * Lists every permission that the app's manifest requests, each as "name(label)". For example,
     * android.permission.CAMERA with label L becomes "android.permission.CAMERA(L)".
     */
    private FoldListData createPermissionFold() {
        List<String> permissionConfig = new ArrayList<>();
        try {
            PackageManager packageManager = DebugCommonUtilKt.getApplicationContext().getPackageManager();
            PackageInfo packageInfo = packageManager.getPackageInfo(
                    DebugCommonUtilKt.getApplicationContext().getPackageName(),
                    PackageManager.GET_PERMISSIONS
            );
            String[] requestedPermissions = packageInfo.requestedPermissions;
            // An app that requests no permissions reports null here. An empty array keeps the
            // loop, and so the fold, empty instead of failing.
            if (requestedPermissions == null) {
                requestedPermissions = new String[0];
            }
            for (String permission : requestedPermissions) {
                // getPermissionInfo throws for a permission the system does not know. The catch
                // below then ends the whole loop, so only the permissions listed before that one
                // get rows.
                PermissionInfo permissionInfo = packageManager.getPermissionInfo(permission, 0);
                String permissionLabel = permissionInfo.loadLabel(packageManager).toString();
                DebugLog.INSTANCE.d("SdkSettingModel", "createPermissionConfig() >>> permission: " + permission + " permissionLabel: " + permissionLabel);
                permissionConfig.add(String.format("%s(%s)", Arrays.copyOf(new Object[]{permission, permissionLabel}, 2)));
            }
        } catch (Throwable e) {
            DebugLog debugLog = DebugLog.INSTANCE;
            StringBuilder sb = new StringBuilder();
            sb.append("createPermissionConfig() >>> failed: ");
            debugLog.e("SdkSettingModel", sb.append(e.getMessage()).toString());
        }
        // Each collected string becomes a title-only FoldItem, in the order the package lists its
        // permissions.
        List permissionItemList = new ArrayList(permissionConfig.size());
        for (String permissionText : permissionConfig) {
            permissionItemList.add(new FoldItem(permissionText, null, null, null, null, false, null, null, null, null, 1022, null));
        }
        String title = DebugCommonUtilKt.getFormattedString(R.string.torvolia_debug_permission_setting);
        return new FoldListData(title, permissionItemList, false, null, null, 28, null);
    }

    private SettingInfo.PrivacyConfig getPrivacyConfig() {
        return privacyConfig.getValue();
    }

    /**
     * Builds the privacy rows. The first row is always the denied-upload row. The second row
     * depends on the SDK flavour: the personalized-ad status for the CN SDK, and the GDPR data
     * level otherwise.
     */
    private List<FoldItem> createPrivacyItems() {
        List<FoldItem> items = new ArrayList<>();
        StringBuilder deniedUploadData = new StringBuilder();
        int length = 0;
        // length is used only to leave the trailing comma off the last entry.
        List<String> deniedUploadDeviceInfo = getPrivacyConfig().getSdkPrivacyInfoSwitch() != null ? getPrivacyConfig().getSdkPrivacyInfoSwitch().getDeniedUploadDeviceInfo() : null;
        if (deniedUploadDeviceInfo != null) {
            length = deniedUploadDeviceInfo.size();
        }
        int i = 0;
        if (getPrivacyConfig().getSdkPrivacyInfoSwitch() != null) {
            Iterable iterable = getPrivacyConfig().getSdkPrivacyInfoSwitch().getDeniedUploadDeviceInfo();
            if (iterable != null) {
                // Joins the denied entries with commas and no spaces. For example, ["a", "b", "c"]
                // gives "a,b" after two steps and "a,b,c" at the end, because the index 2 equals
                // length - 1.
                for (Object t : iterable) {
                    // i can only go negative if the index wraps past Integer.MAX_VALUE;
                    // throwIndexOverflow stops the join before that happens.
                    if (i < 0) {
                        CollectionsKt.throwIndexOverflow();
                    }
                    deniedUploadData.append((String) t);
                    int index = i;
                    if (index != length - 1) {
                        deniedUploadData.append(",");
                    }
                    i++;
                }
            }
        }
        String deniedUploadDataTitle = DebugCommonUtilKt.getFormattedString(R.string.torvolia_debug_data_upload_setting);
        String deniedUploadDataSub = deniedUploadData.toString();
        // An empty join, whether the list is null, empty, or made of empty strings, shows the
        // "none" resource text as the subtitle instead.
        if (deniedUploadDataSub.length() == 0) {
            deniedUploadDataSub = DebugCommonUtilKt.getFormattedString(R.string.torvolia_debug_data_upload_setting_none);
        }
        Intrinsics.checkNotNullExpressionValue(deniedUploadDataSub, "deniedData.toString().if…ta_upload_setting_none) }");
        String deniedUploadDataValue = deniedUploadData.toString();
        Intrinsics.checkNotNullExpressionValue(deniedUploadDataValue, "deniedData.toString()");
        // The row type is chosen from the raw joined text, not from the substituted subtitle. So
        // an empty list gives BASIC_INFO even though the "none" text is displayed.
        FoldItemType deniedUploadDataType = deniedUploadDataValue.length() > 0 ? FoldItemType.BASIC_INFO_SUB : FoldItemType.BASIC_INFO;
        FoldItem foldItem = new FoldItem(deniedUploadDataTitle, deniedUploadDataSub, deniedUploadDataType, null, null, false, null, null, null, null, 1016, null);
        items.add(foldItem);
        if (DebugCommonUtilKt.isCnSdk()) {
            FoldItem foldItem2 = new FoldItem(DebugCommonUtilKt.getFormattedString(R.string.torvolia_debug_personal_ad_setting), getPrivacyConfig().getPersonalizedAdStatus(), null, null, null, false, null, null, null, null, 1020, null);
            items.add(foldItem2);
        } else {
            // A missing switch object or a null GDPR level is shown as an empty value.
            String gdprDataLevel = getPrivacyConfig().getSdkPrivacyInfoSwitch() != null ? getPrivacyConfig().getSdkPrivacyInfoSwitch().getGdprDataLevel() : null;
            FoldItem foldItem3 = new FoldItem(
                    DebugCommonUtilKt.getFormattedString(R.string.torvolia_debug_gdpr_setting),
                    gdprDataLevel == null ? "" : gdprDataLevel,
                    null,
                    null,
                    null,
                    false,
                    null,
                    null,
                    null,
                    null,
                    1020,
                    null
            );
            items.add(foldItem3);
        }
        return items;
    }

    private MediatedInfo.MediatedStatus getMediatedStatus() {
        return DebugUmpSdkManager.INSTANCE.isAvailable() ? MediatedInfo.MediatedStatus.SUCCEED : MediatedInfo.MediatedStatus.UNMEDIATED;
    }
}
