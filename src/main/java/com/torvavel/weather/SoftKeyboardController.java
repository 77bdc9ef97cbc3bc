/*
 * Each public constructor fixes one route: the View constructor leaves controller null, and the
 * WindowInsetsController constructor leaves view null. Callers act through impl, whose two methods
 * both act on the input method insets type.
 */
package com.torvavel.weather;

import android.content.Context;
import android.view.View;
import android.view.WindowInsets;
import android.view.WindowInsetsController;
import android.view.inputmethod.InputMethodManager;

/**
 * Shows and hides the soft keyboard, through the platform insets controller when one is given and
 * otherwise through the input method manager for the view.
 */
public final class SoftKeyboardController {
    public final Impl impl;

    public SoftKeyboardController(View view) {
        this.impl = new Impl(view, null);
    }

    public SoftKeyboardController(WindowInsetsController controller) {
        this.impl = new Impl(null, controller);
    }

    public static final class Impl {
        public final View view;
        public final WindowInsetsController controller;

        public Impl(View view, WindowInsetsController controller) {
            this.view = view;
            this.controller = controller;
        }

        /** Hides the keyboard. */
        public final void hideNavigationBars() {
            // When Impl is built with both set, the controller wins; the view path is taken only
            // when controller is null.
            if (controller != null) {
                controller.hide(WindowInsets.Type.ime());
            } else if (view != null) {
                // The manager comes from the view's own context. If it is null, no keyboard call
                // is made.
                InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    // The view's window token ties the hide request to its window; flags 0 sets no
                    // extra hide conditions.
                    imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                }
            }
        }

        /** Shows the keyboard. */
        public final void showNavigationBars() {
            if (controller != null) {
                controller.show(WindowInsets.Type.ime());
            } else if (view != null) {
                InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    // Flags 0 makes a plain request to show the keyboard for this view.
                    imm.showSoftInput(view, 0);
                }
            }
        }
    }
}
