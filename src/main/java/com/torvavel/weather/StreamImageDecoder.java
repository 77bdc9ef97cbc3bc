package com.torvavel.weather;

import android.graphics.ImageDecoder;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * 基于 ImageDecoder 的资源解码器。
 * <p>将输入流读入缓冲区后交给 ImageDecoder 解码。
 */
public final class StreamImageDecoder implements ModelLoader2 {
    public final Mn8A downsampler;

    /**
     * 创建 ImageDecoder 解码器，内部委托给实际解码实现。
     */
    public StreamImageDecoder() {
        this.downsampler = new Mn8A();
    }

    /**
     * 判断输入资源是否由 ImageDecoder 处理。
     *
     * @param source 资源输入流
     * @param options 解码参数（实际未使用）
     * @return 始终返回 true
     */
    @Override
    public final boolean handles(Object source, CacheOptions options) {
        // Accepts every source, yet decode casts to InputStream, so any other source type makes
        // decode throw ClassCastException.
        return true;
    }

    /**
     * 将输入流转换为 ImageDecoder.Source 并解码。
     *
     * @param source 资源输入流
     * @param width 目标宽度
     * @param height 目标高度
     * @param options 解码参数
     */
    @Override
    public final Fetcher decode(Object source, int width, int height, CacheOptions options) throws IOException {
        InputStream stream = (InputStream) source;
        // The whole stream is read into memory first, because ImageDecoder.createSource takes a
        // ByteBuffer and has no InputStream overload.
        ByteBuffer buffer = StreamUtils.toByteBuffer(stream);
        ImageDecoder.Source imageSource = ImageDecoder.createSource(buffer);
        return downsampler.oCUgn(imageSource, width, height, options);
    }
}
