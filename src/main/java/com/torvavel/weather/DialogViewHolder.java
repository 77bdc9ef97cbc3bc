package com.torvavel.weather;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

/**
 * 对话框 ViewHolder
 */
public abstract class DialogViewHolder extends BaseViewHolder2 {
    public final AppCompatButton leftButton;
    public final AppCompatButton rightButton;
    public final TextView messageView;

    /**
     * Receives views that are already bound and only keeps references. The root and binding go to
     * the base class with 0.
     */
    public DialogViewHolder(DataBindingComponent binding, View root, AppCompatButton leftButton, AppCompatButton rightButton, TextView messageView) {
        super(root, 0, binding);
        this.leftButton = leftButton;
        this.rightButton = rightButton;
        this.messageView = messageView;
    }
}
