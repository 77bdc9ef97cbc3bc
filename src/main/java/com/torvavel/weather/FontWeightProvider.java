/*
 * Exposes the font weight adjustment of a context's current configuration through one shared
 * instance.
 */
package com.torvavel.weather;

import android.content.Context;
import android.content.res.Configuration;

/**
 * 单例类，负责提供字体粗细调整值。
 * 通过设备的配置获取字体粗细调整值。
 */
public final class FontWeightProvider {
    public static final FontWeightProvider instance = new FontWeightProvider();

    /**
     * 获取字体粗细调整值。
     * @param context 上下文对象，用于获取配置信息。
     * @return 字体粗细调整值。
     */
    public final int getFontWeightAdjustment(Context context) {
        // The value comes from the context's resources, so a context with an overridden
        // configuration yields its own adjustment.
        Configuration configuration = context.getResources().getConfiguration();
        return configuration.fontWeightAdjustment;
    }
}
