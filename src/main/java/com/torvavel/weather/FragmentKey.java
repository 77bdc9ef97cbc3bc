package com.torvavel.weather;

/**
 * Adds nothing to its base; it passes source and name through.
 */
public final class FragmentKey extends AbstractNamedFragment {
    public FragmentKey(androidx.fragment.app.ju2Q source, String name) {
        super(source, name);
    }
}
