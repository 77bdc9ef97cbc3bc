/*
 * Mutable record for a named, titled segment: name, title, timestamp, width, height and the index
 * map reference are fixed, while count and sizes can be reassigned and lastAccess starts at 0. The
 * constructor stores the given sizes array and TreeMap directly, without copying them.
 */
package com.torvavel.weather;

import java.util.TreeMap;

public final class SegmentRecord {
    public int count;
    public final int height;
    public final TreeMap<Integer, Integer> indexMap;
    public final String name;
    public int[] sizes;
    public final String title;
    public final long timestamp;
    public final int width;
    public long lastAccess = 0;

    public SegmentRecord(String str, String str2, long j, int i, int i2, int i3, int[] iArr, TreeMap treeMap) {
        this.name = str;
        this.title = str2;
        this.timestamp = j;
        this.count = i;
        this.width = i2;
        this.height = i3;
        this.sizes = iArr;
        this.indexMap = treeMap;
    }
}
