/*
 * Abstract data-binding class for a layout holding one AppCompatImageView, keeping the bound
 * NewsData and NewsListViewModel variables next to that view.
 */
package com.torvavel.weather;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

public abstract class BaseImageViewHolder extends ViewDataBinding {
	public NewsData newsData;
	public NewsListViewModel itemData;
	public final AppCompatImageView imageView;

	public BaseImageViewHolder(DataBindingComponent component, View view, AppCompatImageView appCompatImageView) {
		// Passes 0 as the local field count, so the base ViewDataBinding tracks no observable
		// fields for this binding.
		super(component, view, 0);
		this.imageView = appCompatImageView;
	}
}
