/*
 * Keeps the View handed to the constructor in the final view field, alongside a public, mutable
 * tag that starts as null.
 */
package com.torvavel.weather;

import android.graphics.Matrix;
import android.view.Choreographer;
import android.view.View;
import android.view.inputmethod.CursorAnchorInfo;

import androidx.compose.ui.platform.AndroidComposeView;

import java.util.ArrayList;

@InternalApi
public final class ComposeViewHost implements NewsMarker {
    public Object tag;
    public final View view;

    public ComposeViewHost(View view, AndroidComposeView composeView) {
        new ViewInputManager(view);
        // Choreographer.getInstance needs a Looper on the calling thread, so this constructor must
        // run on a Looper thread such as the main thread.
        Choreographer.getInstance();
        this.view = view;
        long selection = TextRange.Zero;
        AnnotatedText text = new AnnotatedText("");
        new TextFieldValueState(text, selection, null);
        int defaultImeOptions = ImeOptions.DEFAULT;
        new ArrayList();
        LazyKt.lazy(LazyMode.NONE, new StateListener2(this, 3));
        new CursorAnchorInfo.Builder();
        WeatherHelper.identityMatrix();
        new Matrix();
    }
}
