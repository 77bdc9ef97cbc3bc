/*
 * Finds word ranges around a caret position using a BreakIterator, treating letters and digits,
 * tested by code point, as word characters. getPrecedingWordRange walks back to the end of a word
 * and returns the range from the previous boundary to it. getFollowingWordRange walks forward to a
 * word start and returns the range to the next boundary. Both return null when the text is empty,
 * the position is out of range, the iterator runs out, or the boundaries found do not frame a
 * whole word. The iterator is expected to cover the same string that text() returns, since its
 * offsets are checked against that string.
 */
package com.torvavel.weather;

import java.text.BreakIterator;

public final class WordSegmenter extends TextSegmenter {

    public static WordSegmenter instance;

    public BreakIterator iterator;

    @Override
    public final int[] getPrecedingWordRange(int startPos) {
        int len = text().length();
        if (len <= 0) return null;           // no text
        if (startPos <= 0) return null;      // no preceding word
        if (startPos > len) startPos = len;  // clamp to end of text

        // 向前移动，直到 startPos 前一字符为单词字符或 startPos 处于单词末尾。
        while (startPos > 0) {
            // Example with "hi  there" and boundaries 0, 2, 4 and 9: from 4, index 3 is a space
            // and 4 is not a word end, so the iterator steps back to 2, where isWordEnd holds; the
            // previous boundary 0 then gives the range 0 to 2.
            if (!isWordCharAt(startPos - 1) && !isWordEnd(startPos)) {
                startPos = iterator.preceding(startPos);
                if (startPos == BreakIterator.DONE) return null;
                continue;
            }
            break;
        }

        // 找到前一边界
        int start = iterator.preceding(startPos);
        if (start == BreakIterator.DONE) return null;

        // 验证起始位置为单词字符，且该字符左侧非字母数字。
        if (!isWordCharAt(start)) return null;
        // A start whose left neighbour is a word character lies inside a word, so a mid-word
        // boundary yields null instead of a partial word.
        if (start != 0 && isWordCharAt(start - 1)) return null;

        return makeRange(start, startPos);
    }

    public final boolean isWordEnd(int pos) {
        // 前一字符为字母或数字，且当前位置为非字母数字或文本结束。
        return pos > 0
                && isWordCharAt(pos - 1)
                && (pos == text().length() || !isWordCharAt(pos));
    }

    public final boolean isWordCharAt(int pos) {
        // Out-of-range positions count as non-word characters, which lets callers probe pos - 1
        // and the text length without their own bounds checks.
        if ((pos < 0) || (pos >= text().length())) return false;
        // At a low surrogate codePointAt returns that lone surrogate, which is neither a letter
        // nor a digit.
        int codePoint = text().codePointAt(pos);
        return Character.isLetterOrDigit(codePoint);
    }

    @Override
    public final int[] getFollowingWordRange(int startPos) {
        // 检查文本存在且 startPos 在合理范围内。
        if (text().length() <= 0) return null;           // no text
        if (startPos >= text().length()) return null;    // no trailing word
        if (startPos < 0) startPos = 0;

        // 向后移动，直到 startPos 处为单词字符。
        while (!isWordCharAt(startPos)
                && (!isWordCharAt(startPos) || startPos != 0 && isWordCharAt(startPos - 1))) {
            // The condition reduces to startPos not being a word character, because the second
            // test always holds when the first does; for example, in "  go" with boundaries 0, 2
            // and 4, following(0) gives 2, where g stops the loop.
            startPos = iterator.following(startPos);
            if (startPos == BreakIterator.DONE) return null;
        }

        // 找到下一边界
        int end = iterator.following(startPos);
        if (end == BreakIterator.DONE) return null;

        // 若下一边界处为单词结束则通过。
        if (!isWordEnd(end)) return null;

        // For "go on" from 0, the next boundary is 2, a word end, so the range is 0 to 2.
        return makeRange(startPos, end);
    }
}
