/*
 * Comparator that orders SolverVariable objects by ascending id; Tableau uses it when sorting
 * items.
 */
package com.torvavel.weather;

import androidx.constraintlayout.core.SolverVariable;
import java.util.Comparator;

public final class ByValueComparator implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object first, Object second) {
        SolverVariable left = (SolverVariable) first;
        SolverVariable right = (SolverVariable) second;
        // The sign of the id difference decides the order. For example, ids 3 and 5 give -2, so 3
        // sorts first.
        return left.id - right.id;
    }
}
