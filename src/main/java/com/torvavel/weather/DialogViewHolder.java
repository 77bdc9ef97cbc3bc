/*
 * Data-binding base for a dialog layout exposing two buttons and a message view; subclasses pass
 * the root and these three views through the constructor.
 */
package com.torvavel.weather;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

/**
 * 对话框 ViewHolder
 */
public abstract class DialogViewHolder extends ViewDataBinding {
    public final AppCompatButton leftButton;
    public final AppCompatButton rightButton;
    public final TextView messageView;

    public DialogViewHolder(DataBindingComponent binding, View root, AppCompatButton leftButton, AppCompatButton rightButton, TextView messageView) {
        // The last argument is ViewDataBinding's local field count; zero means this binding
        // observes no observable fields.
        super(binding, root, 0);
        this.leftButton = leftButton;
        this.rightButton = rightButton;
        this.messageView = messageView;
    }
}
