package com.torvavel.weather;

import android.graphics.ImageDecoder;

import com.google.android.material.bottomappbar.BottomAppBar;

/**
 * 定义一些用于图形渲染的辅助方法。
 */
public final class GraphicsHelpers {

    /**
     * 设置图像解码器的内存分配策略为软件内存分配。
     *
     * @param imageDecoder 图像解码器。
     */
    public static void setAllocatorSoftware(ImageDecoder imageDecoder) {
        // 1 is ImageDecoder.ALLOCATOR_SOFTWARE. Requires API 28.
        imageDecoder.setAllocator(1);
    }

    /**
     * 清除 BottomAppBar 的阴影颜色。
     *
     * @param view BottomAppBar 实例。
     */
    public static void clearShadowColor(BottomAppBar view) {
        // Color 0 is fully transparent. Requires API 28.
        view.setOutlineSpotShadowColor(0);
    }
}
