package com.torvavel.weather;

public interface FragmentAttachListener {
    /**
     * Receives the attached fragment, typed as androidx.fragment.app.Fragment.
     */
    void onFragmentAttached(androidx.fragment.app.Fragment fragment);
}
