package com.torvavel.weather;

/**
 * Lookup tables are filled once in the static block, before any caller can read them.
 */
public final class JsonCharTables {
    // Maps an escape letter to the character it stands for; 'u' is never stored here.
    public static final char[] escapeChars = new char[117];
    // Token class per character code; codes below 33 default to 127.
    public static final byte[] charClasses = new byte[126];

    static {
        for (int i = 0; i < 32; i++) {
        }
        setEscapeChar('b', 8);
        setEscapeChar('t', 9);
        setEscapeChar('n', 10);
        setEscapeChar('f', 12);
        setEscapeChar('r', 13);
        setEscapeChar('/', 47);
        setEscapeChar('\"', 34);
        setEscapeChar('\\', 92);
        // This default must run before the specific assignments below, or tab, newline, carriage
        // return and space would be reset to 127.
        for (int i2 = 0; i2 < 33; i2++) {
            charClasses[i2] = 127;
        }
        charClasses[9] = 3;
        charClasses[10] = 3;
        charClasses[13] = 3;
        charClasses[32] = 3;
        charClasses[44] = 4;
        charClasses[58] = 5;
        charClasses[123] = 6;
        charClasses[125] = 7;
        charClasses[91] = 8;
        charClasses[93] = 9;
        charClasses[34] = 1;
        charClasses[92] = 2;
    }

    /**
     * 'u' is skipped; at 117 it would also fall one past the end of the 117-slot table.
     */
    public static void setEscapeChar(char c, int i) {
        if (c != 'u') {
            escapeChars[c] = (char) i;
        }
    }
}
