package com.torvavel.weather;

import android.view.WindowInsets;
import android.view.WindowInsetsController;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 监听可控 insets 的变化，记录输入法 insets 当前是否可控。
 */
public final class InsetsVisibilityListener implements WindowInsetsController.OnControllableInsetsChangedListener {
    /**
     * The flag is shared through the constructor, so the owner reads it outside this callback.
     */
    public final AtomicBoolean imeVisible;
    public InsetsVisibilityListener(AtomicBoolean imeVisible) {
        this.imeVisible = imeVisible;
    }
    /**
     * 可控 insets 类型变化时回调
     * @param controller {@link WindowInsetsController}控制器
     * @param typeMask 当前可控的 insets 类型
     */
    @Override
    public void onControllableInsetsChanged(WindowInsetsController controller, int typeMask) {
        // Records whether the IME type is currently controllable, not whether it is on screen.
        // Other type bits are ignored.
        this.imeVisible.set((typeMask & WindowInsets.Type.ime()) != 0);
    }
}
