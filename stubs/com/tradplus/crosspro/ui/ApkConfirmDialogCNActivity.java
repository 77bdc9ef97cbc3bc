// Stand-in for the TradPlus cross-promotion UI (com.tradplus.crosspro), which no registry serves. Its screens never open, since ads never fill;
// the app's shared click dispatchers name these static click handlers, which do nothing.
package com.tradplus.crosspro.ui;

import android.app.Activity;
import android.view.View;

public class ApkConfirmDialogCNActivity extends Activity {
    public static void oCUgn(ApkConfirmDialogCNActivity activity, View view) { }
    public static void KeS(ApkConfirmDialogCNActivity activity, View view) { }
    public static void W(ApkConfirmDialogCNActivity activity, View view) { }
    public static void HDYaa(ApkConfirmDialogCNActivity activity, View view) { }
    public static void EA(ApkConfirmDialogCNActivity activity, View view) { }
}
