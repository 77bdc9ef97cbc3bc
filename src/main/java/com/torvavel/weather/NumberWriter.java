/*
 * JsonWriter that writes integers as unsigned decimal text; when unsigned is true the digits go
 * through writeEscapedString, and otherwise through writeName. Narrow types are widened by
 * masking, so -1 becomes 255 as a byte, 65535 as a short and 4294967295 as an int.
 */
package com.torvavel.weather;

public final class NumberWriter extends JsonWriter {
    public final boolean unsigned;

    public NumberWriter(SerialOutput serializerCache, boolean unsigned) {
        super(serializerCache);
        this.unsigned = unsigned;
    }

    @Override
    public void writeInt(int n) {
        if (unsigned) {
            this.writeEscapedString(Long.toString(n & 0xFFFFFFFFL, 10));
        } else {
            this.writeName(Long.toString(n & 0xFFFFFFFFL, 10));
        }
    }

    @Override
    public void writeByte(byte n) {
        if (unsigned) {
            this.writeEscapedString(String.valueOf(n & 0xFF));
        } else {
            this.writeName(String.valueOf(n & 0xFF));
        }
    }

    @Override
    public void writeShort(short n) {
        if (unsigned) {
            this.writeEscapedString(String.valueOf(n & 0xFFFF));
        } else {
            this.writeName(String.valueOf(n & 0xFFFF));
        }
    }

    // Negative values are written as their unsigned decimal form.
    @Override
    public void writeLong(long n) {
        String string;
        if (unsigned) {
            if (n == 0L) {
                string = "0";
            } else if (n > 0L) {
                string = Long.toString(n, 10);
            } else {
                char[] cArray = new char[64];
                int charPos = 64;
                int radix = 10;
                // The unsigned shift makes the value non-negative, and dividing by 5 then equals
                // the unsigned value divided by 10. For n = -1, n>>>1 is 9223372036854775807 and
                // dividing by 5 gives 1844674407370955161; n minus that times 10 wraps around to
                // 5, the last digit.
                long _n = (n >>> 1) / (long)5;
                long quotient = n - _n * (long)10;
                cArray[--charPos] = Character.forDigit((int)quotient, radix);
                // The remaining digits are filled in right to left in the 64-char buffer, so -1
                // yields "18446744073709551615".
                while (_n > (long)0) {
                    cArray[--charPos] = Character.forDigit((int)(_n % (long)radix), radix);
                    _n /= (long)radix;
                }
                string = new String(cArray, charPos, 64 - charPos);
            }
            this.writeEscapedString(string);
        } else {
            if (n == 0L) {
                string = "0";
            } else if (n > 0L) {
                string = Long.toString(n, 10);
            } else {
                char[] cArray = new char[64];
                int charPos = 64;
                int radix = 10;
                // Same computation as the unsigned branch; only the output method differs.
                long _n = (n >>> 1) / (long)5;
                long quotient = n - _n * (long)10;
                cArray[--charPos] = Character.forDigit((int)quotient, radix);
                while (_n > (long)0) {
                    cArray[--charPos] = Character.forDigit((int)(_n % (long)radix), radix);
                    _n /= (long)radix;
                }
                string = new String(cArray, charPos, 64 - charPos);
            }
            this.writeName(string);
        }
    }


}
