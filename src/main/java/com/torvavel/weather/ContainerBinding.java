/*
 * Holds the views of a three-picture news item: a nested tags binding, the three images and the
 * container. It also holds the two bound variables, newsData and viewModel, which stay null until
 * something assigns them.
 */
package com.torvavel.weather;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

/**
 * Data binding of item_news_5, a news item with three pictures, its tags and an ad container.
 */
public abstract class ContainerBinding extends ViewDataBinding {
    /**
     * A separate binding for the tags row, kept so it can be bound along with this one.
     */
    public final ViewDataBinding tagsBinding;
    public final AppCompatImageView firstImage;
    public final AppCompatImageView secondImage;
    public final AppCompatImageView thirdImage;
    public final LinearLayout container;
    public NewsData newsData;
    public BaseViewModel viewModel;

    public ContainerBinding(Object component, View root, ViewDataBinding tagsBinding, AppCompatImageView firstImage,
                            AppCompatImageView secondImage, AppCompatImageView thirdImage, LinearLayout container) {
        // The 4 passed to ViewDataBinding is the number of local fields this binding observes.
        super(component, root, 4);
        this.tagsBinding = tagsBinding;
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.thirdImage = thirdImage;
        this.container = container;
    }
}
