/*
 * A one-argument Kotlin lambda that, given a placement scope, builds a NotifyAllLambda over the
 * captured items and extras and runs it with the scope's isPlacing flag raised. It then reads the
 * callback's value and returns Unit.
 */
package com.torvavel.weather;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import java.util.ArrayList;
import java.util.List;

public final class ScopedInvokeLambda extends Lambda implements Function1 {
    public final SettableValue<UnitObject> callback;
    public final ArrayList items;
    public final Object extras;
    public final boolean flag;

    public ScopedInvokeLambda(SettableValue callback, ArrayList items, List extras, boolean flag) {
        super(1);
        this.callback = callback;
        this.items = items;
        this.extras = extras;
        this.flag = flag;
    }

    @Override
    public final Object invoke(Object arg) {
        MeasurableItem.PlacementScope scope = (MeasurableItem.PlacementScope) arg;
        // extras is stored as Object but cast back to List here; the constructor only accepts a
        // List.
        NotifyAllLambda dispatcher = new NotifyAllLambda(items, (List) extras, flag);
        // The scope is flagged only while the dispatcher runs.
        scope.isPlacing = true;
        dispatcher.invoke(scope);
        scope.isPlacing = false;
        // The callback is read only after placement has finished and the flag is cleared.
        callback.getValue();
        return UnitObject.INSTANCE;
    }
}
