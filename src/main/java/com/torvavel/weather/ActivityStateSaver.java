/*
 * Builds the saved-state bundle for the wrapped fragment activity. It first passes the ON_STOP
 * constant to the activity's bM member, then returns a new empty Bundle, so nothing is actually
 * saved.
 */
package com.torvavel.weather;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

public final class ActivityStateSaver
implements F60.KeS {
    public final FragmentActivity activity;

    public ActivityStateSaver(FragmentActivity fragmentActivity) {
        this.activity = fragmentActivity;
    }

    @Override
    public final Bundle oCUgn() {
        int state = FragmentActivity.R7leA;
        FragmentActivity fragmentActivity;
        do {
            fragmentActivity = this.activity;
        } while (FragmentActivity.wvv8(fragmentActivity.LJ()));
        fragmentActivity.bM.oeTm(LG.oCUgn.ON_STOP);
        return new Bundle();
    }
}
