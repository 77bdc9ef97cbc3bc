/*
 * Byte sequence stored as several byte-array segments that are never merged into one array. OdMlO
 * holds the n segments and B9NE a directory of 2n ints: entry i is the running total of bytes
 * through segment i, and entry n+i is where segment i's bytes start in its array. Indexed reads
 * map a logical position to a segment with AppContext.findKeyIndex and then to an array position.
 * EA, oCUgn, PpPU4, toString and the serialized form first build a flat ByteSequence and work on
 * that.
 */
package com.torvavel.weather;

import kotlin.jvm.internal.Intrinsics;
import java.security.MessageDigest;

public final class V70 extends ByteSequence {
    public final transient byte[][] OdMlO;
    // The first OdMlO.length entries are cumulative end offsets, the rest each segment's start position.
    public final transient int[] B9NE;

    public V70(byte[][] segments, int[] directory) {
        // The base gets the BLANK sequence's bytes; the content lives in the segments, which the
        // overrides here read instead.
        super(ByteSequence.BLANK.bytes);
        this.OdMlO = segments;
        this.B9NE = directory;
    }

    private final Object writeReplace() {
        // Serialization writes a flat ByteSequence copy in place of this segmented form.
        return new ByteSequence(fXLg());
    }

    @Override
    public final String EA() {
        return new ByteSequence(fXLg()).EA();
    }

    @Override
    public final byte G5D(int index) {
        byte[][] segs = this.OdMlO;
        int[] dir = this.B9NE;
        ByteArrayUtil.KeS(dir[segs.length - 1], index, 1);
        int segmentIndex = AppContext.findKeyIndex(this, index);
        // Example: segments of 3 and 5 bytes starting at array positions 0 and 2 give the
        // directory [3, 8, 0, 2]; index 4 lies in segment 1 with offset 3, so it reads segs[1][4 -
        // 3 + 2], which is segs[1][3].
        int offset = segmentIndex == 0 ? 0 : dir[segmentIndex - 1];
        int segmentOffset = dir[segmentIndex + segs.length];
        return segs[segmentIndex][(index - offset) + segmentOffset];
    }

    @Override
    public final ByteSequence HDYaa(String algorithm) {
        try {
            // The digest is fed one segment at a time without a flat copy; each segment
            // contributes end minus the previous end bytes from its start position.
            MessageDigest digest = MessageDigest.getInstance(algorithm);
            byte[][] segs = this.OdMlO;
            int start = 0;
            for (int segmentIndex = 0; segmentIndex < segs.length; segmentIndex = segmentIndex + 1) {
                int size = B9NE[segs.length + segmentIndex];
                int end = B9NE[segmentIndex];
                digest.update(segs[segmentIndex], size, end - start);
                start = end;
            }
            byte[] digestBytes = digest.digest();
            Intrinsics.checkNotNull(digestBytes);
            return new ByteSequence(digestBytes);
        } catch (Throwable error) {
            throw rethrowUnchecked(error);
        }
    }

    @Override
    public final void KeS(int offset, byte[] array, int dstOffset, int length) {
        Intrinsics.checkNotNullParameter(array, "target");
        long size = W();
        long requested = length;
        // The source range within W() and the target range within array both go to
        // ByteArrayUtil.KeS before any copying.
        ByteArrayUtil.KeS(size, offset, requested);
        ByteArrayUtil.KeS(array.length, dstOffset, requested);
        int endIndex = offset + length;
        int directoryOffset = AppContext.findKeyIndex(this, offset);
        int currentDstOffset = dstOffset;
        int currentOffset = offset;
        
        // Each pass copies the smaller of what remains and what is left of the current segment,
        // then moves to the next segment. With segments of 3 and 5 bytes, copying 4 bytes from
        // offset 2 takes 1 byte from the first and 3 from the second.
        while (currentOffset < endIndex) {
            int segmentSize = directoryOffset == 0 ? 0 : B9NE[directoryOffset - 1];
            int segmentLength = B9NE[directoryOffset] - segmentSize;
            int srcOffset = B9NE[directoryOffset + OdMlO.length];
            int copyLength = Math.min(endIndex, segmentLength + segmentSize) - currentOffset;
            int segmentPos = (currentOffset - segmentSize) + srcOffset;
            ArrayUtils.copyBytes(currentDstOffset, segmentPos, segmentPos + copyLength, OdMlO[directoryOffset], array);
            currentDstOffset += copyLength;
            currentOffset += copyLength;
            directoryOffset++;
        }
    }

    @Override
    public final ByteSequence PpPU4() {
        return new ByteSequence(fXLg()).PpPU4();
    }

    @Override
    public final int W() {
        // The last cumulative end offset is the total length.
        return B9NE[OdMlO.length - 1];
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        ByteSequence otherBytes = other instanceof ByteSequence ? (ByteSequence) other : null;
        // Equal only with the same length and matching bytes, compared through startsWithPrefix
        // without flattening.
        return otherBytes != null && otherBytes.W() == W() && startsWithPrefix(otherBytes, W());
    }

    @Override
    public final byte[] fXLg() {
        // Joins each segment's live range into a new array of exactly W() bytes.
        byte[] buffer = new byte[W()];
        byte[][] segs = this.OdMlO;
        int start = 0;
        int srcOffset = 0;
        for (int segmentIndex = 0; segmentIndex < segs.length; segmentIndex = segmentIndex + 1) {
            int size = B9NE[segs.length + segmentIndex];
            int end = B9NE[segmentIndex];
            byte[] seg = segs[segmentIndex];
            int length = end - srcOffset;
            
            ArrayUtils.copyBytes(start, size, size + length, seg, buffer);
            start += length;
            srcOffset = end;
        }
        return buffer;
    }

    @Override
    public final int hashCode() {
        // A hashCache of 0 means not yet computed, so the loop runs until a non-zero hash has been
        // stored.
        int computedHash = this.hashCache;
        if (computedHash == 0) {
            byte[][] segs = this.OdMlO;
            computedHash = 1;
            int prevEnd = 0;
            for (int segmentIndex = 0; segmentIndex < segs.length; segmentIndex = segmentIndex + 1) {
                int size = B9NE[segs.length + segmentIndex];
                int end = B9NE[segmentIndex];
                byte[] seg = segs[segmentIndex];
                int start = size;
                size = size + (end - prevEnd);
                
                for (int i = start; i < size; i = i + 1) {
                    // Folds the signed bytes in order as h = 31 × h + b, starting from 1, across
                    // each segment's live range.
                    computedHash = (computedHash * 31) + seg[i];
                }
                prevEnd = end;
            }
            this.hashCache = computedHash;
        }
        return computedHash;
    }

    @Override
    public final boolean ju2Q(int offset, byte[] array, int dstOffset, int length) {
        Intrinsics.checkNotNullParameter(array, "other");
        // Offsets or lengths out of range return false instead of throwing.
        if (offset < 0 || offset > W() - length || dstOffset < 0 || dstOffset > array.length - length) {
            return false;
        }
        int endIndex = offset + length;
        int directoryOffset = AppContext.findKeyIndex(this, offset);
        int currentDstOffset = dstOffset;
        int currentOffset = offset;
        
        while (currentOffset < endIndex) {
            int segmentSize = directoryOffset == 0 ? 0 : B9NE[directoryOffset - 1];
            int segmentLength = B9NE[directoryOffset] - segmentSize;
            int srcOffset = B9NE[directoryOffset + OdMlO.length];
            int copyLength = Math.min(endIndex, segmentLength + segmentSize) - currentOffset;
            int segmentPos = (currentOffset - segmentSize) + srcOffset;
            
            // Stops at the first chunk that differs.
            if (!ByteArrayUtil.rangeEquals(segmentPos, currentDstOffset, copyLength, OdMlO[directoryOffset], array)) {
                return false;
            }
            currentDstOffset += copyLength;
            currentOffset += copyLength;
            directoryOffset++;
        }
        return true;
    }

    @Override
    public final String oCUgn() {
        return new ByteSequence(fXLg()).oCUgn();
    }

    @Override
    public final byte[] asByteArray() {
        return fXLg();
    }

    @Override
    public final void qar(Buffer2 buffer, int length) {
        Intrinsics.checkNotNullParameter(buffer, "buffer");
        // Each chunk becomes an S70 over the segment array's range. An empty buffer gets it as the
        // first segment, linked to itself in both G5D and oeTm; otherwise it is appended after the
        // segment that the head's G5D points to.
        int directoryOffset = AppContext.findKeyIndex(this, 0);
        int currentOffset = 0;
        
        while (currentOffset < length) {
            int segmentSize = directoryOffset == 0 ? 0 : B9NE[directoryOffset - 1];
            int segmentLength = B9NE[directoryOffset] - segmentSize;
            int srcOffset = B9NE[directoryOffset + OdMlO.length];
            int copyLength = Math.min(length, segmentLength + segmentSize) - currentOffset;
            int segmentPos = (currentOffset - segmentSize) + srcOffset;
            
            S70 segment = new S70(OdMlO[directoryOffset], segmentPos, segmentPos + copyLength, true);
            S70 tail = buffer.firstSegment;
            if (tail == null) {
                segment.G5D = segment;
                segment.oeTm = segment;
                buffer.firstSegment = segment;
            } else {
                S70 actualPrev = tail.G5D;
                Intrinsics.checkNotNull(actualPrev);
                actualPrev.append(segment);
            }
            currentOffset += copyLength;
            directoryOffset++;
        }
        // byteCount grows by length once, after all chunks are linked.
        buffer.byteCount += length;
    }

    @Override
    public final String toString() {
        return new ByteSequence(fXLg()).toString();
    }

    @Override
    public final boolean startsWithPrefix(ByteSequence prefix, int length) {
        Intrinsics.checkNotNullParameter(prefix, "other");
        // A length greater than this sequence returns false at once.
        if (W() - length < 0) {
            return false;
        }
        int directoryOffset = AppContext.findKeyIndex(this, 0);
        int prefixOffset = 0;
        int currentOffset = 0;
        
        while (currentOffset < length) {
            int segmentSize = directoryOffset == 0 ? 0 : B9NE[directoryOffset - 1];
            int segmentLength = B9NE[directoryOffset] - segmentSize;
            int srcOffset = B9NE[directoryOffset + OdMlO.length];
            int copyLength = Math.min(length, segmentLength + segmentSize) - currentOffset;
            int segmentPos = (currentOffset - segmentSize) + srcOffset;
            
            // Each chunk of this sequence is checked against the matching range of prefix through
            // prefix.ju2Q, with prefixOffset advancing in step.
            if (!prefix.ju2Q(prefixOffset, OdMlO[directoryOffset], segmentPos, copyLength)) {
                return false;
            }
            prefixOffset += copyLength;
            currentOffset += copyLength;
            directoryOffset++;
        }
        return true;
    }

    // Rethrows any throwable, checked or not, without wrapping it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable error) throws T {
        // The cast to T is erased, so the declared RuntimeException return is never produced; it
        // only lets call sites be written as a throw statement.
        throw (T) error;
    }
}
