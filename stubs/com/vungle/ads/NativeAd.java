// Stand-in for the Vungle/Liftoff ads SDK (com.vungle:vungle-ads), which no registry serves. Its ads never fill, so these objects never exist;
// the app's shared dispatchers name these static handlers, which do nothing.
package com.vungle.ads;

import android.view.View;

public class NativeAd {
    public static void a(NativeAd ad, View view) { }
}
