/*
 * Holds a zero default flag and the platform tap timeout in milliseconds, read once when the class
 * loads.
 */
package com.torvavel.weather;

import android.view.ViewConfiguration;

public final class TouchConstants {

    public static final int DEFAULT_FLAG = 0;
    /**
     * 系统在 ViewConfiguration 中约定的轻点超时时长。
     */
    public static final long TAP_TIMEOUT = ViewConfiguration.getTapTimeout();

}
