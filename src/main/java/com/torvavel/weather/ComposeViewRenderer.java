/*
 * Starts EarthquakeActivity each time it is invoked. It returns Unit because Function0 must return
 * a value.
 */
package com.torvavel.weather;

import android.content.Intent;

import androidx.compose.ui.platform.ComposeView;

import com.torvavel.forecast.ui.EarthquakeActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Tap on the earthquake card of a city page (kind 1): opens the earthquake screen. */
public final class ComposeViewRenderer implements Function0 {
    public final ComposeView composeView;
    public final int kind;

    public ComposeViewRenderer(ComposeView composeView, int kind) {
        this.composeView = composeView;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // The view's own context serves both as the Intent's package context and as the launcher.
        composeView.getContext().startActivity(new Intent(composeView.getContext(), EarthquakeActivity.class));
        return Unit.INSTANCE;
    }
}
