package com.torvavel.weather;

/**
 * 持有共享实例的接口
 */
public interface Shared {
    /**
     * 共享实例持有者类
     */
    public static final class Holder {
        /** 共享实例 */
        public static final ArrayUtils2 INSTANCE = new ArrayUtils2();
    }
}
