/*
 * Exception for a fragment placed in an unsuitable container. Its message is built from the
 * fragment, the container and a kind code before the superclass gets it, and the container is kept
 * as a field.
 */
package com.torvavel.weather;

import kotlin.jvm.internal.Intrinsics;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

public final class FragmentContainerException extends FragmentException {
    public final ViewGroup container;

    public FragmentContainerException(Fragment fragment, ViewGroup container, int kind) {
        super(fragment, FragmentContainerException.messageFor(fragment, container, kind));
        this.container = container;
    }

    // Kind 1 reports a container that is not a FragmentContainerView, any other kind a <fragment> tag.
    private static String messageFor(Fragment fragment, ViewGroup container, int kind) {
        switch (kind) {
            default: {
                return "Attempting to use <fragment> tag to add fragment " + fragment + " to container " + container;
            }
            // Kind 1 breaks out of the switch to the code below. Only this path rejects a null
            // fragment, through the NullPointerException thrown by checkNotNullParameter.
            case 1: 
        }
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        return "Attempting to add fragment " + fragment + " to container " + container + " which is not a FragmentContainerView";
    }
}
