package com.torvavel.weather;

import kotlin.coroutines.Continuation;

/**
 * 定义一个挂起消费者接口，用于异步处理数据。
 *
 * 该接口允许实现类定义一个挂起函数 {@link #consume}，在协程环境中消费数据。
 *
 * @param <T> 消费的数据类型
 */
public interface SuspendConsumer<T> {
    /**
     * 消费指定的数据。
     *
     * @param value 要消费的数据
     * @param continuation 协程继续回调，用于异步操作
     */
    Object consume(T value, Continuation<? super UnitObject> continuation);
}
