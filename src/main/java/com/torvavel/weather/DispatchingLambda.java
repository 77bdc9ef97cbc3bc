/*
 * Function1 whose kind selects one of two jobs. Kind 0 formats a map entry as key=value and uses
 * target as the map being printed. Any other kind casts target to NewMainActivity and the argument
 * to TabType, then switches the activity to that tab.
 */
package com.torvavel.weather;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import com.torvavel.forecast.ui.activity.NewMainActivity;

import java.util.Map;

public final class DispatchingLambda implements Function1 {
    public final int kind;
    public final Object target;

    public DispatchingLambda(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                Map.Entry it = (Map.Entry) obj;
                Intrinsics.checkNotNullParameter(it, "it");
                Object mapTarget = this.target;
                mapTarget.getClass();
                StringBuilder builder = new StringBuilder();
                Object key = it.getKey();
                // A key or value that is the map itself prints as (this Map), so the map's own
                // string form is never built inside itself.
                builder.append(key == mapTarget ? "(this Map)" : String.valueOf(key));
                builder.append('=');
                Object value = it.getValue();
                // The same self-reference rule applies to the value, with the test written the
                // other way round.
                builder.append(value != mapTarget ? String.valueOf(value) : "(this Map)");
                return builder.toString();
            default:
                TabType tab = (TabType) obj;
                int loadingStatus = NewMainActivity.loadingStatus;
                NewMainActivity activity = (NewMainActivity) this.target;
                ((WeatherScreenBinding) activity.binding).pager.setCurrentItem(tab.ordinal(), false);
                activity.currentTab = tab;
                activity.updateBottomBar();
                // Returns TRUE on every call.
                return Boolean.TRUE;
        }
    }
}
