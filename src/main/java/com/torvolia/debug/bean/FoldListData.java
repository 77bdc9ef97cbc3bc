package com.torvolia.debug.bean;

import java.util.List;

/**
 * One section of a fold list: its title, its rows, whether it starts folded, and how its title row
 * is drawn. The seven-argument constructor is the Kotlin default one: each set bit of mask leaves
 * that argument at its default.
 */
public final class FoldListData {
    private final String title;
    private final List<FoldItem> items;
    private final boolean folded;
    private final FoldTitleType titleType;
    private final FoldTitleExtraInfo extraInfo;

    public FoldListData(String title, List<FoldItem> items, boolean folded, FoldTitleType titleType, FoldTitleExtraInfo extraInfo) {
        this.title = title;
        this.items = items;
        this.folded = folded;
        this.titleType = titleType;
        this.extraInfo = extraInfo;
    }

    public FoldListData(String title, List<FoldItem> items, boolean folded, FoldTitleType titleType, FoldTitleExtraInfo extraInfo, int mask, Object marker) {
        this(title, items, (mask & 4) == 0 && folded, (mask & 8) != 0 ? FoldTitleType.NORMAL : titleType, (mask & 16) != 0 ? null : extraInfo);
    }

    public FoldListData(String title, List<FoldItem> items) {
        this(title, items, false, null, null, 28, null);
    }

    public final String getTitle() { return title; }
    public final List<FoldItem> getItems() { return items; }
    public final boolean getFolded() { return folded; }
    public final FoldTitleType getTitleType() { return titleType; }
    public final FoldTitleExtraInfo getExtraInfo() { return extraInfo; }
}
