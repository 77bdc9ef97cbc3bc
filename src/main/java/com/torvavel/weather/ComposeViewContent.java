/*
 * Acts as a composable lambda body that shows the earthquake home content for a ComposeView. It
 * receives the Composer and change flags that Compose passes to a two-argument function, skips the
 * work when nothing changed, and otherwise remembers a ComposeViewRenderer keyed on the view.
 */
package com.torvavel.weather;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.platform.ComposeView;

public final class ComposeViewContent implements Function2 {
    public final ComposeView composeView;

    public ComposeViewContent(ComposeView composeView) {
        this.composeView = composeView;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        Composer composer = (Composer) composerArg;
        int intValue = ((Integer) flagsArg).intValue();
        // When the low two bits equal 2, no inputs changed, so a skipping composer can jump past
        // the whole group.
        if ((intValue & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ComposeView composeView = this.composeView;
            boolean changed = composer.changed(composeView);
            Object remembered = composer.rememberedValue();
            // The renderer is rebuilt only when composeView changed or the slot still holds
            // the empty marker, so recompositions reuse one instance.
            if (changed || remembered == Composer.Companion.getEmpty()) {
                remembered = new ComposeViewRenderer(composeView, 1);
                composer.updateRememberedValue(remembered);
            }
            // The remembered renderer is handed over as a zero-argument function, with change
            // flags of 0.
            EarthquakeHomeCardKt.EarthquakeHomeContent((Function0) remembered, composer, 0);
        }
        return Unit.INSTANCE;
    }
}
