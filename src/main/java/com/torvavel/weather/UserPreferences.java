/*
 * Singleton store of user, account and app-state settings built on PreferenceHolder. The static
 * initializer creates 33 PropertyRef descriptors, one per property, then builds a delegate for
 * each through a PreferenceHolder or DensityUtil factory and binds it to the descriptor at the
 * same index. Twenty-four delegates are kept in static fields and used by the accessors below,
 * each call passing the delegate with its matching descriptor; the other nine are bound but kept
 * in no field, so no accessor reaches them. getPreferenceName overrides the superclass to return
 * SharedPrefKeys.prefixedKey.
 */
package com.torvavel.weather;

import java.util.Locale;

public final class UserPreferences extends PreferenceHolder {
    /**
     * One descriptor per property: owner class, property name and JVM getter signature ("()J"
     * long, "()Z" boolean, "()I" int, otherwise String). The index order 0 to 32 is the contract
     * between the binds and the accessors.
     */
    public static final PrefProperty<Object>[] $$delegatedProperties;
    public static final UserPreferences INSTANCE;
    /**
     * Each delegate field pairs with one fixed index in $$delegatedProperties (userToken 0, token
     * 4, todayPermissionRequest 14, lastQuitAppTime 32); reading or writing with a different index
     * would pass the wrong descriptor.
     */
    public static final StringPreferenceProperty userToken$delegate;
    public static final PreferenceProperty accountId$delegate;
    public static final StringPreferenceProperty accountName$delegate;
    public static final StringPreferenceProperty accountPhoto$delegate;
    public static final StringPreferenceProperty token$delegate;
    public static final StringPreferenceProperty resHost$delegate;
    /**
     * Boolean properties are built by DensityUtil.createSharedFlowState rather than by a
     * PreferenceHolder factory.
     */
    public static final BooleanPreference newInstaller$delegate;
    /**
     * Int properties, this one and the two locked-popup counters, come from
     * PreferenceHolder.intPreference with only INSTANCE passed.
     */
    public static final IntPreference installVersionCode$delegate;
    public static final StringPreferenceProperty userId$delegate;
    public static final StringPreferenceProperty userCountry$delegate;
    public static final StringPreferenceProperty userProvince$delegate;
    /**
     * Like accountId, these PreferenceProperty fields hold long properties built by longPreference
     * and read back through a Long cast.
     */
    public static final PreferenceProperty todayDateTime$delegate;
    public static final BooleanPreference todayPermissionRequest$delegate;
    public static final BooleanPreference spRequestNoticePermission$delegate;
    public static final PreferenceProperty spFirstOpenAppTime$delegate;
    public static final PreferenceProperty lastNewsAlertShowTime$delegate;
    public static final PreferenceProperty lastLockScreenNewsAlertShowTime$delegate;
    public static final PreferenceProperty lastDeeplinkTime$delegate;
    public static final StringPreferenceProperty lastDeeplinkUriString$delegate;
    public static final IntPreference morningLockedPopShownCount$delegate;
    public static final IntPreference eveningLockedPopShownCount$delegate;
    public static final StringPreferenceProperty initTempToken$delegate;
    public static final StringPreferenceProperty initTempResHost$delegate;
    public static final PreferenceProperty lastQuitAppTime$delegate;

    static {
        // Nine entries (userCity, userCityId, userConfigVersion, msgReminderSwitch,
        // weatherReminderSwitch, lastCommentAlertShowTime, qaTestChannel, topicsNetRequestNum,
        // topicsNetRequestTime) are bound below without a field; an accessor for one of them needs
        // its delegate stored first.
        $$delegatedProperties = new PrefProperty[]{new PropertyRef(UserPreferences.class, "userToken", "getUserToken()Ljava/lang/String;", 0), new PropertyRef(UserPreferences.class, "accountId", "getAccountId()J", 0), new PropertyRef(UserPreferences.class, "accountName", "getAccountName()Ljava/lang/String;", 0), new PropertyRef(UserPreferences.class, "accountPhoto", "getAccountPhoto()Ljava/lang/String;", 0), new PropertyRef(UserPreferences.class, "token", "getToken()Ljava/lang/String;", 0), new PropertyRef(UserPreferences.class, "resHost", "getResHost()Ljava/lang/String;", 0), new PropertyRef(UserPreferences.class, "newInstaller", "getNewInstaller()Z", 0), new PropertyRef(UserPreferences.class, "installVersionCode", "getInstallVersionCode()I", 0), new PropertyRef(UserPreferences.class, "userId", "getUserId()Ljava/lang/String;", 0), new PropertyRef(UserPreferences.class, "userCountry", "getUserCountry()Ljava/lang/String;", 0), new PropertyRef(UserPreferences.class, "userProvince", "getUserProvince()Ljava/lang/String;", 0), new PropertyRef(UserPreferences.class, "userCity", "getUserCity()Ljava/lang/String;", 0), new PropertyRef(UserPreferences.class, "userCityId", "getUserCityId()Ljava/lang/String;", 0), new PropertyRef(UserPreferences.class, "todayDateTime", "getTodayDateTime()J", 0), new PropertyRef(UserPreferences.class, "todayPermissionRequest", "getTodayPermissionRequest()Z", 0), new PropertyRef(UserPreferences.class, "spRequestNoticePermission", "getSpRequestNoticePermission()Z", 0), new PropertyRef(UserPreferences.class, "userConfigVersion", "getUserConfigVersion()I", 0), new PropertyRef(UserPreferences.class, "msgReminderSwitch", "getMsgReminderSwitch()Z", 0), new PropertyRef(UserPreferences.class, "weatherReminderSwitch", "getWeatherReminderSwitch()Z", 0), new PropertyRef(UserPreferences.class, "spFirstOpenAppTime", "getSpFirstOpenAppTime()J", 0), new PropertyRef(UserPreferences.class, "lastNewsAlertShowTime", "getLastNewsAlertShowTime()J", 0), new PropertyRef(UserPreferences.class, "lastLockScreenNewsAlertShowTime", "getLastLockScreenNewsAlertShowTime()J", 0), new PropertyRef(UserPreferences.class, "lastCommentAlertShowTime", "getLastCommentAlertShowTime()J", 0), new PropertyRef(UserPreferences.class, "lastDeeplinkTime", "getLastDeeplinkTime()J", 0), new PropertyRef(UserPreferences.class, "lastDeeplinkUriString", "getLastDeeplinkUriString()Ljava/lang/String;", 0), new PropertyRef(UserPreferences.class, "morningLockedPopShownCount", "getMorningLockedPopShownCount()I", 0), new PropertyRef(UserPreferences.class, "eveningLockedPopShownCount", "getEveningLockedPopShownCount()I", 0), new PropertyRef(UserPreferences.class, "initTempToken", "getInitTempToken()Ljava/lang/String;", 0), new PropertyRef(UserPreferences.class, "initTempResHost", "getInitTempResHost()Ljava/lang/String;", 0), new PropertyRef(UserPreferences.class, "qaTestChannel", "getQaTestChannel()Ljava/lang/String;", 0), new PropertyRef(UserPreferences.class, "topicsNetRequestNum", "getTopicsNetRequestNum()I", 0), new PropertyRef(UserPreferences.class, "topicsNetRequestTime", "getTopicsNetRequestTime()J", 0), new PropertyRef(UserPreferences.class, "lastQuitAppTime", "getLastQuitAppTime()J", 0)};
        // INSTANCE is assigned after the descriptor array and before any factory, since every
        // factory and bind call below receives it; moving this line later would hand them null.
        INSTANCE = new UserPreferences();
        // userToken and token are the only string properties built with a non-null third argument
        // ("user" and "userToken") and last argument 4; every other string property passes null
        // and 6.
        userToken$delegate = PreferenceHolder.stringPreference(INSTANCE, "", "user", 4);
        userToken$delegate.bind(INSTANCE, $$delegatedProperties[0]);
        // Long and int factories receive only INSTANCE, so no value for the property is given
        // here.
        accountId$delegate = PreferenceHolder.longPreference(INSTANCE);
        accountId$delegate.bind(INSTANCE, $$delegatedProperties[1]);
        accountName$delegate = PreferenceHolder.stringPreference(INSTANCE, "", null, 6);
        accountName$delegate.bind(INSTANCE, $$delegatedProperties[2]);
        accountPhoto$delegate = PreferenceHolder.stringPreference(INSTANCE, "", null, 6);
        accountPhoto$delegate.bind(INSTANCE, $$delegatedProperties[3]);
        token$delegate = PreferenceHolder.stringPreference(INSTANCE, "", "userToken", 4);
        token$delegate.bind(INSTANCE, $$delegatedProperties[4]);
        resHost$delegate = PreferenceHolder.stringPreference(INSTANCE, "", null, 6);
        resHost$delegate.bind(INSTANCE, $$delegatedProperties[5]);
        // The boolean passed is true for newInstaller and the two reminder switches, false for the
        // two permission flags.
        newInstaller$delegate = DensityUtil.createSharedFlowState(INSTANCE, true);
        newInstaller$delegate.bind(INSTANCE, $$delegatedProperties[6]);
        installVersionCode$delegate = PreferenceHolder.intPreference(INSTANCE);
        installVersionCode$delegate.bind(INSTANCE, $$delegatedProperties[7]);
        userId$delegate = PreferenceHolder.stringPreference(INSTANCE, "", null, 6);
        userId$delegate.bind(INSTANCE, $$delegatedProperties[8]);
        // userCountry gets Locale.US.getCountry() as its second argument, evaluated once when the
        // class initializes.
        userCountry$delegate = PreferenceHolder.stringPreference(INSTANCE, Locale.US.getCountry(), null, 6);
        userCountry$delegate.bind(INSTANCE, $$delegatedProperties[9]);
        userProvince$delegate = PreferenceHolder.stringPreference(INSTANCE, "New York", null, 6);
        userProvince$delegate.bind(INSTANCE, $$delegatedProperties[10]);
        // userCity (11) and userCityId (12) are created and bound inline; their delegates are not
        // kept, so nothing in this class reads them.
        PreferenceHolder.stringPreference(INSTANCE, "New York", null, 6).bind(INSTANCE, $$delegatedProperties[11]);
        PreferenceHolder.stringPreference(INSTANCE, "349727", null, 6).bind(INSTANCE, $$delegatedProperties[12]);
        todayDateTime$delegate = PreferenceHolder.longPreference(INSTANCE);
        todayDateTime$delegate.bind(INSTANCE, $$delegatedProperties[13]);
        todayPermissionRequest$delegate = DensityUtil.createSharedFlowState(INSTANCE, false);
        todayPermissionRequest$delegate.bind(INSTANCE, $$delegatedProperties[14]);
        spRequestNoticePermission$delegate = DensityUtil.createSharedFlowState(INSTANCE, false);
        spRequestNoticePermission$delegate.bind(INSTANCE, $$delegatedProperties[15]);
        // Indices 16 to 18 (userConfigVersion, msgReminderSwitch, weatherReminderSwitch) are
        // likewise bound without fields.
        PreferenceHolder.intPreference(INSTANCE).bind(INSTANCE, $$delegatedProperties[16]);
        DensityUtil.createSharedFlowState(INSTANCE, true).bind(INSTANCE, $$delegatedProperties[17]);
        DensityUtil.createSharedFlowState(INSTANCE, true).bind(INSTANCE, $$delegatedProperties[18]);
        spFirstOpenAppTime$delegate = PreferenceHolder.longPreference(INSTANCE);
        spFirstOpenAppTime$delegate.bind(INSTANCE, $$delegatedProperties[19]);
        lastNewsAlertShowTime$delegate = PreferenceHolder.longPreference(INSTANCE);
        lastNewsAlertShowTime$delegate.bind(INSTANCE, $$delegatedProperties[20]);
        lastLockScreenNewsAlertShowTime$delegate = PreferenceHolder.longPreference(INSTANCE);
        lastLockScreenNewsAlertShowTime$delegate.bind(INSTANCE, $$delegatedProperties[21]);
        // Index 22, lastCommentAlertShowTime, is bound without a field.
        PreferenceHolder.longPreference(INSTANCE).bind(INSTANCE, $$delegatedProperties[22]);
        lastDeeplinkTime$delegate = PreferenceHolder.longPreference(INSTANCE);
        lastDeeplinkTime$delegate.bind(INSTANCE, $$delegatedProperties[23]);
        lastDeeplinkUriString$delegate = PreferenceHolder.stringPreference(INSTANCE, "", null, 6);
        lastDeeplinkUriString$delegate.bind(INSTANCE, $$delegatedProperties[24]);
        morningLockedPopShownCount$delegate = PreferenceHolder.intPreference(INSTANCE);
        morningLockedPopShownCount$delegate.bind(INSTANCE, $$delegatedProperties[25]);
        eveningLockedPopShownCount$delegate = PreferenceHolder.intPreference(INSTANCE);
        eveningLockedPopShownCount$delegate.bind(INSTANCE, $$delegatedProperties[26]);
        initTempToken$delegate = PreferenceHolder.stringPreference(INSTANCE, "", null, 6);
        initTempToken$delegate.bind(INSTANCE, $$delegatedProperties[27]);
        initTempResHost$delegate = PreferenceHolder.stringPreference(INSTANCE, "", null, 6);
        initTempResHost$delegate.bind(INSTANCE, $$delegatedProperties[28]);
        // Indices 29 to 31 (qaTestChannel with "test", topicsNetRequestNum, topicsNetRequestTime)
        // are bound without fields.
        PreferenceHolder.stringPreference(INSTANCE, "test", null, 6).bind(INSTANCE, $$delegatedProperties[29]);
        PreferenceHolder.intPreference(INSTANCE).bind(INSTANCE, $$delegatedProperties[30]);
        PreferenceHolder.longPreference(INSTANCE).bind(INSTANCE, $$delegatedProperties[31]);
        lastQuitAppTime$delegate = PreferenceHolder.longPreference(INSTANCE);
        // This bind uses index 32, the last array slot; a new property must extend the array and
        // bind at the next index.
        lastQuitAppTime$delegate.bind(INSTANCE, $$delegatedProperties[32]);
    }

    public UserPreferences() {
        super(0);
    }

    @Override
    public final String getPreferenceName() {
        // Returns the SharedPrefKeys value rather than a literal, so the name follows that
        // constant.
        return SharedPrefKeys.prefixedKey;
    }

    /**
     * Reads the same delegate with the same index 4 as getToken, so both return the same value.
     */
    public final String getToken2() {
        return (String) token$delegate.getValue(this, $$delegatedProperties[4]);
    }

    /**
     * Clears only the per-day state: todayPermissionRequest to false and both locked-popup
     * counters to 0; todayDateTime and the stored times are left unchanged.
     */
    public final void resetTodayFlags() {
        todayPermissionRequest$delegate.setValue(this, $$delegatedProperties[14], Boolean.FALSE);
        morningLockedPopShownCount$delegate.setValue(this, $$delegatedProperties[25], 0);
        eveningLockedPopShownCount$delegate.setValue(this, $$delegatedProperties[26], 0);
    }

    // Accessors of the delegated properties (index into $$delegatedProperties).
    public final String getUserToken() { return (String) userToken$delegate.getValue(this, $$delegatedProperties[0]); }
    /**
     * Each setter passes the same index as its getter; userToken uses 0.
     */
    public final void setUserToken(String value) { userToken$delegate.setValue(this, $$delegatedProperties[0], value); }
    /**
     * getValue returns Object; the Long cast unboxes to long, so the delegate must hold a Long.
     */
    public final long getAccountId() { return (Long) accountId$delegate.getValue(this, $$delegatedProperties[1]); }
    /**
     * The long is boxed to Long for setValue.
     */
    public final void setAccountId(long value) { accountId$delegate.setValue(this, $$delegatedProperties[1], value); }
    public final String getAccountName() { return (String) accountName$delegate.getValue(this, $$delegatedProperties[2]); }
    public final void setAccountName(String value) { accountName$delegate.setValue(this, $$delegatedProperties[2], value); }
    public final String getAccountPhoto() { return (String) accountPhoto$delegate.getValue(this, $$delegatedProperties[3]); }
    public final void setAccountPhoto(String value) { accountPhoto$delegate.setValue(this, $$delegatedProperties[3], value); }
    public final String getToken() { return (String) token$delegate.getValue(this, $$delegatedProperties[4]); }
    public final void setToken(String value) { token$delegate.setValue(this, $$delegatedProperties[4], value); }
    public final String getResHost() { return (String) resHost$delegate.getValue(this, $$delegatedProperties[5]); }
    public final void setResHost(String value) { resHost$delegate.setValue(this, $$delegatedProperties[5], value); }
    /**
     * Indices jump from 5 to 8: newInstaller (6) and installVersionCode (7) have fields but no
     * accessor here.
     */
    public final String getUserId() { return (String) userId$delegate.getValue(this, $$delegatedProperties[8]); }
    public final void setUserId(String value) { userId$delegate.setValue(this, $$delegatedProperties[8], value); }
    /**
     * userCountry and userProvince are read-only here; no setters exist for indices 9 and 10.
     */
    public final String getUserCountry() { return (String) userCountry$delegate.getValue(this, $$delegatedProperties[9]); }
    public final String getUserProvince() { return (String) userProvince$delegate.getValue(this, $$delegatedProperties[10]); }
    /**
     * The deeplink time and URI (indices 23 and 24) are read-only here.
     */
    public final long getLastDeeplinkTime() { return (Long) lastDeeplinkTime$delegate.getValue(this, $$delegatedProperties[23]); }
    public final String getLastDeeplinkUriString() { return (String) lastDeeplinkUriString$delegate.getValue(this, $$delegatedProperties[24]); }
    /**
     * The initTemp pair uses indices 27 and 28 with their own delegates, separate from token (4)
     * and resHost (5).
     */
    public final String getInitTempToken() { return (String) initTempToken$delegate.getValue(this, $$delegatedProperties[27]); }
    public final void setInitTempToken(String value) { initTempToken$delegate.setValue(this, $$delegatedProperties[27], value); }
    public final String getInitTempResHost() { return (String) initTempResHost$delegate.getValue(this, $$delegatedProperties[28]); }
    public final void setInitTempResHost(String value) { initTempResHost$delegate.setValue(this, $$delegatedProperties[28], value); }
}
