/*
 * Parses strings into Long, Integer or Double, returning null instead of throwing on malformed or
 * out-of-range input. The integer parsers accept one optional leading '+' or '-' followed only by
 * decimal digits. They build the value as a negative number and check for overflow before each
 * multiply-and-subtract step. parseDoubleOrNull first screens the text with isValidNumber, a
 * grammar check for the forms Double.parseDouble accepts, so most bad input is rejected without an
 * exception being thrown.
 */
package com.torvavel.weather;

import kotlin.jvm.internal.Intrinsics;

public class NumberParsingKt extends NumberParsingBase {
    public static Long parseLongOrNull(String value) {
        Intrinsics.checkNotNullParameter(value, "<this>");
        AppContext.checkRadix(10);
        int length = value.length();
        if (length == 0) {
            return null;
        }
        int index = 0;
        char firstChar = value.charAt(0);
        // Any first character below '0' (code 48) has to be a sign. Other non-digits are left for
        // the digit loop to reject.
        int compare = Intrinsics.compare(firstChar, 48);
        // The bound is -Long.MAX_VALUE for a positive result and widens to Long.MIN_VALUE only
        // after a minus sign, because the magnitude is accumulated as a negative number.
        long limit = -9223372036854775807L;
        boolean isNegative;
        if (compare < 0) {
            isNegative = true;
            // A lone sign with no digits is rejected.
            if (length == 1) {
                return null;
            }
            if (firstChar != '+') {
                if (firstChar != '-') {
                    return null;
                }
                limit = Long.MIN_VALUE;
                index = 1;
            } else {
                isNegative = false;
                index = 1;
            }
        } else {
            isNegative = false;
        }
        long result = 0L;
        // This is a coarse first threshold. When result first drops below it, the exact bound
        // limit / 10 replaces it.
        long limitBeforeMul = -256204778801521550L;
        // Digits are accumulated as a negative number so that MIN_VALUE can be represented
        for (; index < length; index++) {
            int digit = Character.digit((int) value.charAt(index), 10);
            if (digit < 0) {
                return null;
            }
            if (result < limitBeforeMul) {
                // The sentinel is replaced only once. If it has already been replaced, result is
                // below the exact bound and the next multiply would overflow.
                if (limitBeforeMul != -256204778801521550L) {
                    return null;
                }
                limitBeforeMul = limit / 10;
                if (result < limitBeforeMul) {
                    return null;
                }
            }
            long multiplied = result * 10;
            long digitValue = digit;
            // Rejects when subtracting the digit would pass limit. For "9223372036854775808",
            // after 18 digits multiplied is -9223372036854775800 and limit + 8 is
            // -9223372036854775799, so it is rejected. With a leading '-', limit + 8 is
            // -9223372036854775800 and the value is accepted.
            if (multiplied < limit + digitValue) {
                return null;
            }
            result = multiplied - digitValue;
        }
        // Negating a non-negative result cannot overflow, because its bound was -Long.MAX_VALUE.
        return isNegative ? Long.valueOf(result) : Long.valueOf(-result);
    }

    public static Double parseDoubleOrNull(String value) {
        Intrinsics.checkNotNullParameter(value, "<this>");
        try {
            // Text can pass the screen and still fail to parse; for example "1ef" is accepted
            // below because the exponent-digit loop may consume nothing. The catch turns such
            // failures into null.
            if (isValidNumber(value)) {
                return Double.valueOf(Double.parseDouble(value));
            }
            return null;
        } catch (NumberFormatException unused) {
            return null;
        }
    }

    public static final void throwInvalidNumber(String str) {
        throw new NumberFormatException(com.bytedance.sdk.openadsdk.core.oCUgn.G5D('\'', "Invalid number format: '", str));
    }

    public static final boolean isValidNumber(String str) {
        int length = str.length();
        int end = length - 1;
        int start;
        // Skips characters at or below ' ' at both ends, like String.trim, without allocating. An
        // empty or all-blank string is invalid.
        for (start = 0; start <= end && str.charAt(start) <= ' '; start++) {
        }
        if (start > end) {
            return false;
        }
        for (; end > start && str.charAt(end) <= ' '; end--) {
        }
        // At most one sign is allowed, and a sign by itself is invalid.
        if (str.charAt(start) == '+' || str.charAt(start) == '-') {
            start++;
        }
        if (start > end) {
            return false;
        }
        boolean isHex;
        // A lone "0", or a signed "-0", is valid at once.
        if (str.charAt(start) == '0') {
            int next = start + 1;
            if (next > end) {
                return true;
            }
            // OR-ing with 0x20 lowercases ASCII letters, so both "0x" and "0X" start a hex
            // literal.
            if ((str.charAt(next) | 0x20) == 'x') {
                start += 2;
                int index;
                for (index = start; index <= end; index++) {
                    char c = str.charAt(index);
                    // Each test is one unsigned comparison: (c - '0') & 0xffff < 10 matches 0-9,
                    // and ((c | 0x20) - 'a') & 0xffff < 6 matches a-f or A-F. Characters below the
                    // range wrap around to large values.
                    if (((c - '0') & 0xffff) >= 10 && (((c | 0x20) - 'a') & 0xffff) >= 6) {
                        break;
                    }
                }
                boolean hasIntegerDigits = start != index;
                if (index <= end) {
                    boolean hasFractionDigits;
                    if (str.charAt(index) == '.') {
                        index++;
                        for (start = index; start <= end; start++) {
                            char c = str.charAt(start);
                            if (((c - '0') & 0xffff) >= 10 && (((c | 0x20) - 'a') & 0xffff) >= 6) {
                                break;
                            }
                        }
                        hasFractionDigits = index != start;
                    } else {
                        start = index;
                        hasFractionDigits = false;
                    }
                    if (!hasIntegerDigits && !hasFractionDigits) {
                        // Neither side of the point has a hex digit, as in "0x.", so the text is
                        // rejected.
                        start = -1;
                    }
                } else {
                    // A hexadecimal number needs a binary exponent
                    start = -1;
                }
                // After the mantissa, start must point at a remaining character, which is checked
                // below as the 'p' exponent. For example, "0x1.8p1" passes.
                if (start == -1 || start > end) {
                    return false;
                }
                isHex = true;
            } else {
                isHex = false;
            }
        } else {
            isHex = false;
        }
        if (!isHex) {
            int index;
            // Scans the integer digits. If they reach the end, the text is a plain integer and is
            // valid.
            for (index = start; index <= end && ((str.charAt(index) - '0') & 0xffff) < 10; index++) {
            }
            boolean hasIntegerDigits = start != index;
            if (index > end) {
                start = index;
            } else {
                boolean hasFractionDigits;
                if (str.charAt(index) == '.') {
                    index++;
                    for (start = index; start <= end && ((str.charAt(start) - '0') & 0xffff) < 10; start++) {
                    }
                    hasFractionDigits = index != start;
                } else {
                    start = index;
                    hasFractionDigits = false;
                }
                // With no digits at all, only NaN or Infinity may fill exactly the rest of the
                // text. The remaining length picks which word to compare. For "-Infinity", start
                // is 1 and end is 8, so end == start + 7 selects Infinity; it matches at 1, start
                // becomes 9, and the text is valid.
                if (!hasIntegerDigits && !hasFractionDigits) {
                    String special;
                    if (end == start + 2) {
                        special = "NaN";
                    } else if (end == start + 7) {
                        special = "Infinity";
                    } else {
                        special = null;
                    }
                    if (special == null || StringContainsUtil.indexOf(start, str, special, false) != start) {
                        start = -1;
                    } else {
                        start = end + 1;
                    }
                }
            }
            if (start == -1) {
                return false;
            }
            if (start > end) {
                // The mantissa used up every character, as in "12.5".
                return true;
            }
        }
        int exponentIndex = start + 1;
        // The next character must be the exponent marker, 'e' for decimal or 'p' for hex.
        // Otherwise only a single final f, F, d or D type suffix after a decimal mantissa is
        // allowed, as in "1.5f".
        int marker = str.charAt(start) | 0x20;
        if (marker != (isHex ? 'p' : 'e')) {
            return !isHex && (marker == 'f' || marker == 'd') && exponentIndex > end;
        }
        // A marker with nothing after it, as in "1e", is invalid.
        if (exponentIndex > end) {
            return false;
        }
        // An optional exponent sign must also be followed by at least one more character.
        if (str.charAt(exponentIndex) == '+' || str.charAt(exponentIndex) == '-') {
            exponentIndex = start + 2;
            if (exponentIndex > end) {
                return false;
            }
        }
        for (; exponentIndex <= end && ((str.charAt(exponentIndex) - '0') & 0xffff) < 10; exponentIndex++) {
        }
        if (exponentIndex > end) {
            return true;
        }
        // Only one f or d suffix may follow the exponent digits; any other leftover text makes the
        // number invalid.
        if (exponentIndex == end) {
            int suffix = str.charAt(exponentIndex) | 0x20;
            return suffix == 'f' || suffix == 'd';
        }
        return false;
    }

    public static Integer parseIntOrNull(String value) {
        Intrinsics.checkNotNullParameter(value, "<this>");
        AppContext.checkRadix(10);
        int length = value.length();
        if (length == 0) {
            return null;
        }
        int result = 0;
        char firstChar = value.charAt(0);
        int compare = Intrinsics.compare(firstChar, 48);
        // Same scheme as parseLongOrNull with int bounds: -Integer.MAX_VALUE for positive input,
        // widened to Integer.MIN_VALUE after '-'.
        int limit = -2147483647;
        int index;
        boolean isNegative;
        if (compare < 0) {
            index = 1;
            if (length == 1) {
                return null;
            }
            if (firstChar != '+') {
                if (firstChar != '-') {
                    return null;
                }
                limit = Integer.MIN_VALUE;
                isNegative = true;
            } else {
                isNegative = false;
            }
        } else {
            isNegative = false;
            index = 0;
        }
        // A coarse first threshold, replaced once by the exact bound limit / 10.
        int limitBeforeMul = -59652323;
        // Digits are accumulated as a negative number so that MIN_VALUE can be represented
        for (; index < length; index++) {
            int digit = Character.digit((int) value.charAt(index), 10);
            if (digit < 0) {
                return null;
            }
            if (result < limitBeforeMul) {
                if (limitBeforeMul != -59652323) {
                    return null;
                }
                limitBeforeMul = limit / 10;
                if (result < limitBeforeMul) {
                    return null;
                }
            }
            int multiplied = result * 10;
            // For "-2147483648", after 9 digits multiplied is -2147483640, which equals limit + 8,
            // so the value is accepted. Without the sign, limit + 8 is -2147483639 and the value
            // is rejected.
            if (multiplied < limit + digit) {
                return null;
            }
            result = multiplied - digit;
        }
        return isNegative ? Integer.valueOf(result) : Integer.valueOf(-result);
    }
}
