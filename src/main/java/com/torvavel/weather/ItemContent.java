package com.torvavel.weather;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.saveable.SaveableStateHolder;
import kotlin.jvm.functions.Function2;

/**
 * Keeps the saved state of each list item under its key; render shows the content under that key.
 */
public interface ItemContent extends SaveableStateHolder {
    default void render(Object key, Function2 content, Composer composer, int changed) {
        SaveableStateProvider(key, content, composer, changed);
    }
}
