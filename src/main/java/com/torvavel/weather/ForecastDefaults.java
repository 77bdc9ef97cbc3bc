/*
 * Builds one shared default configuration object when the class loads and offers a composable
 * helper that remembers saveable state. The default pairs an empty pane content of zero width and
 * height with a vertical orientation, a fresh scope and key provider, and mostly zero or false
 * settings.
 */
package com.torvavel.weather;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import java.util.Map;

public final class ForecastDefaults {

    public static final XF DEFAULT_CONFIG;

    static {
        // Placeholder content with no placement action, a placeChildren that does nothing, and a
        // width and height of 0.
        ContentFunction emptyPaneContent = new ContentFunction() {
            @Override
            public final Function1 getPlacementAction() {
                return null;
            }

            @Override
            public final void placeChildren() {
            }

            @Override
            public final int getHeight() {
                return 0;
            }

            @Override
            public final Map<LineKey, Integer> getAlignmentLines() {
                return bi.W;
            }

            @Override
            public final int getWidth() {
                return 0;
            }
        };

        ai panes = ai.W;
        ZU orientation = ZU.Vertical;
        M7 scope = ScopeFactory.create(EmptyContext.INSTANCE);
        KeyProvider keyProvider = KeyFactory.create();
        long defaultAnimDuration = TimeUtil.of(0, 0, 15);

        DEFAULT_CONFIG = new XF(
                null,
                0,
                false,
                0.0f,
                emptyPaneContent,
                0.0f,
                false,
                scope,
                keyProvider,
                defaultAnimDuration,
                panes,
                0,
                0,
                0,
                false,
                orientation,
                0,
                0
        );
    }

    public static final fG rememberState(Composer composer) {
        Object[] keys = new Object[0];
        StateSaver saver = fG.PTblc;
        // The key 0 never changes, so this is true at most on the first composition; after that
        // only an empty slot creates a new factory.
        boolean invalidateKeys = composer.changed(0) | composer.changed(0);
        Object nextValue = composer.rememberedValue();

        if (invalidateKeys || nextValue == Composer.Companion.getEmpty()) {
            nextValue = new DeferredFactory(0, 0);
            composer.updateRememberedValue(nextValue);
        }

        Function0 init = (Function0) nextValue;
        // The factory is remembered above, so the same init function is passed on every
        // recomposition.
        return (fG) SaveableState.remember(keys, saver, null, init, composer, 0, 4);
    }
}
