package com.torvavel.weather;

/**
 * 对话框控制接口，定义了对话框的基本操作。
 */
public interface DialogController {

    /**
     * 获取对话框关联的 Delegate。
     *
     * @return 关联的 Delegate。
     */
    Delegate getContainer();

    void dismiss();

    boolean isShowing();

    void show();
}
