package com.torvavel.weather;

import android.text.SpannableStringBuilder;

/**
 * Wraps text with Unicode bidi marks and embeddings so that it keeps its own direction when it is
 * put into text of a left-to-right or right-to-left context.
 */
public final class BidiFormatter {

    // LRM = Left-to-Right Mark, RLM = Right-to-Left Mark
    public static final String LRM = Character.toString('\u200e');
    public static final String RLM = Character.toString('\u200f');

    /**
     * Shared formatters for a left-to-right and a right-to-left context, built once in the static
     * block below.
     */
    public static final BidiFormatter ltrInstance;

    public static final BidiFormatter rtlInstance;

    /**
     * Direction of the surrounding text; it decides which mark unicodeWrap adds and whether the
     * input needs an embedding.
     */
    public final boolean isRtlContext;

    static {
        TextDirectionHeuristics.StandardHeuristic defaultHeuristic = TextDirectionHeuristics.FIRSTSTRONG_LTR;
        ltrInstance = new BidiFormatter(false);
        rtlInstance = new BidiFormatter(true);
    }

    public BidiFormatter(boolean isRtlContext) {
        TextDirectionHeuristics.StandardHeuristic textDirectionHeuristic = TextDirectionHeuristics.LTR;
        this.isRtlContext = isRtlContext;
    }

    /**
     * Walks through a piece of text and reports the directionality of its characters.
     */
    public static final class DirectionalityEstimator {
        /**
         * Directionality of every char below DIR_TYPE_CACHE_SIZE, indexed by char value and filled
         * once, so those chars skip Character.getDirectionality.
         */
        public static final byte[] DIR_TYPE_CACHE;
        private static final int DIR_TYPE_CACHE_SIZE = 1792;

        /** The text to be scanned. */
        public final CharSequence text;

        /** The length of {@link #text}. */
        public final int length;

        /** The current position in {@link #text}. */
        public int position;

        /** The last char read. */
        public char lastChar;

        static {
            DIR_TYPE_CACHE = new byte[DIR_TYPE_CACHE_SIZE];
            for (int i = 0; i < DIR_TYPE_CACHE_SIZE; i++) {
                DIR_TYPE_CACHE[i] = Character.getDirectionality(i);
            }
        }

        /**
         * Constructs an instance to estimate directionality of a piece of text.
         *
         * @param text the text to be examined
         */
        public DirectionalityEstimator(CharSequence text) {
            this.text = text;
            // Length is read once, so the text must not change length while this estimator scans
            // it.
            this.length = text.length();
        }

        /**
         * Steps back over the previous character (or surrogate pair) and returns its directionality.
         * Sets {@link #lastChar} to the char just before the current position.
         *
         * @return The directionality of the previous character.
         */
        public final byte previousDirectionality() {
            // Precondition: position > 0, otherwise charAt is called with -1 and throws.
            int i = position - 1;
            lastChar = text.charAt(i);
            if (Character.isLowSurrogate(lastChar)) {
                // A low surrogate may close a pair. codePointBefore then reads the whole pair and
                // charCount steps back 2; an unpaired low surrogate steps back 1.
                int codePoint = Character.codePointBefore(text, position);
                position -= Character.charCount(codePoint);
                return Character.getDirectionality(codePoint);
            } else {
                position--;
                char c = lastChar;
                byte dir = c < DIR_TYPE_CACHE_SIZE
                        ? DIR_TYPE_CACHE[c]
                        : Character.getDirectionality(c);
                return dir;
            }
        }
    }

    /**
     * Scans the text forward from its start and returns the direction of the first strong
     * character: -1 for left-to-right, 1 for right-to-left, 0 if none is found. A strong character
     * inside explicit embeddings is resolved through the embedding that encloses it.
     */
    public static int getExitDirection(CharSequence charSequence) {
        // inTagsCounter is the embedding depth. lastSpanStart is the direction of the last
        // embedding opened (-1 LTR, 1 RTL, 0 after a PDF). shouldProcess holds the depth where the
        // scan stopped, and any nonzero value ends the loop.
        int inTagsCounter = 0, lastSpanStart = 0, shouldProcess = 0;
        DirectionalityEstimator textEstimator = new DirectionalityEstimator(charSequence);
        textEstimator.position = 0;
        while (textEstimator.position < textEstimator.length && shouldProcess == 0) {
            byte cachedDirectionality;
            char ch = textEstimator.text.charAt(textEstimator.position);
            textEstimator.lastChar = ch;
            int codePoint;
            // A high surrogate is read as a full code point and moves position forward by 1 or 2.
            if (Character.isHighSurrogate(ch)) {
                codePoint =
                        Character.codePointAt(textEstimator.text, textEstimator.position);
                textEstimator.position += Character.charCount(codePoint);
                cachedDirectionality = Character.getDirectionality(codePoint);
            } else {
                textEstimator.position += 1;
                cachedDirectionality = ((textEstimator.lastChar < 1792)
                        ? DirectionalityEstimator.DIR_TYPE_CACHE[textEstimator.lastChar]
                        : Character.getDirectionality(textEstimator.lastChar));
            }
            switch (cachedDirectionality) {
                case Character.DIRECTIONALITY_LEFT_TO_RIGHT:
                    if (inTagsCounter == 0) {
                        return -1;
                    }
                    // A strong char inside an embedding stops the scan at its depth; the enclosing
                    // embedding decides the result below.
                    shouldProcess = inTagsCounter;
                    break;
                case Character.DIRECTIONALITY_RIGHT_TO_LEFT:
                case Character.DIRECTIONALITY_RIGHT_TO_LEFT_ARABIC:
                    if (inTagsCounter == 0) {
                        return 1;
                    }
                    shouldProcess = inTagsCounter;
                    break;
                case Character.DIRECTIONALITY_LEFT_TO_RIGHT_EMBEDDING:
                case Character.DIRECTIONALITY_LEFT_TO_RIGHT_OVERRIDE:
                    ++inTagsCounter;
                    lastSpanStart = -1;
                    break;
                case Character.DIRECTIONALITY_RIGHT_TO_LEFT_EMBEDDING:
                case Character.DIRECTIONALITY_RIGHT_TO_LEFT_OVERRIDE:
                    ++inTagsCounter;
                    lastSpanStart = 1;
                    break;
                case Character.DIRECTIONALITY_POP_DIRECTIONAL_FORMAT:
                    --inTagsCounter;
                    lastSpanStart = 0;
                    break;
                case Character.DIRECTIONALITY_BOUNDARY_NEUTRAL:
                    break;
                default:
                    // Other non-neutral chars also stop the scan inside an embedding. At depth 0
                    // they leave shouldProcess at 0 and the scan continues.
                    shouldProcess = inTagsCounter;
                    break;
            }
        }
        // The scan reached the end finding nothing inside an embedding and no strong char at depth
        // 0.
        if (shouldProcess == 0) {
            return 0;
        }
        // If the last format char before the stop opened an embedding, that embedding encloses the
        // char and gives the answer.
        if (lastSpanStart != 0) {
            return lastSpanStart;
        }
        // Otherwise walk back to the opener at the recorded depth. Example: LRE RLE PDF 'x' stops
        // at depth 1. Going back, the PDF raises the depth to 2 and RLE lowers it to 1. LRE then
        // matches, so the result is -1.
        while (textEstimator.position > 0) {
            switch (textEstimator.previousDirectionality()) {
                case Character.DIRECTIONALITY_LEFT_TO_RIGHT_EMBEDDING:
                case Character.DIRECTIONALITY_LEFT_TO_RIGHT_OVERRIDE:
                    if (shouldProcess == inTagsCounter) {
                        return -1;
                    }
                    --inTagsCounter;
                    break;
                case Character.DIRECTIONALITY_RIGHT_TO_LEFT_EMBEDDING:
                case Character.DIRECTIONALITY_RIGHT_TO_LEFT_OVERRIDE:
                    if (shouldProcess == inTagsCounter) {
                        return 1;
                    }
                    --inTagsCounter;
                    break;
                case Character.DIRECTIONALITY_POP_DIRECTIONAL_FORMAT:
                    ++inTagsCounter;
                    break;
            }
        }
        return 0;
    }

    /**
     * Scans the text backward from its end and returns the direction found there: -1 for
     * left-to-right, 1 for right-to-left, 0 if it cannot be told.
     */
    public static int getEntryDirection(CharSequence str) {
        // Going backwards, a PDF raises embeddingLevel and an opener lowers it.
        // embeddingLevelSearchFloor keeps the level of the last non-neutral char in the text, and
        // the opener at that level decides. Example: RLE 'x' PDF returns 1.
        int embeddingLevel = 0, embeddingLevelSearchFloor = 0;
        DirectionalityEstimator textEstimator =
                new DirectionalityEstimator(str);
        textEstimator.position = textEstimator.length;
        while (textEstimator.position > 0) {
            int prevDir = textEstimator.previousDirectionality();
            switch (prevDir) {
                case Character.DIRECTIONALITY_LEFT_TO_RIGHT:
                    if (embeddingLevel == 0) return -1;
                    if (embeddingLevelSearchFloor == 0) embeddingLevelSearchFloor = embeddingLevel;
                    break;
                case Character.DIRECTIONALITY_RIGHT_TO_LEFT:
                case Character.DIRECTIONALITY_RIGHT_TO_LEFT_ARABIC:
                    if (embeddingLevel == 0) return 1;
                    if (embeddingLevelSearchFloor == 0) embeddingLevelSearchFloor = embeddingLevel;
                    break;
                case Character.DIRECTIONALITY_LEFT_TO_RIGHT_EMBEDDING:
                case Character.DIRECTIONALITY_LEFT_TO_RIGHT_OVERRIDE:
                    // An opener met at level 0 before any non-neutral char also decides, since the
                    // floor and the level are both 0.
                    if (embeddingLevelSearchFloor == embeddingLevel) return -1;
                    embeddingLevel--;
                    break;
                case Character.DIRECTIONALITY_RIGHT_TO_LEFT_EMBEDDING:
                case Character.DIRECTIONALITY_RIGHT_TO_LEFT_OVERRIDE:
                    if (embeddingLevelSearchFloor == embeddingLevel) return 1;
                    embeddingLevel--;
                    break;
                case Character.DIRECTIONALITY_POP_DIRECTIONAL_FORMAT:
                    embeddingLevel++;
                    break;
                case Character.DIRECTIONALITY_BOUNDARY_NEUTRAL:
                    break;
                default:
                    if (embeddingLevelSearchFloor == 0) embeddingLevelSearchFloor = embeddingLevel;
                    break;
            }
        }
        return 0;
    }

    // Generates a formatted string. If the in parameter is null, returns null; the responsibility of
    // null handling is on the caller.
    public final SpannableStringBuilder unicodeWrap(CharSequence charSequence) {
        // Determine the directionality of the input
        TextDirectionHeuristics.Heuristic bidiHeuristic = TextDirectionHeuristics.FIRSTSTRONG_LTR;

        if (charSequence == null) return null;

        boolean doCheckContextLtr = false;
        boolean isRtlText = bidiHeuristic.isRtl(charSequence, charSequence.length());

        SpannableStringBuilder result = new SpannableStringBuilder();

        TextDirectionHeuristics.Heuristic contextDir = isRtlText ? TextDirectionHeuristics.RTL : TextDirectionHeuristics.LTR;
        doCheckContextLtr = contextDir.isRtl(charSequence, charSequence.length());
        // Prepend a mark when the start of the text would not agree with the context.
        if (!this.isRtlContext && (doCheckContextLtr || getExitDirection(charSequence) == 1)) {
            // The mark is added only when the first strong direction would clash with the context.
            result.append(LRM);
        } else if (this.isRtlContext && (!doCheckContextLtr || getExitDirection(charSequence) == -1)) {
            result.append(RLM);
        }
        // Text whose direction differs from the context goes into an RLE/LRE ... PDF embedding.
        if (isRtlText != this.isRtlContext) {
            // U+202B is RLE and U+202A is LRE. U+202C (PDF) closes either one, so the embedding
            // stays balanced.
            result.append(isRtlText ? '\u202b' : '\u202a');
            result.append(charSequence);
            result.append('\u202c');
        } else {
            result.append(charSequence);
        }
        boolean checkContextLtr = false;
        contextDir = isRtlText ? TextDirectionHeuristics.RTL : TextDirectionHeuristics.LTR;
        checkContextLtr = contextDir.isRtl(charSequence, charSequence.length());
        // Append a mark when the end of the text would not agree with the context.
        if (!this.isRtlContext && (checkContextLtr || getEntryDirection(charSequence) == 1)) {
            result.append(LRM);
        } else if (this.isRtlContext && (!checkContextLtr || getEntryDirection(charSequence) == -1)) {
            result.append(RLM);
        }
        return result;
    }
}
