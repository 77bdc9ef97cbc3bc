/*
 * Item-selection callback for the place-group popup: it closes the popup first, then passes the
 * chosen PlaceGroupData to the caller's callback when one was given.
 */
package com.torvolia.debug.dialog;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import com.torvavel.weather.UnitObject;
import com.torvolia.debug.bean.DebugPopWindowData;

final class PlaceGroupSelectListener extends Lambda implements Function1 {
    final DebugPopupWindow window;
    final Function1<DebugPopWindowData.PlaceGroupData, UnitObject> callback;

    @SuppressWarnings("unchecked")
    public PlaceGroupSelectListener(DebugPopupWindow window,
            Function1<? super DebugPopWindowData.PlaceGroupData, UnitObject> callback) {
        super(1);
        this.window = window;
        // The unchecked cast drops the wildcard so invoke can hand a PlaceGroupData straight
        // through.
        this.callback = (Function1<DebugPopWindowData.PlaceGroupData, UnitObject>) callback;
    }

    public final void invoke(DebugPopWindowData.PlaceGroupData it) {
        window.dismiss();
        Function1<DebugPopWindowData.PlaceGroupData, UnitObject> selectCallback = callback;
        if (selectCallback != null) {
            selectCallback.invoke(it);
        }
    }

    @Override
    public Object invoke(Object o) {
        // Untyped entry point: anything other than a PlaceGroupData fails this cast with
        // ClassCastException, and the result is always UnitObject.INSTANCE.
        invoke((DebugPopWindowData.PlaceGroupData) o);
        return UnitObject.INSTANCE;
    }
}
