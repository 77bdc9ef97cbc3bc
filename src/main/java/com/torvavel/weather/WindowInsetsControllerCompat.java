/*
 * Shows and hides the soft keyboard for a view. The View constructor picks Api30Impl on SDK 30 and
 * above, which works through a WindowInsetsController. Below that it picks LegacyImpl, which works
 * through focus and InputMethodManager. The deprecated constructor wraps a bare controller with no
 * view.
 */
package com.torvavel.weather;

import android.content.Context;
import android.os.Build;
import android.view.View;
import android.view.WindowInsets;
import android.view.WindowInsetsController;
import android.view.inputmethod.InputMethodManager;

import java.util.concurrent.atomic.AtomicBoolean;

public final class WindowInsetsControllerCompat {

    public static final class Api30Impl extends LegacyImpl {
        /**
         * Hides LegacyImpl.view: methods here read this field while super methods read the
         * inherited one, so the View constructor sets both.
         */
        public View view;
        public WindowInsetsController controller;
        public Api30Impl(final View root) {
            super(root);
        }

        @Override
        public final void show() {
            if (view != null && Build.VERSION.SDK_INT < 33) {
                InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.isActive();  // called only for its side effect; the result is unused
            }

            // A controller given at construction is preferred; otherwise one is fetched from the
            // view on each call.
            WindowInsetsController insetsController = controller;
            if (insetsController == null && view != null) {
                insetsController = view.getWindowInsetsController();
            }
            if (insetsController != null) {
                insetsController.show(WindowInsets.Type.ime());
            }
            // The legacy focus path also runs after the controller request; with no view it
            // returns at once.
            super.show();
        }

        @Override
        public final void hide() {
            WindowInsetsController insetsController = controller;
            if (insetsController == null && view != null) {
                insetsController = view.getWindowInsetsController();
            }
            if (insetsController != null) {
                final AtomicBoolean hideCalledOnInsetsChange = new AtomicBoolean(false);

                final WindowInsetsController.OnControllableInsetsChangedListener
                        onControllableInsetsChangedListener =
                        new ControllableInsetsListener(hideCalledOnInsetsChange);

                insetsController.addOnControllableInsetsChangedListener(
                        onControllableInsetsChangedListener);

                // The flag is read right after the listener is added; only while it is still false
                // is the keyboard also hidden through InputMethodManager.
                if (!hideCalledOnInsetsChange.get() && view != null) {
                    InputMethodManager imm = (InputMethodManager) view.getContext()
                            .getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                }

                insetsController.removeOnControllableInsetsChangedListener(
                        onControllableInsetsChangedListener);
                insetsController.hide(WindowInsets.Type.ime());
            } else {
                super.hide();
            }
        }
    }

    public static class BaseImpl {}

    public static class LegacyImpl extends BaseImpl {

        public final View view;

        public LegacyImpl(final View root) {
            view = root;
        }

        public void show() {
            if (view == null) {
                return;
            }
            View focusedView;
            // An editor view, or any view in edit mode, takes focus itself; otherwise the window's
            // focused view is used, then the content view.
            if (view.isInEditMode() || view.onCheckIsTextEditor()) {
                focusedView = view;
                focusedView.requestFocus();
            }else {
                focusedView = view.getRootView().findFocus();
            }

            if (focusedView == null) {
                focusedView = view.getRootView().findViewById(android.R.id.content);
            }

            // Nothing is shown unless a candidate view has window focus.
            if (focusedView == null || !focusedView.hasWindowFocus()) {
                return;
            }

            // Posting runs the request after the work already queued on the view.
            focusedView.post(new ShowImeRunnable(focusedView, 4));
        }

        public void hide() {
            if (view != null) {
                InputMethodManager imm = (InputMethodManager) view.getContext()
                        .getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        }
    }

    public final LegacyImpl impl;

    @Deprecated
    public WindowInsetsControllerCompat(WindowInsetsController windowInsetsController) {
        // Both view fields stay null, so only the controller is used, and the legacy step and the
        // SDK check in show are skipped.
        impl = new Api30Impl(null);
        ((Api30Impl) impl).controller = windowInsetsController;
    }

    public WindowInsetsControllerCompat(View view) {
        if (Build.VERSION.SDK_INT >= 30) {
            impl = new Api30Impl(view);
            ((Api30Impl) impl).view = view;
        } else {
            impl = new LegacyImpl(view);
        }
    }
}
