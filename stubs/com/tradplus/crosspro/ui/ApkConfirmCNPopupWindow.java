// Stand-in for the TradPlus cross-promotion UI (com.tradplus.crosspro), which no registry serves. Its screens never open, since ads never fill;
// the app's shared click dispatchers name these static click handlers, which do nothing.
package com.tradplus.crosspro.ui;

import android.view.View;

public class ApkConfirmCNPopupWindow {
    public static void oCUgn(ApkConfirmCNPopupWindow window, View view) { }
    public static void HDYaa(ApkConfirmCNPopupWindow window, View view) { }
    public static void oeTm(ApkConfirmCNPopupWindow window, View view) { }
    public static void EA(ApkConfirmCNPopupWindow window, View view) { }
}
