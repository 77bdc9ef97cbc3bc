package com.torvavel.weather;

import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider;

/**
 * The items of a lazy list: how many there are and the content of each.
 */
public interface ItemSource extends LazyLayoutItemProvider {
}
