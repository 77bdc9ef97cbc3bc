package com.torvavel.weather;

import androidx.databinding.DataBindingComponent;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

public abstract class BaseImageViewHolder extends BindingViewHolder {
	public NewsData clickListener;
	public NewsListViewModel itemData;
	public final AppCompatImageView imageView;

	public BaseImageViewHolder(DataBindingComponent component, View view, AppCompatImageView appCompatImageView) {
		// Binding holder with one image view. The listener and item data are assigned after
		// construction.
		super(view, 0, component);
		this.imageView = appCompatImageView;
	}
}
