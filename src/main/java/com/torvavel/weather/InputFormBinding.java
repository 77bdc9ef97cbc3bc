/*
 * View binding for a ConstraintLayout form holding a button, an edit text and an included title
 * binding, with the layout returned as the root through RootViewProvider.
 */
package com.torvavel.weather;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class InputFormBinding implements RootViewProvider {
   public final AppCompatButton button;
   public final AppCompatEditText editText;
   public final NormalTitleBinding includedBinding;
   public final ConstraintLayout rootLayout;

   /**
    * Stores references only; no view lookup or inflation happens here.
    */
   public InputFormBinding(ConstraintLayout layout, AppCompatButton button, AppCompatEditText editText, NormalTitleBinding includedBinding) {
      this.rootLayout = layout;
      this.button = button;
      this.editText = editText;
      this.includedBinding = includedBinding;
   }

   @Override
   public final View getRoot() {
      return this.rootLayout;
   }
}
