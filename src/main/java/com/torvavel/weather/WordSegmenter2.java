/*
 * Finds the text segment next to a position from the boundaries of the BreakIterator in iterator,
 * which must be set before either method runs, or throwUninitialized is called with impl.
 * followingRange moves forward to the first boundary at or after the position and pairs it with
 * the next one, and precedingRange does the same backward. Both return null when no such pair
 * exists.
 */
package com.torvavel.weather;

import java.text.BreakIterator;

public final class WordSegmenter2 extends TextSegmenter {
    public static WordSegmenter2 instance;
    public BreakIterator iterator;

    @Override
    public int[] followingRange(int i) {
        int length = getText().length();
        // Empty text, or a start at or past the end, yields null; a negative start is clamped to
        // 0.
        if (length <= 0) {
            return null;
        }
        if (i >= length) {
            return null;
        }
        if (i < 0) {
            i = 0;
        }
        while (true) {
            BreakIterator breakIterator = this.iterator;
            if (breakIterator == null) {
                ArgumentChecksKt.throwUninitialized("impl");
                throw null;
            } else if (!breakIterator.isBoundary(i)) {
                BreakIterator seekIterator = this.iterator;
                if (seekIterator == null) {
                    ArgumentChecksKt.throwUninitialized("impl");
                    throw null;
                }
                int following = seekIterator.following(i);
                // -1 is BreakIterator.DONE, meaning no boundary lies after i.
                if (following == -1) {
                    return null;
                }
                i = following;
            } else {
                BreakIterator rangeIterator = this.iterator;
                if (rangeIterator == null) {
                    ArgumentChecksKt.throwUninitialized("impl");
                    throw null;
                }
                int end = rangeIterator.following(i);
                if (end == -1) {
                    return null;
                }
                return getRange(i, end);
            }
        }
    }

    @Override
    public int[] precedingRange(int i) {
        int length = getText().length();
        if (length <= 0) {
            return null;
        }
        // A position at or before 0 yields null; one past the end is clamped to the length.
        if (i <= 0) {
            return null;
        }
        if (i > length) {
            i = length;
        }
        while (true) {
            BreakIterator breakIterator = this.iterator;
            if (breakIterator == null) {
                ArgumentChecksKt.throwUninitialized("impl");
                throw null;
            } else if (!breakIterator.isBoundary(i)) {
                BreakIterator seekIterator = this.iterator;
                if (seekIterator == null) {
                    ArgumentChecksKt.throwUninitialized("impl");
                    throw null;
                }
                int preceding = seekIterator.preceding(i);
                if (preceding == -1) {
                    return null;
                }
                i = preceding;
            } else {
                BreakIterator rangeIterator = this.iterator;
                if (rangeIterator == null) {
                    ArgumentChecksKt.throwUninitialized("impl");
                    throw null;
                }
                int start = rangeIterator.preceding(i);
                if (start == -1) {
                    return null;
                }
                return getRange(start, i);
            }
        }
    }
}
