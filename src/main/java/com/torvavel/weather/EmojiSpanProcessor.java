package com.torvavel.weather;

import android.text.Editable;
import android.text.Selection;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.KeyEvent;

import java.util.Set;

/**
 * This is responsible for replacing emoji code points in a CharSequence with EmojiSpans. An emoji
 * is mapped by a list of code points, and therefore the replacement process is done by supporting
 * a variation of code points that may map known emojis.
 */
public final class EmojiSpanProcessor {
    public final androidx.emoji2.text.HDYaa.W metadata;
    public final EmojiTrie trie;
    public final EmojiGlyphChecker paintHolder;

    /**
     * Constructs an emoji span processor.
     *
     * @param trie       trie information, used to walking through the code points
     * @param metadata   metadata that is traversed to create the metadata holder
     * @param paintHolder text paint holder, used to determine if we can render an emoji
     * @param knownEmojis emojis that should not be replaced, since they are part of the known
     *                   emoji set, checked only for fallback emojis
     */
    public EmojiSpanProcessor(EmojiTrie trie,
            androidx.emoji2.text.HDYaa.W metadata, EmojiGlyphChecker paintHolder,
            Set knownEmojis) {
        this.metadata = metadata;
        this.trie = trie;
        this.paintHolder = paintHolder;

        // With an empty set, no trie node is marked excluded.
        if (knownEmojis.isEmpty()) {
            return;
        }
        for (int[] emoji : (Set<int[]>) knownEmojis) {
            final String s = new String(emoji, 0, emoji.length);
            // Each known emoji is matched against itself with replaceAll. StringMatchVisitor then
            // sets the excluded bit 4 on exactly its node and stops at that match.
            processSequence(s, 0, s.length(), 1, true, new StringMatchVisitor(s));
        }
    }

    /**
     * Handles key-events that are supposed to delete text. If a @link{RasterGlyphSpan} exists at the
     * cursor, deletes that span.
     *
     * @param content the editable text content that should be used for deletion
     * @param event   the key event to be handled
     * @param forward directionality
     * @return true if condition is met and a span has been deleted, false otherwise
     */
    public static boolean handleDeleteKey(Editable content, KeyEvent event, boolean forward) {
        // Only unmodified delete keys act. With a modifier held, false is returned and normal
        // deletion runs.
        if (!KeyEvent.metaStateHasNoModifiers(event.getMetaState())) {
            return false;
        }
        final int selectionStart = Selection.getSelectionStart(content);
        final int selectionEnd = Selection.getSelectionEnd(content);
        // Needs a collapsed cursor. A selected range, or no selection (-1), falls through to
        // normal deletion.
        if (selectionStart != -1 && selectionEnd != -1 && selectionStart == selectionEnd) {
            final RasterGlyphSpan[] spans = content.getSpans(selectionStart, selectionEnd, RasterGlyphSpan.class);
            if (spans != null && spans.length > 0) {
                for (RasterGlyphSpan span : spans) {
                    final int spanStart = content.getSpanStart(span);
                    final int spanEnd = content.getSpanEnd(span);

                    // delete the span the cursor touches in the delete direction or sits inside
                    if (forward && spanStart == selectionStart
                            || !forward && spanEnd == selectionStart
                            || selectionStart > spanStart && selectionStart < spanEnd) {
                        // The whole span is deleted in one edit, so part of an emoji is never left
                        // behind.
                        content.delete(spanStart, spanEnd);
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * Represents the action that should get performed during traversal.
     *
     * @param <T> The return type for methods.
     */
    public interface MatchVisitor<T> {
        /**
         * Called when a match has been found and retrieves a boolean indicating whether the search
         * should be continued or not.
         *
         * @param sequenceCode all code points stored sequentially
         * @param start        the start index to the emoji in sequence
         * @param end          the end index to the emoji in sequence
         * @param node         the leaf node holding the metadata
         * @return false if the visiting should stop, otherwise continue
         */
        boolean apply(
                CharSequence sequenceCode, int start, int end,
                FontRasterizer node);

        /**
         * Called when all processing is done to retrieve the result.
         *
         * @return the result (if any), otherwise null
         */
        T getResult();
    }

    /**
     * Represents an emoji SpannableString as a result of process of spanning an emoji.
     */
    public static final class SpanApplyingVisitor implements MatchVisitor {
        public final androidx.emoji2.text.HDYaa.W metadataHolder;
        public SpannableWrapper spannable;

        public SpanApplyingVisitor(SpannableWrapper spannable,
                androidx.emoji2.text.HDYaa.W metadataHolder) {
            this.spannable = spannable;
            this.metadataHolder = metadataHolder;
        }

        @Override
        public boolean apply(final CharSequence sequence, final int start,
                int end, final FontRasterizer node) {
            // skip emojis flagged as excluded
            if ((node.flags & 4) > 0) {
                // Returning true keeps the scan going past excluded entries.
                return true;
            }
            // lazily create the spannable
            if (spannable == null) {
                // if the whole sequence is a CharSequence, use that as the spannable
                final Spannable spannable = sequence instanceof Spannable
                        ? (Spannable) sequence
                        : new SpannableString(sequence);
                this.spannable = new SpannableWrapper(spannable);
            }
            final TypefaceRasterSpan span = new TypefaceRasterSpan(node);
            // Exclusive at both ends, so text typed at either edge is not pulled into the emoji
            // span.
            spannable.setSpan(span, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            return true;
        }

        @Override
        public Object getResult() {
            return spannable;
        }
    }

    /**
     * state 1 waits for a first code point and state 2 walks the trie. depth counts the code
     * points matched since the root. candidate holds the node to emit and survives reset.
     */
    public static final class MatchState {
        public final EmojiTrie.Node root;
        public EmojiTrie.Node candidate;
        public EmojiTrie.Node current;
        public int lastCodePoint;
        public int depth;
        public int state = 1;

        public MatchState(EmojiTrie.Node node) {
            this.root = node;
            this.current = node;
        }

        /**
         * If the metadata field read at 6 is absent or zero, a single code point counts only when
         * the last code point seen was U+FE0F.
         */
        public final boolean hasVariationSelector() {
            final ByteTableReader reader = current.data.metadataItem();
            final int fieldOffset = reader.getShortAt(6);
            if (fieldOffset == 0 || reader.buffer.get(fieldOffset + reader.position) == 0) {
                return lastCodePoint == 0xFE0F;
            }
            return true;
        }

        /**
         * candidate and lastCodePoint are left as they are; EMIT reads candidate after this reset.
         */
        public final void reset() {
            state = 1;
            current = root;
            depth = 0;
        }
    }

    public static final class StringMatchVisitor implements MatchVisitor {
        public final String text;

        public StringMatchVisitor(String text) {
            this.text = text;
        }

        @Override
        public boolean apply(CharSequence sequence, int start, int end, FontRasterizer node) {
            if (TextUtils.equals(sequence.subSequence(start, end), text)) {
                // Sets bit 4 and keeps the glyph-check bits 0-1. Returning false ends the search
                // at the exact match.
                node.flags = (node.flags & 3) | 4;
                return false;
            }
            return true;
        }

        @Override
        public Object getResult() {
            return this;
        }
    }

    /**
     * Bits 0-1 of node.flags cache the glyph check: 0 not yet checked, 1 no glyph, 2 has glyph.
     * Each node is checked once, and bit 4 is preserved. Returns true when the paint can already
     * draw the range.
     */
    public final boolean isEmojiRange(CharSequence s, int start,
            int end, FontRasterizer node) {
        if ((node.flags & 3) == 0) {
            final EmojiGlyphChecker p = paintHolder;
            final ByteTableReader reader = node.metadataItem();
            final int fieldOffset = reader.getShortAt(8);
            if (fieldOffset != 0) {
                reader.buffer.getShort(fieldOffset + reader.position);
            }
            // Using local thread static StringBuilder to avoid expensive StringBuilder allocations
            final ThreadLocal<StringBuilder> builders = EmojiGlyphChecker.stringBuilders;
            if (builders.get() == null) {
                builders.set(new StringBuilder());
            }
            final StringBuilder sb = builders.get();
            // The builder is shared per thread, so it is cleared before every use.
            sb.setLength(0);
            while (start < end) {
                sb.append(s.charAt(start));
                start++;
            }
            final TextPaint paint = p.textPaint;
            final boolean hasGlyph = PaintChecks.GlyphApi.hasGlyph(paint, sb.toString());

            final int excludedFlag = node.flags & 4;
            node.flags = hasGlyph ? excludedFlag | 2 : excludedFlag | 1;
        }
        return (node.flags & 3) == 2;
    }

    /**
     * from must be a valid index, because codePointAt is read before the loop and an empty
     * sequence throws. numberOfEmoji caps how many matches reach the visitor.
     */
    public final <T> T processSequence(CharSequence sequence, int from, int sequenceLength,
            int numberOfEmoji,
            boolean replaceAll,
            MatchVisitor<T> visitor) {
        final MatchState matchState = new MatchState(trie.root);

        int codePointAt = Character.codePointAt(sequence, from);
        boolean shouldContinue = true;
        int lastReported = 0;
        outer:
        while (true) {
            // start of the sequence currently being matched
            final int start = from;
            // Stops at the end of input, at the cap, or once the visitor returns false.
            while (from < sequenceLength
                    && lastReported < numberOfEmoji
                    && shouldContinue) {
                final int action;
                final SparseArray<EmojiTrie.Node> children = matchState.current.children;
                final EmojiTrie.Node node = children == null
                        ? null : children.get(codePointAt);

                if (matchState.state == 2) {
                    if (node != null) {
                        matchState.current = node;
                        matchState.depth++;
                        action = 2; // WALK

                    } else {
                        // we have already reached to a leaf and
                        // if we are looking at a variation selector
                        if (codePointAt == 0xFE0E) {
                            // the text presentation selector resets the match
                            matchState.reset();
                            action = 1; // FINISH
                        } else if (codePointAt == 0xFE0F) {
                            // a variation selector 16 is skipped while walking
                            action = 2; // WALK

                        } else if (matchState.current.data != null) {
                            // A lone code point is emitted only if it has emoji presentation or
                            // was followed by U+FE0F. A longer sequence is emitted as soon as the
                            // walk fails past it.
                            if (matchState.depth == 1) {
                                if (matchState.hasVariationSelector()) {
                                    matchState.candidate = matchState.current;
                                    matchState.reset();
                                    action = 3; // EMIT
                                } else {
                                    // if it is a lone unknown emoji, skip; so reset and continue
                                    matchState.reset();
                                    action = 1; // FINISH
                                }
                            } else {
                                // we are in the middle of a valid sequence so process it
                                matchState.candidate = matchState.current;
                                matchState.reset();
                                action = 3; // EMIT
                            }
                        } else {
                            // no other option, this is not an emoji or the item is not in font
                            matchState.reset();
                            action = 1; // FINISH
                        }
                    }
                } else {
                    if (node == null) {
                        // if there is no matching transition, start over
                        matchState.reset();
                        action = 1; // FINISH
                    } else {
                        // otherwise, we now walk, and depth is 1
                        matchState.state = 2;
                        matchState.current = node;
                        matchState.depth = 1;
                        action = 2; // WALK
                    }
                }
                // Recorded before advancing, so hasVariationSelector sees the code point just
                // consumed.
                matchState.lastCodePoint = codePointAt;
                switch (action) {
                    case 1: // FINISH
                        // Restarts one code point after the start of the failed match, not at
                        // from. An emoji that begins inside a failed prefix is still found. A
                        // surrogate pair start advances by 2 chars.
                        from = Character.charCount(Character.codePointAt(sequence, start)) + start;
                        if (from < sequenceLength) {
                            codePointAt = Character.codePointAt(sequence, from);
                        }
                        continue outer;
                    case 2: // WALK
                        // Advances by the code point's char count: 1 in the BMP, 2 for a
                        // supplementary code point such as U+1F600.
                        from = Character.charCount(codePointAt) + from;
                        if (from < sequenceLength) {
                            codePointAt = Character.codePointAt(sequence, from);
                        }
                        break;
                    case 3: // EMIT
                        // skip ranges the system can already render when not replacing all
                        if (!replaceAll
                                && isEmojiRange(sequence, start, from, matchState.candidate.data)) {
                            continue outer;
                        }
                        shouldContinue = visitor.apply(
                                sequence,
                                start,
                                from, matchState.candidate.data);
                        // Counts only ranges passed to the visitor; skipped ranges do not count
                        // toward numberOfEmoji.
                        lastReported++;
                        continue outer;
                }
            }
            // A walk that reached the end of the input has not been emitted yet. The same rules as
            // EMIT apply, but the visitor's answer no longer matters.
            if (matchState.state == 2
                    && matchState.current.data != null
                    && (matchState.depth > 1 || matchState.hasVariationSelector())
                    && lastReported < numberOfEmoji
                    && shouldContinue
                    && (replaceAll
                    || !isEmojiRange(sequence, start, from, matchState.current.data))) {
                visitor.apply(sequence, start, from, matchState.current.data);
            }
            // The outer loop always ends here; continue outer is only reached from inside the
            // inner loop.
            return visitor.getResult();
        }
    }
}
