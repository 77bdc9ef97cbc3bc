/*
 * Holds five public constant int arrays, filled once in the static initializer when the class is
 * first loaded.
 */
package com.torvavel.weather;

public final class AttrIds2 {
    public static final int[] ATTRS_FIFTH;
    public static final int[] ATTRS_FIRST;
    public static final int[] ATTRS_FOURTH;
    public static final int[] ATTRS_SECOND;
    public static final int[] ATTRS_THIRD;

    static {
        // The arrays are shared and mutable, so callers must not write to them. Entries keep their
        // written order, so each value's index within its array is fixed.
        int[] iArr = {16843173, 16843551, 16844359, 2130968624, 2130969184};
        ATTRS_FIRST = iArr;
        int[] iArr2 = {2130969081, 2130969082, 2130969083, 2130969084, 2130969085, 2130969086, 2130969087};
        ATTRS_SECOND = iArr2;
        int[] iArr3 = {16844082, 16844083, 16844095, 16844143, 16844144, 2130969079, 2130969088, 2130969089, 2130969090, 2130969787};
        ATTRS_THIRD = iArr3;
        int[] iArr4 = {16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051};
        ATTRS_FOURTH = iArr4;
        int[] iArr5 = {16843173, 16844052};
        ATTRS_FIFTH = iArr5;
    }
}
