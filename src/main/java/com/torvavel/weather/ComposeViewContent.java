package com.torvavel.weather;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import androidx.compose.ui.platform.ComposeView;

public final class ComposeViewContent implements BinaryFunction {
    public final ComposeView composeView;

    public ComposeViewContent(ComposeView composeView) {
        this.composeView = composeView;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        i5 composer = (i5) composerArg;
        int intValue = ((Integer) flagsArg).intValue();
        // When this check fails the composer skips the content instead of emitting it.
        if (!composer.Azx(intValue & 1, (intValue & 3) != 2)) {
            composer.YkRu();
        } else {
            ComposeView composeView = this.composeView;
            boolean changed = composer.LJ(composeView);
            Object remembered = composer.PTblc();
            // The renderer is rebuilt only when composeView changed or the slot still holds
            // i5.oCUgn.oCUgn, so recompositions reuse one instance.
            if (changed || remembered == i5.oCUgn.oCUgn) {
                remembered = new ComposeViewRenderer(composeView, 1);
                composer.CwFC(remembered);
            }
            EarthquakeHomeSection.EarthquakeHomeContent((Function0) remembered, composer, 0);
        }
        return Unit.INSTANCE;
    }
}
