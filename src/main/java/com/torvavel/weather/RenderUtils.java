/*
 * Thin static wrappers over Android graphics and service APIs. They wrap a HardwareBuffer as a
 * Bitmap, set RenderNode properties, and bind a service with callbacks on an executor. These APIs
 * need API level 29 or higher.
 */
package com.torvavel.weather;

import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.graphics.Bitmap;
import android.graphics.RenderNode;
import android.hardware.HardwareBuffer;

import java.util.concurrent.ExecutorService;

public final class RenderUtils {

    public static Bitmap hardwareBufferToBitmap(HardwareBuffer hardwareBuffer) {
        return Bitmap.wrapHardwareBuffer(hardwareBuffer, null);
    }

    public static void disableOverlappingRendering(RenderNode renderNode) {
        renderNode.setHasOverlappingRendering(false);
    }

    public static void setNodeTranslationY(RenderNode renderNode, float y) {
        renderNode.setTranslationY(y);
    }

    public static void doNothing() {
    }

    public static boolean bindServiceCompat(Context context, Intent intent, ExecutorService executorService, ServiceConnection serviceConnection) {
        // Returns the result of bindService itself, so false means the bind did not start.
        return context.bindService(intent, 1, executorService, serviceConnection);
    }
}
