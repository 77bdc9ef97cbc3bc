package com.torvolia.debug.bean;

/** The title row of a fold list: a plain title, or one with three or four elements. */
public enum FoldTitleType {
    NORMAL,
    THREE_ELEMENT,
    FOUR_ELEMENT
}
