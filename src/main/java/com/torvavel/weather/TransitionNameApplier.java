/*
 * Runnable that gives transition names to two parallel sets of views. For each index below count,
 * firstViews[i] gets firstNames[i] and secondViews[i] gets secondNames[i].
 */
package com.torvavel.weather;

import androidx.core.view.ViewCompat;
import android.view.View;

import java.util.ArrayList;

public final class TransitionNameApplier implements Runnable {
    public final int count;
    public final ArrayList firstViews;
    public final ArrayList firstNames;
    public final ArrayList secondViews;
    public final ArrayList secondNames;

    public TransitionNameApplier(int count, ArrayList firstViews, ArrayList firstNames, ArrayList secondViews, ArrayList secondNames) {
        this.count = count;
        this.firstViews = firstViews;
        this.firstNames = firstNames;
        this.secondViews = secondViews;
        this.secondNames = secondNames;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Loops to count rather than to a list size, so all four lists need at least count entries
        // or get throws IndexOutOfBoundsException.
        for (int i = 0; i < this.count; i++) {
            View view = (View) this.firstViews.get(i);
            String str = (String) this.firstNames.get(i);
            ViewCompat.setTransitionName(view, str);
            ViewCompat.setTransitionName((View) this.secondViews.get(i), (String) this.secondNames.get(i));
        }
    }
}
