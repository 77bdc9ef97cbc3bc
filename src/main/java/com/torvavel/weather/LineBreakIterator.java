/*
 * Finds newline-delimited text ranges in the string from HDYaa. W walks backward from an offset to
 * the range ending at or before it, and oCUgn walks forward to the range starting at or after it.
 * Both return null when no such range exists and otherwise the result of KeS. The two helpers
 * define boundaries purely from the characters next to an offset.
 */
package com.torvavel.weather;

/**
 * Iterates over the paragraphs of the text, skipping runs of blank lines.
 */
public final class LineBreakIterator extends D {
    public static LineBreakIterator instance;

    @Override
    public final int[] W(int offset) {
        int length = HDYaa().length();
        // Empty text has no ranges, and an offset at or before 0 has nothing before it.
        if (length <= 0) {
            return null;
        }
        if (offset <= 0) {
            return null;
        }
        // Offsets past the end are clamped to the text length.
        int current = offset > length ? length : offset;
        // Steps back over newlines until just after a non-empty line; for "ab\n\n" with offset 4,
        // current goes 4, 3, 2 and stops.
        while (current > 0 && HDYaa().charAt(current - 1) == '\n' && !isLineEnd(current)) {
            --current;
        }
        if (current <= 0) {
            return null;
        }
        int begin = current - 1;
        // Scans back to the line's first character; for "ab\n\n" begin moves from 1 to 0, giving
        // KeS(0, 2).
        while (begin > 0 && !isLineStart(begin)) {
            --begin;
        }
        return KeS(begin, current);
    }

    @Override
    public final int[] oCUgn(int offset) {
        int length = HDYaa().length();
        if (length <= 0) {
            return null;
        }
        if (offset >= length) {
            return null;
        }
        // Negative offsets start the search at 0.
        int current = offset >= 0 ? offset : 0;
        // Skips newlines that don't begin a line; for "\n\nab" from 0, current stops at 2, end
        // runs to 4, and the result is KeS(2, 4).
        while (current < length && HDYaa().charAt(current) == '\n' && !isLineStart(current)) {
            ++current;
        }
        if (current >= length) {
            return null;
        }
        int end = current + 1;
        while (end < length && !isLineEnd(end)) {
            ++end;
        }
        return KeS(current, end);
    }

    public final boolean isLineStart(int offset) {
        // A start is a non-newline character at offset 0 or directly after a newline.
        return HDYaa().charAt(offset) != '\n' && (offset == 0 || HDYaa().charAt(offset - 1) == '\n');
    }

    public final boolean isLineEnd(int offset) {
        // An end is a position just after a non-newline character that is at the end of the text
        // or is followed by a newline.
        return offset > 0 && HDYaa().charAt(offset - 1) != '\n' && (offset == HDYaa().length() || HDYaa().charAt(offset) == '\n');
    }
}
