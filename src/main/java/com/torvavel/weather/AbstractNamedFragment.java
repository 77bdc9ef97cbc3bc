/*
 * Abstract exception type that passes a fragment and a message to FragmentException.
 */
package com.torvavel.weather;

public abstract class AbstractNamedFragment extends FragmentException {
    public AbstractNamedFragment(androidx.fragment.app.Fragment fragment, String message) {
        super(fragment, message);
    }
}
