// Stand-in for the Vungle/Liftoff ads SDK (com.vungle:vungle-ads), which no registry serves. Its ads never fill, so these objects never exist;
// the app's shared dispatchers name these static handlers, which do nothing.
package com.vungle.ads.internal.presenter;

public class r {
    public static void c(r presenter) { }
    public static void d(r presenter) { }
    public static void e(r presenter) { }
}
