package com.torvavel.weather;

/**
 * 可处置对象接口
 *
 * 定义了一个可以被处理的对象。
 */
public interface Disposable3 {
    /**
     * 释放资源的方法
     */
    void dispose();
}
