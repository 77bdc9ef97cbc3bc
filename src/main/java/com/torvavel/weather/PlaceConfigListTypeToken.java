/*
 * Gson type token that captures List<PlaceConfig>, so the element type survives erasure when
 * parsing.
 */
package com.torvavel.weather;

import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class PlaceConfigListTypeToken extends TypeToken<List<PlaceConfig>> {
}
