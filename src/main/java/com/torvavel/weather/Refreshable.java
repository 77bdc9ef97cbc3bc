package com.torvavel.weather;

/**
 * 可刷新接口
 */
public interface Refreshable extends ResultCallback4 {
    /**
     * 触发刷新。
     */
    void refresh();
}
