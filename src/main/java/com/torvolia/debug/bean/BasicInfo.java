/*
 * Groups three value holders for the debugger: App with package and version data, Device with
 * advertising, hardware, network and locale fields, and Sdk with plugin and SDK versions, app
 * credentials, init status and debug key. Each has Kotlin data-class members: componentN accessors
 * in constructor order, copy and copy$default, and equals, hashCode and toString over every field.
 * The outer class itself declares no fields or methods, only constructors.
 */
package com.torvolia.debug.bean;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class BasicInfo {

    /**
     * Immutable: all three fields are final and there are no setters, so copy is the way to get a
     * changed value.
     */
    public static final class App {

        private final String packageName;

        private final String versionName;

        private final int versionCode;

        /**
         * Nulls are accepted for both strings; equals, hashCode and toString all handle them.
         */
        public App(String str, String str2, int i) {
            this.packageName = str;
            this.versionName = str2;
            this.versionCode = i;
        }

        public final String getPackageName() {
            return this.packageName;
        }

        public final String getVersionName() {
            return this.versionName;
        }

        public final int getVersionCode() {
            return this.versionCode;
        }
        
        /**
         * The componentN methods return the fields in constructor order, the positional form
         * Kotlin destructuring uses: component1 is packageName and component3 is versionCode.
         */
        public final String component1() {
            return this.packageName;
        }

        public final String component2() {
            return this.versionName;
        }

        public final int component3() {
            return this.versionCode;
        }

        // Bits of i2 select which arguments fall back to this instance's values
        public static App copy$default(App app, String str, String str2, int i, int i2, Object obj) {
            // Example: i2 = 5 sets bits 1 and 4, so packageName and versionCode come from app and
            // only versionName comes from str2. With i2 = 0 all three arguments are used.
            if ((i2 & 1) != 0) {
                str = app.packageName;
            }
            if ((i2 & 2) != 0) {
                str2 = app.versionName;
            }
            if ((i2 & 4) != 0) {
                i = app.versionCode;
            }
            return app.copy(str, str2, i);
        }

        /**
         * Always returns a new App built only from the arguments; the receiver's fields are not
         * read here.
         */
        public final App copy(String str, String str2, int i) {
            return new App(str, str2, i);
        }

        @Override
        public boolean equals(Object that) {
            if (this == that) {
                return true;
            }
            if (!(that instanceof App)) {
                return false;
            }
            App app = (App) that;
            if (!Intrinsics.areEqual(this.packageName, app.packageName)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.versionName, app.versionName)) {
                return false;
            }
            return this.versionCode == app.versionCode;
        }

        @Override
        public int hashCode() {
            String str = this.packageName;
            // Null strings hash as 0 and each step multiplies by 31, so equal Apps always hash
            // equally. Example: both strings null with versionCode 7 gives (0 * 31 + 0) * 31 + 7 =
            // 7.
            int hashCode = (str != null ? str.hashCode() : 0) * 31;
            String str2 = this.versionName;
            return ((hashCode + (str2 != null ? str2.hashCode() : 0)) * 31) + this.versionCode;
        }

        @Override
        public String toString() {
            // Null fields print as the text null.
            return "App(packageName=" + this.packageName + ", versionName=" + this.versionName + ", versionCode=" + this.versionCode + ')';
        }
    }

    /**
     * Holds device identifiers. gaid, oaid, androidId, imei, mac, upId, mnc and mcc can change
     * through setters. brand, module, versionName, versionCode, language, timeZone, netType and
     * ipAddress are fixed at construction.
     */
    public static final class Device {
        private String gaid;
        private String oaid;
        private String androidId;
        private String imei;
        private String mac;
        private String upId;
        private final String brand;
        private final String module;
        private final String versionName;
        private final String versionCode;

        private final String language;

        private final String timeZone;

        private final String netType;

        private final String ipAddress;

        private String mnc;

        private String mcc;

        /**
         * The parameter order here defines the componentN numbering and the bit order in
         * copy$default, so reordering it changes both.
         */
        public Device(String gaid, String oaid, String androidId, String imei, String mac,
                      String upId, String brand, String module, String versionName, String versionCode,
                      String language, String timeZone, String netType, String ipAddress, String mnc, String mcc) {
            this.gaid = gaid;
            this.oaid = oaid;
            this.androidId = androidId;
            this.imei = imei;
            this.mac = mac;
            this.upId = upId;
            this.brand = brand;
            this.module = module;
            this.versionName = versionName;
            this.versionCode = versionCode;
            this.language = language;
            this.timeZone = timeZone;
            this.netType = netType;
            this.ipAddress = ipAddress;
            this.mnc = mnc;
            this.mcc = mcc;
        }

        /**
         * component1 through component16 follow the constructor order, from gaid to mcc.
         */
        public final String component1() {
            return this.gaid;
        }

        public final String component2() {
            return this.oaid;
        }

        public final String component3() {
            return this.androidId;
        }

        public final String component4() {
            return this.imei;
        }

        public final String component5() {
            return this.mac;
        }

        public final String component6() {
            return this.upId;
        }

        public final String component7() {
            return this.brand;
        }

        public final String component8() {
            return this.module;
        }

        public final String component9() {
            return this.versionName;
        }

        public final String component10() {
            return this.versionCode;
        }

        public final String component11() {
            return this.language;
        }

        public final String component12() {
            return this.timeZone;
        }

        public final String component13() {
            return this.netType;
        }

        public final String component14() {
            return this.ipAddress;
        }

        public final String component15() {
            return this.mnc;
        }

        public final String component16() {
            return this.mcc;
        }

        public final String getGaid() {
            return this.gaid;
        }

        public final String getOaid() {
            return this.oaid;
        }

        public final String getAndroidId() {
            return this.androidId;
        }

        public final String getImei() {
            return this.imei;
        }

        public final String getMac() {
            return this.mac;
        }

        public final String getUpId() {
            return this.upId;
        }

        public final String getBrand() {
            return this.brand;
        }

        public final String getModule() {
            return this.module;
        }

        public final String getVersionName() {
            return this.versionName;
        }

        public final String getVersionCode() {
            return this.versionCode;
        }

        public final String getLanguage() {
            return this.language;
        }

        public final String getTimeZone() {
            return this.timeZone;
        }

        public final String getNetType() {
            return this.netType;
        }

        public final String getIpAddress() {
            return this.ipAddress;
        }

        public final String getMnc() {
            return this.mnc;
        }

        public final String getMcc() {
            return this.mcc;
        }

        /**
         * Builds a new Device from the sixteen arguments alone. Current values set through setters
         * reach the copy only via copy$default, which reads the receiver's fields.
         */
        public final Device copy(String str, String str2, String str3, String str4, String str5, String str6, String str7, String str8, String str9, String str10, String str11, String str12, String str13, String str14, String str15, String str16) {
            return new Device(str, str2, str3, str4, str5, str6, str7, str8, str9, str10, str11, str12, str13, str14, str15, str16);
        }

        // Bits of i select which arguments fall back to this instance's values
        public static Device copy$default(Device device, String str, String str2, String str3, String str4, String str5, String str6, String str7, String str8, String str9, String str10, String str11, String str12, String str13, String str14, String str15, String str16, int i, Object obj) {
            int i2 = i;
            // Bit value 2^k covers the k-th constructor parameter counting from zero, so 1 is gaid
            // and 32768 is mcc. Example: i = 3 keeps the receiver's gaid and oaid and takes the
            // other fourteen values from the arguments. With i = 65535 the result is a
            // field-for-field duplicate.
            return device.copy((i2 & 1) != 0 ? device.gaid : str, (i2 & 2) != 0 ? device.oaid : str2, (i2 & 4) != 0 ? device.androidId : str3, (i2 & 8) != 0 ? device.imei : str4, (i2 & 16) != 0 ? device.mac : str5, (i2 & 32) != 0 ? device.upId : str6, (i2 & 64) != 0 ? device.brand : str7, (i2 & 128) != 0 ? device.module : str8, (i2 & 256) != 0 ? device.versionName : str9, (i2 & 512) != 0 ? device.versionCode : str10, (i2 & 1024) != 0 ? device.language : str11, (i2 & 2048) != 0 ? device.timeZone : str12, (i2 & 4096) != 0 ? device.netType : str13, (i2 & 8192) != 0 ? device.ipAddress : str14, (i2 & 16384) != 0 ? device.mnc : str15, (i2 & 32768) != 0 ? device.mcc : str16);
        }

        /**
         * Every mutable field takes part in equals and hashCode. A Device used as a HashMap key or
         * HashSet element must not be changed while it is stored.
         */
        public final void setGaid(String str) {
            this.gaid = str;
        }

        public final void setOaid(String str) {
            this.oaid = str;
        }

        public final void setAndroidId(String str) {
            this.androidId = str;
        }

        public final void setImei(String str) {
            this.imei = str;
        }

        public final void setMac(String str) {
            this.mac = str;
        }

        public final void setUpId(String str) {
            this.upId = str;
        }

        public final void setMnc(String str) {
            this.mnc = str;
        }

        public final void setMcc(String str) {
            this.mcc = str;
        }

        @Override
        public boolean equals(Object that) {
            // Compares all sixteen fields in constructor order and stops at the first mismatch;
            // two null values compare as equal.
            if (this == that) {
                return true;
            }
            if (!(that instanceof Device)) {
                return false;
            }
            Device device = (Device) that;
            if (!Intrinsics.areEqual(this.gaid, device.gaid)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.oaid, device.oaid)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.androidId, device.androidId)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.imei, device.imei)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.mac, device.mac)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.upId, device.upId)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.brand, device.brand)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.module, device.module)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.versionName, device.versionName)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.versionCode, device.versionCode)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.language, device.language)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.timeZone, device.timeZone)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.netType, device.netType)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.ipAddress, device.ipAddress)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.mnc, device.mnc)) {
                return false;
            }
            return Intrinsics.areEqual(this.mcc, device.mcc);
        }

        @Override
        public int hashCode() {
            String str = this.gaid;
            // Uses the same 31-multiplier scheme over all sixteen fields, with nulls counted as 0;
            // int overflow wraps without error.
            int hashCode = (str != null ? str.hashCode() : 0) * 31;
            String str2 = this.oaid;
            int hashCode2 = (hashCode + (str2 != null ? str2.hashCode() : 0)) * 31;
            String str3 = this.androidId;
            int hashCode3 = (hashCode2 + (str3 != null ? str3.hashCode() : 0)) * 31;
            String str4 = this.imei;
            int hashCode4 = (hashCode3 + (str4 != null ? str4.hashCode() : 0)) * 31;
            String str5 = this.mac;
            int hashCode5 = (hashCode4 + (str5 != null ? str5.hashCode() : 0)) * 31;
            String str6 = this.upId;
            int hashCode6 = (hashCode5 + (str6 != null ? str6.hashCode() : 0)) * 31;
            String str7 = this.brand;
            int hashCode7 = (hashCode6 + (str7 != null ? str7.hashCode() : 0)) * 31;
            String str8 = this.module;
            int hashCode8 = (hashCode7 + (str8 != null ? str8.hashCode() : 0)) * 31;
            String str9 = this.versionName;
            int hashCode9 = (hashCode8 + (str9 != null ? str9.hashCode() : 0)) * 31;
            String str10 = this.versionCode;
            int hashCode10 = (hashCode9 + (str10 != null ? str10.hashCode() : 0)) * 31;
            String str11 = this.language;
            int hashCode11 = (hashCode10 + (str11 != null ? str11.hashCode() : 0)) * 31;
            String str12 = this.timeZone;
            int hashCode12 = (hashCode11 + (str12 != null ? str12.hashCode() : 0)) * 31;
            String str13 = this.netType;
            int hashCode13 = (hashCode12 + (str13 != null ? str13.hashCode() : 0)) * 31;
            String str14 = this.ipAddress;
            int hashCode14 = (hashCode13 + (str14 != null ? str14.hashCode() : 0)) * 31;
            String str15 = this.mnc;
            int hashCode15 = (hashCode14 + (str15 != null ? str15.hashCode() : 0)) * 31;
            String str16 = this.mcc;
            return hashCode15 + (str16 != null ? str16.hashCode() : 0);
        }

        @Override
        public String toString() {
            // Prints all sixteen fields in constructor order, with nulls as the text null.
            return "Device(gaid=" + this.gaid + ", oaid=" + this.oaid + ", androidId=" + this.androidId + ", imei=" + this.imei + ", mac=" + this.mac + ", upId=" + this.upId + ", brand=" + this.brand + ", module=" + this.module + ", versionName=" + this.versionName + ", versionCode=" + this.versionCode + ", language=" + this.language + ", timeZone=" + this.timeZone + ", netType=" + this.netType + ", ipAddress=" + this.ipAddress + ", mnc=" + this.mnc + ", mcc=" + this.mcc + ')';
        }
    }

    /**
     * Describes SDK state. debuggerPluginVersion, sdkVersion, appKey and debugKey are fixed, while
     * appId and initStatus can change through setters.
     */
    public static final class Sdk {
        private final String debuggerPluginVersion;
        private final String sdkVersion;
        private String appId;
        private final String appKey;
        /**
         * isInitialized treats only the value 1 as initialized; any other value, including the
         * default 0, is not.
         */
        private int initStatus;
        private final String debugKey;

        public Sdk(String str, String str2, String str3, String str4, int i, String str5) {
            this.debuggerPluginVersion = str;
            this.sdkVersion = str2;
            this.appId = str3;
            this.appKey = str4;
            this.initStatus = i;
            this.debugKey = str5;
        }

        // Bits of i2 select which arguments take their default values
        public Sdk(String str, String str2, String str3, String str4, int i, String str5, int i2, DefaultConstructorMarker defaultConstructorMarker) {
            // Bits 1 and 2 are not tested, so debuggerPluginVersion and sdkVersion always come
            // from the arguments. Example: i2 = 48 (bits 16 and 32) keeps appId and appKey from
            // the arguments, and sets initStatus to 0 and debugKey to an empty string.
            this(str, str2, (i2 & 4) != 0 ? "" : str3, (i2 & 8) != 0 ? "" : str4, (i2 & 16) != 0 ? 0 : i, (i2 & 32) != 0 ? "" : str5);
        }
        
        /**
         * component1 through component6 follow the constructor order, from debuggerPluginVersion
         * to debugKey.
         */
        public final String component1() {
            return this.debuggerPluginVersion;
        }

        public final String component2() {
            return this.sdkVersion;
        }

        public final String component3() {
            return this.appId;
        }

        public final String component4() {
            return this.appKey;
        }

        public final int component5() {
            return this.initStatus;
        }

        public final String component6() {
            return this.debugKey;
        }

        public final String getAppId() {
            return this.appId;
        }

        public final String getAppKey() {
            return this.appKey;
        }

        public final String getDebugKey() {
            return this.debugKey;
        }

        public final String getDebuggerPluginVersion() {
            return this.debuggerPluginVersion;
        }

        public final int getInitStatus() {
            return this.initStatus;
        }

        public final String getSdkVersion() {
            return this.sdkVersion;
        }

        /**
         * Example: after setInitStatus(1) this returns true; after setInitStatus(2) or
         * setInitStatus(-1) it returns false.
         */
        public final boolean isInitialized() {
            return this.initStatus == 1;
        }

        public final Sdk copy(String str, String str2, String str3, String str4, int i, String str5) {
            return new Sdk(str, str2, str3, str4, i, str5);
        }

        // Bits of i2 select which arguments fall back to this instance's values
        public static Sdk copy$default(Sdk sdk, String str, String str2, String str3, String str4, int i, String str5, int i2, Object obj) {
            int i3 = i2;
            // Uses the same bit layout as the defaults constructor, but a set bit copies the
            // receiver's current value instead of a default. Example: i2 = 16 keeps the current
            // initStatus and takes everything else from the arguments.
            return sdk.copy((i3 & 1) != 0 ? sdk.debuggerPluginVersion : str, (i3 & 2) != 0 ? sdk.sdkVersion : str2, (i3 & 4) != 0 ? sdk.appId : str3, (i3 & 8) != 0 ? sdk.appKey : str4, (i3 & 16) != 0 ? sdk.initStatus : i, (i3 & 32) != 0 ? sdk.debugKey : str5);
        }

        /**
         * appId and initStatus take part in equals and hashCode, so changing either one changes
         * both results.
         */
        public final void setAppId(String str) {
            this.appId = str;
        }

        public final void setInitStatus(int i) {
            this.initStatus = i;
        }

        @Override
        public boolean equals(Object that) {
            if (this == that) {
                return true;
            }
            if (!(that instanceof Sdk)) {
                return false;
            }
            Sdk sdk = (Sdk) that;
            if (!Intrinsics.areEqual(this.debuggerPluginVersion, sdk.debuggerPluginVersion)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.sdkVersion, sdk.sdkVersion)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.appId, sdk.appId)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.appKey, sdk.appKey)) {
                return false;
            }
            if (this.initStatus != sdk.initStatus) {
                return false;
            }
            return Intrinsics.areEqual(this.debugKey, sdk.debugKey);
        }

        @Override
        public int hashCode() {
            String str = this.debuggerPluginVersion;
            int hashCode = (str != null ? str.hashCode() : 0) * 31;
            String str2 = this.sdkVersion;
            int hashCode2 = (hashCode + (str2 != null ? str2.hashCode() : 0)) * 31;
            String str3 = this.appId;
            int hashCode3 = (hashCode2 + (str3 != null ? str3.hashCode() : 0)) * 31;
            String str4 = this.appKey;
            // initStatus is added as a raw int between appKey and debugKey. Example: with every
            // string null and initStatus 1, the steps give 0, 0, 0, then (0 + 1) * 31 = 31, and
            // the final result is 31.
            int hashCode4 = ((((hashCode3 + (str4 != null ? str4.hashCode() : 0)) * 31) + this.initStatus) * 31);
            String str5 = this.debugKey;
            return hashCode4 + (str5 != null ? str5.hashCode() : 0);
        }

        @Override
        public String toString() {
            return "Sdk(debuggerPluginVersion=" + this.debuggerPluginVersion + ", sdkVersion=" + this.sdkVersion + ", appId=" + this.appId + ", appKey=" + this.appKey + ", initStatus=" + this.initStatus + ", debugKey=" + this.debugKey + ')';
        }
    }

    /**
     * The public constructor ignores its marker argument and delegates to this one.
     */
    private BasicInfo() {
    }

    public BasicInfo(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }
}
