/*
 * A plain AbstractNamedFragment subclass that only forwards its fragment and name.
 */
package com.torvavel.weather;

public final class FragmentKey extends AbstractNamedFragment {
    public FragmentKey(androidx.fragment.app.Fragment source, String name) {
        super(source, name);
    }
}
