/*
 * Contract for saving state to a Bundle and restoring it from a Parcelable.
 */
package com.torvavel.weather;

import android.os.Bundle;
import android.os.Parcelable;

public interface ParcelableStateHolder {
    void restoreState(Parcelable parcelable);

    Bundle saveState();
}
