/*
 * Computes page-sized text ranges around an offset from a laid-out text and the height of its root
 * node's bounds. getWordRangeAfter and getWordRangeBefore turn that height into a vertical span
 * starting or ending at the offset's line. They map the span back to line indexes and convert the
 * boundary line to a character offset with findLineEnd. Both ends then go to the inherited
 * getRange. layoutResult and rootNode must be set before any call.
 */
package com.torvavel.weather;

import kotlin.jvm.internal.Intrinsics;
import java.util.ArrayList;

public final class TextRangeHelper extends TextSegmenter {
    public static TextRangeHelper instance;
    public static final ResolvedDirection rtlDirection = ResolvedDirection.Rtl;
    public static final ResolvedDirection ltrDirection = ResolvedDirection.Ltr;
    public TextLayoutInfo layoutResult;
    public TextNode rootNode;

    // Returns the line's start offset when the direction differs from its paragraph's, otherwise the line's last offset
    public final int findLineEnd(int i, ResolvedDirection direction) {
        TextLayoutInfo layoutInfo = this.layoutResult;
        if (layoutInfo == null) {
            Intrinsics.throwUninitializedPropertyAccessException("layoutResult");
            throw null;
        }
        int lineStart = layoutInfo.getLineStart(i);

        TextLayoutInfo layoutInfo2 = this.layoutResult;
        if (layoutInfo2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("layoutResult");
            throw null;
        }
        // Passing Ltr yields line ends for left-to-right paragraphs and passing Rtl yields line
        // starts; a paragraph of the other direction flips that choice.
        if (direction != layoutInfo2.getParagraphDirection(lineStart)) {
            TextLayoutInfo layoutInfo3 = this.layoutResult;
            if (layoutInfo3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("layoutResult");
                throw null;
            }
            return layoutInfo3.getLineStart(i);
        }

        TextLayoutInfo layoutInfo4 = this.layoutResult;
        if (layoutInfo4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("layoutResult");
            throw null;
        }
        ParagraphSet paragraphs = layoutInfo4.paragraphs;
        paragraphs.checkLineIndex(i);
        ArrayList arrayList = paragraphs.infos;
        // Locates the paragraph holding global line i, then converts i to a line index within that
        // paragraph.
        int index = ParagraphLookup.findByLineIndex(i, arrayList);
        ParagraphEntry entry = (ParagraphEntry) arrayList.get(index);
        TextParagraph paragraph = entry.paragraph;
        int lineInParagraph = i - entry.startLineIndex;
        return (paragraph.layout.getLineEnd(lineInParagraph) + entry.startIndex) - 1;
    }

    @Override // com.torvavel.weather.TextSegmenter
    public final int[] getWordRangeAfter(int i) {
        // No range for empty text or an offset at or past the end.
        if (getText().length() <= 0 || i >= getText().length()) {
            return null;
        }
        int round;
        try {
            TextNode node = this.rootNode;
            if (node == null) {
                Intrinsics.throwUninitializedPropertyAccessException("node");
                throw null;
            }
            Bounds bounds = node.getBounds();
            // The page height is the root node's bounds height, rounded; an IllegalStateException
            // while reading the bounds gives no range.
            round = Math.round(bounds.bottom - bounds.top);
        } catch (IllegalStateException unused) {
            return null;
        }
        if (i <= 0) {
            i = 0;
        }
        TextLayoutInfo layoutInfo = this.layoutResult;
        if (layoutInfo == null) {
            Intrinsics.throwUninitializedPropertyAccessException("layoutResult");
            throw null;
        }
        int line = layoutInfo.getLineForOffset(i);
        TextLayoutInfo layoutInfo2 = this.layoutResult;
        if (layoutInfo2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("layoutResult");
            throw null;
        }
        // The page ends one node height below the top of the offset's line; e.g. a line top of 100
        // and a height of 300 give 400.
        float pageEnd = layoutInfo2.getLineTop(line) + round;
        TextLayoutInfo layoutInfo3 = this.layoutResult;
        if (layoutInfo3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("layoutResult");
            throw null;
        }
        int endLine;
        // If that point is above the last line's top, the line there becomes endLine and the page
        // stops at the line before it; otherwise endLine is lineCount, so the last line is
        // included.
        if (pageEnd < layoutInfo3.getLineTop(layoutInfo3.paragraphs.lineCount - 1)) {
            TextLayoutInfo layoutInfo4 = this.layoutResult;
            if (layoutInfo4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("layoutResult");
                throw null;
            }
            endLine = layoutInfo4.getLineForVerticalPosition(pageEnd);
        } else {
            TextLayoutInfo layoutInfo4 = this.layoutResult;
            if (layoutInfo4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("layoutResult");
                throw null;
            }
            endLine = layoutInfo4.paragraphs.lineCount;
        }
        // For left-to-right text this takes the last offset of line endLine - 1, and +1 moves just
        // past it.
        return getRange(i, findLineEnd(endLine - 1, ltrDirection) + 1);
    }

    @Override // com.torvavel.weather.TextSegmenter
    public final int[] getWordRangeBefore(int i) {
        // No range for empty text or an offset at or before the start.
        if (getText().length() <= 0 || i <= 0) {
            return null;
        }
        int round;
        try {
            TextNode node = this.rootNode;
            if (node == null) {
                Intrinsics.throwUninitializedPropertyAccessException("node");
                throw null;
            }
            Bounds bounds = node.getBounds();
            round = Math.round(bounds.bottom - bounds.top);
        } catch (IllegalStateException unused) {
            return null;
        }
        int length = getText().length();
        if (length > i) {
            length = i;
        }
        TextLayoutInfo layoutInfo = this.layoutResult;
        if (layoutInfo == null) {
            Intrinsics.throwUninitializedPropertyAccessException("layoutResult");
            throw null;
        }
        int line = layoutInfo.getLineForOffset(length);
        TextLayoutInfo layoutInfo2 = this.layoutResult;
        if (layoutInfo2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("layoutResult");
            throw null;
        }
        float pageStart = layoutInfo2.getLineTop(line) - round;
        int startLine;
        if (pageStart > 0.0f) {
            TextLayoutInfo layoutInfo3 = this.layoutResult;
            if (layoutInfo3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("layoutResult");
                throw null;
            }
            startLine = layoutInfo3.getLineForVerticalPosition(pageStart);
        } else {
            startLine = 0;
        }
        // At the text end, when the page spans more than one line, the start moves down one line.
        if (length == getText().length() && startLine < line) {
            startLine++;
        }
        // For left-to-right paragraphs, Rtl makes findLineEnd return the start line's first
        // offset, so the range runs from there to the clamped offset.
        return getRange(findLineEnd(startLine, rtlDirection), length);
    }
}
