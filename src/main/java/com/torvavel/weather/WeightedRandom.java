/*
 * Picks an index with chance proportional to its weight by drawing once from the sum and
 * subtracting the weights in order.
 */
package com.torvavel.weather;

import java.util.Random;

public final class WeightedRandom {

    /** Index i with chance weights[i] / sum of weights. */
    public static int pick(int[] weights) {
        int sum = 0;
        for (int w : weights) {
            sum += w;
        }
        // Example: weights {2, 3} give r in 0..4; r = 3 leaves 1 after the first weight and -2
        // after the second, so index 1 is returned.
        int r = sum > 0 ? new Random().nextInt(sum) : 0;
        for (int i = 0; i < weights.length; i++) {
            r -= weights[i];
            if (r < 0) {
                return i;
            }
        }
        // Reached when no weight brings r below zero, as with all-zero weights; an empty array
        // gives -1.
        return weights.length - 1;
    }
}
