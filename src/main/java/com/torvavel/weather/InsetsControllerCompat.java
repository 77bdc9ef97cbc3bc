/*
 * Controls system bar appearance and visibility through one strategy object, impl, chosen at
 * construction from Build.VERSION.SDK_INT. ApiR drives a WindowInsetsController and, when it has a
 * window, also the decor view's visibility bits. ApiO and ApiLegacy work only on window flags and
 * decor view bits. In every strategy, hiding type bit 8 goes to the SoftKeyboardController's impl
 * instead of the bar flags, and so does each strategy's show().
 */
package com.torvavel.weather;

import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowInsetsController;

public final class InsetsControllerCompat {
    public final ImplBase impl;

    /**
     * Five of the six operations throw NullPointerException through throw null, and each strategy
     * the constructors build overrides all five; setAppearanceLightNavigationBars is a no-op here,
     * and ApiLegacy keeps that no-op.
     */
    public static class ImplBase {
        public void flush() {
            throw null;
        }

        public boolean isLightNavigationBars() {
            throw null;
        }

        public void setAppearanceLightStatusBars(boolean value) {
            throw null;
        }

        public void setAppearanceLightNavigationBars(boolean value) {}

        public void hide(int types) {
            throw null;
        }

        public void show() {
            throw null;
        }
    }

    public static final class ApiR extends ImplBase {
        public final SoftKeyboardController compat;
        public final WindowInsetsController controller;
        /**
         * Null unless the (Window, View) constructor sets it; while it is null, the appearance
         * setters skip the decor-view step and only call their SystemBarsHelper.
         */
        public Window window;

        public ApiR(WindowInsetsController insetsController, SoftKeyboardController compat) {
            // Instance is created but not kept.
            new DependencyMap<>();
            this.controller = insetsController;
            this.compat = compat;
        }

        @Override
        public final void flush() {
            SystemBarsHelper0.flush(controller);
        }

        @Override
        public final boolean isLightNavigationBars() {
            // Returns bit 8 of the controller's appearance mask after SystemBarsHelper6.refresh; a
            // mask of 24 gives true and a mask of 16 gives false.
            SystemBarsHelper6.refresh(controller);
            return (controller.getSystemBarsAppearance() & 8) != 0;
        }

        @Override
        public final void setAppearanceLightStatusBars(boolean value) {
            Window window;
            // Each branch toggles decor bit 8192 when a window is attached, then calls a different
            // SystemBarsHelper with the controller whether or not there is a window.
            if (value) {
                window = this.window;
                if (window != null) {
                    View decorView = window.getDecorView();
                    decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | 8192);
                }
                SystemBarsHelper1.setLightNavigationBars(this.controller);
            } else {
                window = this.window;
                if (window != null) {
                    View decorView = window.getDecorView();
                    // -8193 equals ~8192, so only that bit is cleared: 8208 & -8193 = 16.
                    decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() & -8193);
                }
                SystemBarsHelper2.setLightSystemBars(this.controller);

            }
        }

        @Override
        public final void setAppearanceLightNavigationBars(boolean value) {
            Window window;
            // Same shape as the status setter, but with decor bit 16 (-17 equals ~16) and
            // SystemBarsHelper3 and SystemBarsHelper4.
            if (value) {
                window = this.window;
                if (window != null) {
                    View decorView = window.getDecorView();
                    decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | 16);
                }
                SystemBarsHelper3.setLightStatusBars(this.controller);
            } else {
                window = this.window;
                if (window != null) {
                    View decorView = window.getDecorView();
                    decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() & -17);
                }
                SystemBarsHelper4.clearLightNavigationBars(this.controller);

            }
        }

        @Override
        public final void hide(int types) {
            // Bit 8 is split off to the keyboard controller's impl and masked out of what the
            // controller receives, so hide(9) calls hideNavigationBars and then
            // controller.hide(1).
            if ((types & 8) != 0) {
                compat.impl.hideNavigationBars();
            }
            controller.hide(types & -9);

        }

        @Override
        public final void show() {
            // Always shows through the keyboard controller's impl first, then passes zero types to
            // controller.show.
            compat.impl.showNavigationBars();
            controller.show(0);

        }
    }

    /**
     * Strategy for API 26 to 29, adding navigation-bar lightness on top of ApiLegacy.
     */
    public static final class ApiO extends ApiLegacy {
        public ApiO(Window window, SoftKeyboardController compat) {
            super(window, compat);
        }

        @Override
        public final void setAppearanceLightNavigationBars(boolean value) {
            // Turning it on clears window flag 134217728, adds the Integer.MIN_VALUE window flag,
            // then sets the decor bit; turning it off clears only the decor bit and leaves both
            // window flags as they are.
            if (value) {
                window.clearFlags(134217728);
                window.addFlags(Integer.MIN_VALUE);
                addSystemUiFlags(View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
                return;
            }
            clearSystemUiFlags(View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
        }
    }

    public static class ApiLegacy extends ImplBaseWindow {

        public ApiLegacy(Window window, SoftKeyboardController compat) {
            super(window, compat);
        }

        @Override
        public final boolean isLightNavigationBars() {
            // True when decor bit 8192 is set; for example, visibility 8208 gives true and 16
            // gives false.
            return (window.getDecorView().getSystemUiVisibility() & 8192) != 0;
        }

        @Override
        public final void setAppearanceLightStatusBars(boolean value) {
            // Same shape as ApiO's navigation setter, except that the window flag cleared on the
            // way in is 67108864.
            if (value) {
                window.clearFlags(67108864);
                window.addFlags(Integer.MIN_VALUE);
                addSystemUiFlags(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
                return;
            }
            clearSystemUiFlags(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }

    /**
     * Both helpers read the decor view's current visibility and write back a changed copy, so bits
     * outside flags are kept; for example, 8208 with flags 16 is cleared to 8192.
     */
    public static class ImplBaseWindow extends ImplBase {
        public final SoftKeyboardController compat;
        public final Window window;

        public ImplBaseWindow(Window window, SoftKeyboardController compat) {
            this.window = window;
            this.compat = compat;
        }

        @Override
        public final void flush() {
            clearSystemUiFlags(2048);
            addSystemUiFlags(4096);
        }

        public final void addSystemUiFlags(int flags) {
            View decorView = window.getDecorView();
            decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | flags);
        }

        public final void clearSystemUiFlags(int flags) {
            View decorView = window.getDecorView();
            decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() & ~flags);
        }

        @Override
        public final void hide(int types) {
            // Walks the single bits 1, 2, 4 up to 256, and only bits 1, 2 and 8 act: hide(11) adds
            // decor bits 4 and 2 and calls hideNavigationBars, while other bits, including any
            // above 256, are ignored.
            int i = 1;
            while (i <= 256) {
                if ((types & i) != 0) {
                    switch (i) {
                        case 1:
                            addSystemUiFlags(4);
                            break;
                        case 8:
                            compat.impl.hideNavigationBars();
                            break;
                        case 2:
                            addSystemUiFlags(2);
                            break;
                    }
                }
                i <<= 1;
            }

        }

        @Override
        public final void show() {
            int i = 1;
            while (i <= 256) {
                // The test uses the constant 8, not a parameter, so of 1 to 256 only i = 8
                // matches: each call only runs showNavigationBars, and cases 1 and 2 are never
                // reached.
                if ((8 & i) != 0) {
                    switch (i) {
                        case 1:
                            clearSystemUiFlags(4);
                            window.clearFlags(1024);
                            break;
                        case 8:
                            compat.impl.showNavigationBars();
                            break;
                        case 2:
                            clearSystemUiFlags(2);
                            break;
                    }
                }
                i <<= 1;
            }

        }
    }

    /**
     * Builds an ApiR with no window, whose keyboard controller is made from the insets controller.
     */
    @Deprecated
    public InsetsControllerCompat(WindowInsetsController windowInsetsController) {
        this.impl = new ApiR(windowInsetsController, new SoftKeyboardController(windowInsetsController));
    }

    public InsetsControllerCompat(Window window, View view) {
        SoftKeyboardController keyboardController = new SoftKeyboardController(view);
        // SDK 30 and up gets ApiR with the window's insets controller and the window itself; 26 to
        // 29 get ApiO; older versions get ApiLegacy, all sharing the keyboard controller built
        // from view.
        if (Build.VERSION.SDK_INT >= 30) {
            ApiR apiR = new ApiR(window.getInsetsController(), keyboardController);
            apiR.window = window;
            this.impl = apiR;
        } else if (Build.VERSION.SDK_INT >= 26) {
            this.impl = new ApiO(window, keyboardController);
        } else {
            this.impl = new ApiLegacy(window, keyboardController);
        }
    }
}
