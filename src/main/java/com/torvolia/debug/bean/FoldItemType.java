package com.torvolia.debug.bean;

/** How a fold row is shown: plain info, info with a sub line, or a debugger entry. */
public enum FoldItemType {
    BASIC_INFO,
    BASIC_INFO_SUB,
    DEBUGGER_INFO
}
