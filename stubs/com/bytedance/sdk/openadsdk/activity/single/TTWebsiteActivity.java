// Stand-in for the Pangle SDK's website screen (no registry serves Pangle). It never opens, since ads never fill;
// the app's shared click dispatcher names this static handler, which does nothing.
package com.bytedance.sdk.openadsdk.activity.single;

import android.app.Activity;
import android.view.View;

public class TTWebsiteActivity extends Activity {
    public static void KeS(TTWebsiteActivity activity, View view) { }
}
