/*
 * Reports true when the PowerManager says low-power standby is enabled or the device is in light
 * idle mode.
 */
package com.torvavel.weather;

import android.os.PowerManager;

public final class PowerSaveChecker2 {
    public static final PowerSaveChecker2 INSTANCE = new PowerSaveChecker2();

    public final boolean isPowerSaveActive(PowerManager powerManager) {
        return powerManager.isLowPowerStandbyEnabled() || powerManager.isDeviceLightIdleMode();
    }
}
