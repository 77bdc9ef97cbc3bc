/*
 * IntIterator over an int progression that starts at first and moves by step toward last. It
 * yields last itself when a step lands on it exactly.
 */
package com.torvavel.weather;

import kotlin.collections.IntIterator;
import java.util.NoSuchElementException;

public final class IntRangeIterator extends IntIterator {
    public final int end;
    public int nextValue;
    public boolean hasNextFlag;
    public final int step;

    public IntRangeIterator(int first, int last, int step) {
        this.step = step;
        this.end = last;
        boolean z2 = true;
        // A positive step needs first <= last, and a zero or negative step needs first >= last;
        // otherwise the iterator starts empty. Example: (1, 5, 2) yields 1, 3, 5.
        if (step <= 0 ? first < last : first > last) {
            z2 = false;
        }
        this.hasNextFlag = z2;
        this.nextValue = z2 ? first : last;
    }

    @Override
    public final boolean hasNext() {
        return this.hasNextFlag;
    }

    @Override
    public final int nextInt() {
        int i = this.nextValue;
        // Reaching end only clears the flag, so end itself is returned once. Any later call throws
        // NoSuchElementException.
        if (i != this.end) {
            this.nextValue = this.step + i;
        } else if (!this.hasNextFlag) {
            throw new NoSuchElementException();
        } else {
            this.hasNextFlag = false;
        }
        return i;
    }
}
