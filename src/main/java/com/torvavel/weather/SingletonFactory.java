package com.torvavel.weather;

import kotlin.jvm.functions.Function0;

/**
 * 实现 Function0 接口，返回以 NewsTopic 序列化器构建的 WrappedSerializer。
 */
public final class SingletonFactory implements Function0 {

    @Override
    public final Object invoke() {
        // Each call builds a new wrapper around the shared NewsTopic serializer.
        return new WrappedSerializer<>(NewsTopic.Serializer.INSTANCE);
    }
}
