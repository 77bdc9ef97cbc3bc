/*
 * Defines singleton flags, each carrying a different power-of-two bit (1, 2, 4, 8, 16, 32). Any
 * set of them fits into one int mask; for example, Connected and Unmetered together give 1 | 2 =
 * 3.
 */
package com.torvavel.weather;

public abstract class BitFlag {
    /**
     * The bit value of this flag. Each subclass INSTANCE uses a different one; for example,
     * Charging is 8 and StorageNotLow is 32.
     */
    public final int bit;

    public static final class Roaming extends BitFlag {
        public static final Roaming INSTANCE = new Roaming(4);

        public Roaming(int bit) {
            super(bit);
        }
    }

    public static final class Charging extends BitFlag {
        public static final Charging INSTANCE = new Charging(8);

        public Charging(int bit) {
            super(bit);
        }
    }

    public static final class StorageNotLow extends BitFlag {
        public static final StorageNotLow INSTANCE = new StorageNotLow(32);

        public StorageNotLow(int bit) {
            super(bit);
        }
    }

    public static final class BatteryNotLow extends BitFlag {
        public static final BatteryNotLow INSTANCE = new BatteryNotLow(16);

        public BatteryNotLow(int bit) {
            super(bit);
        }
    }

    public static final class Connected extends BitFlag {
        public static final Connected INSTANCE = new Connected(1);

        public Connected(int bit) {
            super(bit);
        }
    }

    public static final class Unmetered extends BitFlag {
        public static final Unmetered INSTANCE = new Unmetered(2);

        public Unmetered(int bit) {
            super(bit);
        }
    }

    public BitFlag(int bit) {
        this.bit = bit;
    }
}
