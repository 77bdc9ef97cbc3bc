package com.torvavel.weather;

import android.view.View;

import com.tp.adx.sdk.util.Utils;

/**
 * 全屏/沉浸模式视图系统 UI 可见性监听器。
 */
public final class SystemUiVisibilityListener implements View.OnSystemUiVisibilityChangeListener {
    public final View view;

    /**
     * 创建系统 UI 可见性监听器。
     *
     * @param view 需要处理的视图实例
     */
    public SystemUiVisibilityListener(View view) {
        this.view = view;
    }

    /**
     * 系统 UI 可见性变化回调，导航栏显示时交给 Utils 处理视图。
     *
     * @param visibility 当前可见性标记
     */
    @Override
    public final void onSystemUiVisibilityChange(int visibility) {
        // A clear HIDE_NAVIGATION bit means the navigation bar is showing. Flag changes while the
        // bar stays hidden are ignored.
        if ((visibility & View.SYSTEM_UI_FLAG_HIDE_NAVIGATION) == 0) {
            Utils.a(view);
        }
    }
}
