package com.torvavel.weather;

public interface FragmentAttachListener {
    /**
     * Receives the attached fragment, typed as androidx.fragment.app.ju2Q.
     */
    void onFragmentAttached(androidx.fragment.app.ju2Q fragment);
}
