package com.torvavel.weather;

import java.io.IOException;

/**
 * 结果回调接口。
 * <p>用于声明操作成功与失败时的回调入口。
 */
public interface ResultCallback12 {

    /**
     * 操作成功时触发。
     *
     * @param result 成功返回的结果对象
     */
    void onSuccess(IntTripleList result) throws IOException;

    /**
     * 操作失败时触发。
     *
     * @param throwable 失败时携带的异常
     */
    void onFailure(Throwable throwable);
}
