/*
 * Draws every value from the calling thread's ThreadLocalRandom; nextInt yields 0 inclusive to
 * bound exclusive and throws when bound is not positive.
 */
package com.torvavel.weather;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

public final class RandomSource extends RandomBase {
    @Override
    public final int nextInt(int bound) {
        return ThreadLocalRandom.current().nextInt(0, bound);
    }

    @Override
    public final Random getRandom() {
        ThreadLocalRandom random = ThreadLocalRandom.current();
        return random;
    }
}
