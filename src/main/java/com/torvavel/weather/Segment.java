/*
 * One 8192-byte buffer in a circular doubly linked list, readable from pos up to limit. Only
 * segments from the no-argument constructor own their array and may be written into; sharedCopy
 * returns a non-owning view of the same bytes. writeTo moves bytes into a sink, and append and pop
 * splice segments into and out of the ring.
 */
package com.torvavel.weather;

import kotlin.jvm.internal.Intrinsics;

public final class Segment {
    public final byte[] data;
    public boolean shared;
    public final boolean owner;
    public int pos;
    public int limit;
    public Segment next;
    public Segment prev;

    public Segment() {
        this.data = new byte[8192];
        this.owner = true;
        this.shared = false;
    }

    public final Segment sharedCopy() {
        this.shared = true;
        return new Segment(this.data, this.pos, this.limit, true);
    }

    public final void append(Segment segment) {
        Intrinsics.checkNotNullParameter(segment, "segment");
        segment.prev = this;
        segment.next = this.next;
        Segment segment2 = this.next;
        // this must already be in a ring; a lone segment points to itself.
        Intrinsics.checkNotNull(segment2);
        segment2.prev = segment;
        this.next = segment;
    }

    public final void writeTo(Segment sink, int byteCount) {
        Intrinsics.checkNotNullParameter(sink, "sink");
        if (!sink.owner) {
            throw new IllegalStateException("only owner can write");
        }
        int sinkLimit = sink.limit;
        int newLimit = sinkLimit + byteCount;
        byte[] sinkData = sink.data;
        // Example: with sink pos 100, limit 8000 and 200 bytes, 8200 exceeds 8192 but 8100 fits,
        // so the bytes slide to 0, limit becomes 7900 and the copy ends at 8100.
        if (newLimit > 8192) {
            // A shared sink cannot slide its bytes, because other segments read the same array at
            // the old offsets.
            if (sink.shared) {
                throw new IllegalArgumentException();
            }
            int sinkPos = sink.pos;
            if ((newLimit - sinkPos) + 0 > 8192) {
                throw new IllegalArgumentException();
            }
            ArrayUtils.copyBytes(0, sinkPos, sinkLimit, sinkData, sinkData);
            sink.limit -= sink.pos;
            sink.pos = 0;
        }
        ArrayUtils.copyBytes(sink.limit, this.pos, this.pos + byteCount, this.data, sinkData);
        sink.limit += byteCount;
        this.pos += byteCount;
    }

    public final Segment pop() {
        Segment segment = this.next;
        Segment segment2 = segment == this ? null : segment;
        Segment segment3 = this.prev;
        Intrinsics.checkNotNull(segment3);
        segment3.next = this.next;
        Segment segment4 = this.next;
        Intrinsics.checkNotNull(segment4);
        segment4.prev = this.prev;
        this.next = null;
        this.prev = null;
        return segment2;
    }

    public Segment(byte[] data, int pos, int limit, boolean shared) {
        Intrinsics.checkNotNullParameter(data, "data");
        this.data = data;
        this.pos = pos;
        this.limit = limit;
        this.shared = shared;
        this.owner = false;
    }
}
