/*
 * Implements ProfileBridge by holding the given ProfileBoundaryInterface; it adds no behaviour of
 * its own.
 */
package com.torvavel.weather;

import org.chromium.support_lib_boundary.ProfileBoundaryInterface;

public final class ProfileWrapper implements ProfileBridge {
    public final ProfileBoundaryInterface mBoundaryInterface;

    public ProfileWrapper(ProfileBoundaryInterface profileBoundaryInterface) {
        this.mBoundaryInterface = profileBoundaryInterface;
    }
}
