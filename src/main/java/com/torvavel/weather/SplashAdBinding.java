/*
 * Holds the views of a splash ad layout, namely the root ConstraintLayout, an image view, a
 * WeatherSvgaView and a progress bar, and exposes the root through RootViewProvider.
 */
package com.torvavel.weather;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.torvavel.common.widget.WeatherSvgaView;

public final class SplashAdBinding implements RootViewProvider {
   public final ConstraintLayout rootLayout;
   public final AppCompatImageView image;
   public final WeatherSvgaView svgaView;
   public final ProgressBar progressBar;

   public SplashAdBinding(ConstraintLayout rootLayout, AppCompatImageView image, WeatherSvgaView svgaView, ProgressBar progressBar) {
      this.rootLayout = rootLayout;
      this.image = image;
      this.svgaView = svgaView;
      this.progressBar = progressBar;
   }

   /**
    * Returns the same ConstraintLayout passed in as rootLayout.
    */
   @Override
   public final View getRoot() {
      return this.rootLayout;
   }

}
