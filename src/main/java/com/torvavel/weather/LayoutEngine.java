/*
 * Declares text layout operations: shaping runs into content, counting runs and glyphs, measuring
 * advances, and filling position and advance arrays.
 */
package com.torvavel.weather;

public interface LayoutEngine {
    void fillPositions(int count, int[] positions, int[] advances, LayoutDirectionProvider direction);

    long getAdvance(int glyph, int start, int end, boolean rtl);

    int getGlyphCount(RunSource run);

    int getRunCount(RunSource run);

    ContentFunction shapeRuns(RunSource[] runs, LayoutDirectionProvider direction, int[] offsets, int start, int end);
}
