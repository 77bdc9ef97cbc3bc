package com.torvavel.weather;

import android.os.PowerManager;

/**
 * 用于检查设备是否处于空闲（Doze）模式。
 */
public final class PowerSaveChecker {

    /**
     * 单例。
     */
    public static final PowerSaveChecker INSTANCE = new PowerSaveChecker();

    /**
     * 检查设备是否处于空闲（Doze）模式。
     *
     * @param powerManager {@link PowerManager} 实例。
     * @return 如果设备处于空闲模式，则返回 true；否则返回 false
     */
    public final boolean isDeviceIdle(PowerManager powerManager) {
        // Reports Doze idle mode, which is separate from battery saver (isPowerSaveMode). Requires
        // API 23.
        return powerManager.isDeviceIdleMode();
    }
}
