/*
 * Serves either as an int stack or as an ordered set of longs, sharing one array and one size
 * count, so an instance should use only one of the two method groups. The stack doubles its
 * capacity when full; the set rejects duplicates, keeps insertion order and uses linear scans.
 */
package com.torvavel.weather;

import java.util.Arrays;

// The backing array is an int[] for the stack methods and a long[] for the set methods.
public final class LongIntStack {
    public int size;
    public Object array;

    public LongIntStack() {
        size = 0;
        array = new int[10];
    }

    public void push(int value) {
        int[] stack = (int[]) array;
        if (size >= stack.length) {
            int[] newStack = Arrays.copyOf(stack, stack.length * 2);
            array = newStack;
        }

        ((int[])array)[size] = value;
        size++;
    }

    public int peekOr(int emptyValue) {
        int idx = size - 1;
        // Returns emptyValue instead of throwing when the stack is empty.
        return idx >= 0 ? ((int[])array)[idx] : emptyValue;
    }

    public boolean contains(long value) {
        int len = size;
        for (int i = 0; i < len; i++) {
            if (((long[])array)[i] == value) {
                return true;
            }
        }
        return false;
    }

    public int pop() {
        // The stack must not be empty; size is lowered before the read.
        int i = size - 1;
        size = i;
        return ((int[])array)[i];
    }

    public void add(long value) {
        if (!contains(value)) {
            int i = size;
            long[] jArr = (long[])array;
            if (i >= jArr.length) {
                // Grows to twice the length, or to one past the index if that is larger, so a
                // length of 0 grows to 1.
                long[] newStack = Arrays.copyOf(jArr, Math.max(i + 1, jArr.length * 2));
                array = newStack;
            }
            ((long[])array)[i] = value;
            if (i >= size) {
                size = i + 1;
            }
        }
    }

    public void remove(long value) {
        int index = -1;
        int i = 0;
        int len = size;
        while (true) {
            if (i >= len) {
                break;
            }
            if (value != ((long[])array)[i]) {
                i++;
            } else {
                index = i;
                break;
            }
        }
        if (index != -1) {
            int i2 = index;
            int last = size - 1;
            // Shifts the later elements down by one so order is kept; removing 7 from [5, 7, 9]
            // leaves [5, 9].
            while (i2 < last) {
                ((long[])array)[i2] = ((long[])array)[i2 + 1];
                i2++;
            }
            size--;
        }
    }

    public LongIntStack(int capacity) {}

}
