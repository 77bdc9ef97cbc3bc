/*
 * Supplies an empty HashMap from page number to Fragment as the initializer for the lazy fragment
 * cache in IntegrateStatusActivity; the single shared INSTANCE is passed to the lazy helper.
 */
package com.torvolia.debug.activity;

import android.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import java.util.HashMap;

/**
 * Creates the fragment map lazily held by {@link IntegrateStatusActivity}.
 */
final class FragmentMapFactory extends Lambda<HashMap<Integer, Fragment>>
        implements Function0<HashMap<Integer, Fragment>> {

    public static final FragmentMapFactory INSTANCE = new FragmentMapFactory();

    public FragmentMapFactory() {
        // Arity 0 matches the no-argument invoke.
        super(0);
    }

    @Override
    public HashMap<Integer, Fragment> invoke() {
        return new HashMap<Integer, Fragment>();
    }
}
