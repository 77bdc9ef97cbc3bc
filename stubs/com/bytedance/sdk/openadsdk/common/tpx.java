// Stand-in for a Pangle SDK view class (no registry serves Pangle). Its views never show, since ads never fill;
// the app's shared click and touch dispatchers name these static handlers, which do nothing.
package com.bytedance.sdk.openadsdk.common;

import android.view.MotionEvent;
import android.view.View;

public class tpx {
    public static void W(tpx target, View view) { }
    public static void ju2Q(tpx target, View view) { }
    public static void KeS(tpx target, View view) { }
    public static void HDYaa(tpx target, View view) { }
    public static void G5D(tpx target, View view) { }
    public static void oeTm(tpx target, View view) { }
    public static void oCUgn(tpx target, View view) { }

    /** The touch is not consumed. */
    public static boolean EA(tpx target, View view, MotionEvent event) { return false; }
}
