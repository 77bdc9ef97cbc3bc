/*
 * Sets INITIAL_INDEX to 0. In a static block it builds rows of CurveSegment objects from per-row
 * step codes, x positions and point arrays.
 */
package com.torvavel.weather;

public final class CurveTables {

    public static final int INITIAL_INDEX;

    static {
        INITIAL_INDEX = 0;
        int[] steps = new int[2];
        float[] positions = new float[2];
        float[][] points = {new float[2], new float[2]};
        CurveSegment[][] segments = new CurveSegment[1][];
        int length = 1;
        int i = 0;
        int lastType = 1;
        int type = 1;
        // Row i reads entries i and i + 1 of positions and points, so both arrays need length + 1
        // entries.
        while (i < length) {
            int step = steps[i];
            // Codes 1 and 2 select that type directly, 3 flips between 1 and 2 based on the last
            // one chosen, 4 and 5 select those types, and 0 selects type 3. Any other code keeps
            // the previous type.
            if (step != 0) {
                if (step == 1) {
                    lastType = 1;
                    type = lastType;
                }
                else if (step == 2) {
                    lastType = 2;
                    type = lastType;
                }
                else if (step == 3) {
                    // Toggles between the two types
                    if (lastType != 1) {
                        lastType = 1;
                    }
                    else {
                        lastType = 2;
                    }
                    type = lastType;
                }
                else if (step == 4) {
                    type = 4;
                }
                else if (step == 5) {
                    type = 5;
                }
            }
            else {
                type = 3;
            }
            int i2 = i + 1;
            float[] points0 = points[i];
            float[] points1 = points[i2];
            float x0 = positions[i];
            float x1 = positions[i2];

            // This is half the float count rounded up, one segment per x,y pair; two floats give
            // one segment.
            int count = points0.length / 2 + points0.length % 2;
            CurveSegment[] row = new CurveSegment[count];
            int j = 0;
            while (j < count) {
                int k = j * 2;
                // Each segment spans from positions[i] to positions[i + 1], pairing point j of row
                // i with point j of row i + 1.
                row[j] = new CurveSegment(type, x0, x1, points0[k], points0[k + 1], points1[k], points1[k + 1]);

                j++;
            }
            segments[i] = row;

            i = i2;
        }
    }

}
