/*
 * Constant four-byte sequences, one per named code, shared as static arrays by every user.
 * CODE_001 and CODE_001_B hold identical bytes.
 */
package com.torvavel.weather;

public final class ProtocolCodes {
    public static final byte[] CODE_015 = {0x30, 0x31, 0x35, 0x00};
    public static final byte[] CODE_010 = {0x30, 0x31, 0x30, 0x00};
    public static final byte[] CODE_009 = {0x30, 0x30, 0x39, 0x00};
    public static final byte[] CODE_005 = {0x30, 0x30, 0x35, 0x00};
    public static final byte[] CODE_001 = {0x30, 0x30, 0x31, 0x00};
    public static final byte[] CODE_001_B = {0x30, 0x30, 0x31, 0x00};
    public static final byte[] CODE_002 = {0x30, 0x30, 0x32, 0x00};
}
