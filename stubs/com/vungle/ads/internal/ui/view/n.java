// Stand-in for the Vungle/Liftoff ads SDK (com.vungle:vungle-ads), which no registry serves. Its ads never fill, so these objects never exist;
// the app's shared dispatchers name these static handlers, which do nothing.
package com.vungle.ads.internal.ui.view;

import android.view.View;

public class n {
    public static void a(n view, View clicked) { }
}
