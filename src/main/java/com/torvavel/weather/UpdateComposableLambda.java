/*
 * Recomposition callback that calls BackHandler again with the captured enabled flag, callback and
 * changed flags.
 */
package com.torvavel.weather;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class UpdateComposableLambda extends Lambda implements Function2 {

    public final boolean enabled;
    public final Function0<UnitObject> state;
    public final int changedFlags;

    public UpdateComposableLambda(boolean z, Function0 disabledBackFunc, int changedFlagsParam) {
        super(2);
        this.enabled = z;
        this.state = disabledBackFunc;
        this.changedFlags = changedFlagsParam;
    }

    @Override // com.torvavel.weather.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer2 = (Composer) obj;
        ((Number) obj2).intValue();
        // Setting bit 0 of the changed flags is Compose's marker for a forced recomposition of
        // this call.
        AppContext.BackHandler(this.enabled, this.state, composer2, this.changedFlags | 1);
        return UnitObject.INSTANCE;
    }
}
