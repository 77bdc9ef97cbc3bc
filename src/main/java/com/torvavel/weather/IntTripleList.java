/*
 * A growable int array, held in data, that packs records into consecutive slots, with size as the
 * number of ints used. addRange appends three ints and add appends four. quickSort and swap work
 * on groups of three starting at the given indexes. Storage doubles when an append would reach the
 * end of the array.
 */
package com.torvavel.weather;

import kotlin.jvm.internal.Intrinsics;
import java.util.Arrays;

public final class IntTripleList {
    public int size;
    public Object data;

    public IntTripleList() {
    }

    public IntTripleList(int capacity) {
        this.data = new int[capacity];
    }

    // Sorts the triples in [start, end] by their first value, then their second.
    public void quickSort(int start, int end) {
        if (start < end) {
            // last marks the final triple known to sort no higher than the pivot. It starts one
            // triple before start, so the first match lands on start.
            int last = start - 3;
            for (int index = start; index < end; index += 3) {
                int[] values = (int[]) this.data;
                int current = values[index];
                // The pivot is the triple at end; a tie on the first value is settled by the
                // second, and an equal pair counts as not greater.
                int pivot = values[end];
                if (current < pivot || (current == pivot && values[index + 1] <= values[end + 1])) {
                    last += 3;
                    swap(last, index);
                }
            }
            // Places the pivot right after the lower group. For first values 5, 1, 3 at indexes 0,
            // 3 and 6 with end 6, only index 3 matches, giving 1, 5, 3. This swap then gives 1, 3,
            // 5, and both recursive calls get a single triple.
            swap(last + 3, end);
            quickSort(start, last);
            quickSort(last + 6, end);
        }
    }

    public void add(int first, int second, int third, int fourth) {
        int count = this.size;
        int[] values = (int[]) this.data;
        // When count + 4 reaches the array length, the array is doubled before writing; for
        // example length 8 with size 4 grows to 16.
        int newSize = count + 4;
        if (newSize >= values.length) {
            int[] copyOf = Arrays.copyOf(values, values.length * 2);
            Intrinsics.checkNotNullExpressionValue(copyOf, "copyOf(...)");
            this.data = copyOf;
            values = copyOf;
        }
        values[count] = first;
        values[count + 1] = second;
        values[count + 2] = third;
        values[count + 3] = fourth;
        this.size = newSize;
    }

    /**
     * Exchanges the three ints starting at left with the three starting at right; both indexes
     * need two more slots after them.
     */
    public void swap(int left, int right) {
        int[] values = (int[]) this.data;
        int temp = values[left];
        values[left] = values[right];
        values[right] = temp;
        int leftSecond = left + 1;
        int rightSecond = right + 1;
        int tempSecond = values[leftSecond];
        values[leftSecond] = values[rightSecond];
        values[rightSecond] = tempSecond;
        int leftThird = left + 2;
        int rightThird = right + 2;
        int tempThird = values[leftThird];
        values[leftThird] = values[rightThird];
        values[rightThird] = tempThird;
    }

    public void addRange(int first, int second, int offset) {
        int count = this.size;
        int[] values = (int[]) this.data;
        int newSize = count + 3;
        if (newSize >= values.length) {
            int[] copyOf = Arrays.copyOf(values, values.length * 2);
            Intrinsics.checkNotNullExpressionValue(copyOf, "copyOf(...)");
            this.data = copyOf;
            values = copyOf;
        }
        // Stores first and second shifted by offset, then the offset itself; addRange(2, 5, 10)
        // appends 12, 15, 10.
        values[count] = first + offset;
        values[count + 1] = second + offset;
        values[count + 2] = offset;
        this.size = newSize;
    }
}
