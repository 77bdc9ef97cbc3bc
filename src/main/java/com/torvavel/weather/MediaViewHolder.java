/*
 * An abstract data-binding class for a layout that holds an image view, a text view and a web
 * view. Those three views are kept as final fields. The constructor passes 2 to ViewDataBinding as
 * the number of local observable fields. viewState is a mutable binding variable that nothing here
 * sets.
 */
package com.torvavel.weather;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.view.View;
import android.webkit.WebView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

public abstract class MediaViewHolder extends ViewDataBinding {
    public final AppCompatImageView imageView;
    public final AppCompatTextView textView;
    public final WebView webView;
    public WebViewState viewState;

    public MediaViewHolder(
            final DataBindingComponent bindingComponent,
            final View itemView,
            final AppCompatImageView imageView,
            final AppCompatTextView textView,
            final WebView webView) {
        super(bindingComponent, itemView, 2);
        this.imageView = imageView;
        this.textView = textView;
        this.webView = webView;
    }

}
