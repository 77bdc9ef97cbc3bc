/*
 * Bundles a ConstraintLayout root with four included bindings, so callers reach each section of
 * the card through one object. getRoot returns the layout itself.
 */
package com.torvavel.weather;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

/** View binding with a constraint layout root and its included bindings. */
public final class NewsCardViewHolder implements RootViewProvider {
  @NonNull public final ConstraintLayout rootLayout;
  @NonNull public final LoadingSvgaBinding loadingLayout;
  @NonNull public final PurchaseGuideBinding purchaseGuide;
  @NonNull public final BottomBinding dataHolder;
  @NonNull public final NormalTitleBinding controller;

  public NewsCardViewHolder(
      @NonNull ConstraintLayout rootLayout,
      @NonNull LoadingSvgaBinding loadingLayout,
      @NonNull PurchaseGuideBinding purchaseGuide,
      @NonNull BottomBinding dataHolder,
      @NonNull NormalTitleBinding controller) {
    // All fields are final and set only here, so none of the bindings can be swapped after
    // construction.
    this.rootLayout = rootLayout;
    this.loadingLayout = loadingLayout;
    this.purchaseGuide = purchaseGuide;
    this.dataHolder = dataHolder;
    this.controller = controller;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }
}
