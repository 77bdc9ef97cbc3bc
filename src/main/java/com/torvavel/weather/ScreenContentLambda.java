/*
 * Compose restart lambda that stores the arguments of one ScreenComposable.compose call along with
 * its changed flags. When the runtime invokes it with a Composer, it calls compose again with the
 * same stored arguments and adjusted flags. The view model, state, theme and content are fixed at
 * construction, so every recomposition through this lambda reuses them.
 */
package com.torvavel.weather;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ScreenContentLambda extends Lambda implements Function2 {
    public final StateProperty viewModel;
    public final StateSource state;
    public final AnimationController theme;
    public final Function2 content;
    /**
     * Changed-flag bits from the original call, reused on every invoke.
     */
    public final int $$changed;

    public ScreenContentLambda(StateProperty screenProperties, StateSource uiState, AnimationController chatTheme, Function2 content2, int i) {
        super(2);
        this.viewModel = screenProperties;
        this.state = uiState;
        this.theme = chatTheme;
        this.content = content2;
        this.$$changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer2 = (Composer) obj;
        ((Number) obj2).intValue();
        // Sets bit 0 of the saved flags before they go through updateChangedFlags, so the call
        // never reuses the raw bits unchanged.
        int markChanged = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        StateProperty screenProperties = this.viewModel;
        StateSource state2 = this.state;
        AnimationController chatTheme = this.theme;
        Function2 content2 = this.content;
        ScreenComposable.compose(screenProperties, state2, chatTheme, content2, composer2, markChanged);
        // The call itself produces nothing, so UnitObject.INSTANCE is returned to satisfy
        // Function2.
        return UnitObject.INSTANCE;
    }
}
