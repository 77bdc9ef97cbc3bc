/*
 * Open-addressing map from int keys to int values kept in flat arrays. controlBytes holds one byte
 * per slot, packed eight to a long, while keys and values share slot indices, and a slot is
 * occupied when its control byte is below 128. findIndex hashes a key, reads eight control bytes
 * at a time and compares candidate keys; get and equals rely on it. equals, hashCode and toString
 * walk every long except the last and skip words that hold no occupied slot.
 */
package com.torvavel.weather;

import kotlin.jvm.internal.Intrinsics;

public abstract class IntIntMap {
    public long[] controlBytes = V60.oCUgn;
    public int[] keys = EmptyArrays2.emptyInts;
    public int[] values = EmptyArrays2.emptyInts;
    /**
     * ANDed with every probe offset and slot index in findIndex so that they wrap within the
     * table.
     */
    public int capacityMask;
    public int size;

    /**
     * Returns -1 when findIndex finds no slot for the key.
     */
    public final int get(int i) {
        int findIndex = findIndex(i);
        if (findIndex >= 0) {
            return this.values[findIndex];
        }
        return -1;
    }

    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof IntIntMap)) {
            return false;
        }
        // Keys are unique, so when the sizes match, finding each of this map's entries in the
        // other one is enough to prove equality.
        if (((IntIntMap) obj).size != this.size) {
            return false;
        }
        int[] iArr = this.keys;
        int[] iArr2 = this.values;
        long[] jArr = this.controlBytes;
        int length = jArr.length - 2;
        if (length >= 0) {
            int i = 0;
            while (true) {
                long j2 = jArr[i];
                // The mask selects the top bit of each byte. A word is skipped when all of its
                // bytes have the top bit set and the lowest bit clear, because then none of its
                // slots is occupied.
                if ((((~j2) << 7) & j2 & (-9187201950435737472L)) != -9187201950435737472L) {
                    // Eight bytes are scanned, except in the last word walked, where i equals
                    // length and the shift yields 1, so only seven are read. Example: i=3 and
                    // length=5 give ~(-2)=1, shifted to 0, so eight bytes are scanned.
                    int i2 = 8 - ((~(i - length)) >>> 31);
                    for (int i3 = 0; i3 < i2; i3++) {
                        if ((255 & j2) < 128) {
                            // The slot index is the word number times 8 plus the byte position.
                            int i4 = (i << 3) + i3;
                            int i5 = iArr[i4];
                            int i6 = iArr2[i4];
                            int findIndex = ((IntIntMap) obj).findIndex(i5);
                            if (findIndex < 0 || i6 != ((IntIntMap) obj).values[findIndex]) {
                                return false;
                            }
                        }
                        j2 >>= 8;
                    }
                    if (i2 != 8) {
                        break;
                    }
                }
                if (i == length) {
                    break;
                }
                i++;
            }
        }
        return true;
    }

    public final int hashCode() {
        int[] iArr = this.keys;
        int[] iArr2 = this.values;
        long[] jArr = this.controlBytes;
        int length = jArr.length - 2;
        int i = 0;
        if (length >= 0) {
            int i2 = 0;
            while (true) {
                long j2 = jArr[i2];
                if ((((~j2) << 7) & j2 & (-9187201950435737472L)) != -9187201950435737472L) {
                    int i4 = 8 - ((~(i2 - length)) >>> 31);
                    for (int i5 = 0; i5 < i4; i5++) {
                        if ((255 & j2) < 128) {
                            int i6 = (i2 << 3) + i5;
                            // Summing key XOR value makes the hash independent of slot order, so
                            // equal maps give equal hashes.
                            i += iArr[i6] ^ iArr2[i6];
                        }
                        j2 >>= 8;
                    }
                    if (i4 != 8) {
                        return i;
                    }
                }
                if (i2 == length) {
                    return i;
                }
                i2++;
            }
        } else {
            return 0;
        }
    }

    // Open-addressing lookup over 8-slot control-byte groups; returns the slot of the key or -1.
    public final int findIndex(int i) {
        // The low 7 bits of the spread hash become the tag matched against control bytes, and the
        // remaining bits choose the starting slot.
        int hash = -862048943 * i;
        int spread = hash ^ (hash << 16);
        int h2 = spread & 0x7f;
        int mask = this.capacityMask;
        int probeOffset = (spread >>> 7) & mask;
        int probeStep = 0;
        while (true) {
            long[] jArr = this.controlBytes;
            int slot = probeOffset >> 3;
            int shift = (probeOffset & 7) << 3;
            long low = jArr[slot] >>> shift;
            // Builds the eight bytes starting at probeOffset from two words. The (-shift)>>63 mask
            // zeroes the upper part when shift is 0, because Java treats a shift by 64 as a shift
            // by 0 and would otherwise OR in the whole next word.
            long group = ((jArr[slot + 1] << (64 - shift)) & ((-((long) shift)) >> 63)) | low;
            // XOR with the tag repeated in every byte turns matching bytes into zero bytes, and
            // the loop flags those bytes lowest first. Flags are only candidates, so each one is
            // confirmed by comparing the key.
            long matches = (h2 * 72340172838076673L) ^ group;
            for (long bits = (~matches) & (matches - 72340172838076673L) & (-9187201950435737472L); bits != 0; bits &= bits - 1) {
                // Trailing zeros divided by 8 give the byte position in the group, and adding
                // probeOffset then masking gives the slot.
                int index = ((Long.numberOfTrailingZeros(bits) >> 3) + probeOffset) & mask;
                if (this.keys[index] == i) {
                    return index;
                }
            }
            // A byte with the top bit set and bit 1 clear ends the search with -1.
            if ((group & ((~group) << 6) & (-9187201950435737472L)) != 0) {
                return -1;
            }
            // The step grows by 8 each round, so successive offsets move 8, 16, 24 slots past the
            // previous one, wrapping by the mask.
            probeStep += 8;
            probeOffset = (probeOffset + probeStep) & mask;
        }
    }

    public final String toString() {
        if (this.size == 0) {
            return "{}";
        }
        StringBuilder sb = new StringBuilder("{");
        int[] iArr = this.keys;
        int[] iArr2 = this.values;
        long[] jArr = this.controlBytes;
        int length = jArr.length - 2;
        if (length >= 0) {
            int i = 0;
            int i2 = 0;
            while (true) {
                long j2 = jArr[i];
                if ((((~j2) << 7) & j2 & (-9187201950435737472L)) != -9187201950435737472L) {
                    int i3 = 8 - ((~(i - length)) >>> 31);
                    for (int i4 = 0; i4 < i3; i4++) {
                        if ((255 & j2) < 128) {
                            int i5 = (i << 3) + i4;
                            int i6 = iArr[i5];
                            int i7 = iArr2[i5];
                            sb.append(i6);
                            sb.append("=");
                            sb.append(i7);
                            i2++;
                            // The printed-entry count leaves out the separator after the last
                            // entry, giving output such as {1=2, 3=4}.
                            if (i2 < this.size) {
                                sb.append(", ");
                            }
                        }
                        j2 >>= 8;
                    }
                    if (i3 != 8) {
                        break;
                    }
                }
                if (i == length) {
                    break;
                }
                i++;
            }
        }
        sb.append('}');
        String sb2 = sb.toString();
        Intrinsics.checkNotNullExpressionValue(sb2, "toString(...)");
        return sb2;
    }
}
