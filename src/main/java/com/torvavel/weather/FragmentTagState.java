/*
 * Subclass of FragmentException that passes its fragment and string straight to the parent
 * constructor.
 */
package com.torvavel.weather;

public final class FragmentTagState extends FragmentException {
    public FragmentTagState(androidx.fragment.app.Fragment owner, String str) {
        super(owner, str);
    }
}
