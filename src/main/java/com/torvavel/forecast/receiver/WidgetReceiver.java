package com.torvavel.forecast.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Receives the result broadcast of a widget pin request (action package + ".ADD_WIDGET_FINISH",
 * extra "type"), sent by WidgetPinHelper. Its handling is not in the first commit.
 */
public class WidgetReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
