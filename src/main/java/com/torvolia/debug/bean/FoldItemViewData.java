package com.torvolia.debug.bean;

/**
 * How one fold row is drawn: colour resources and sizes (0 keeps the list's default), and the
 * details text shown when the row is opened. The eight-argument constructor is the Kotlin default
 * one: each set bit of mask leaves that argument at its default.
 */
public final class FoldItemViewData {
    private final int titleColor;
    private final String details;
    private final int titleSize;
    private final int contentColor;
    private final int contentSize;
    private final int iconRes;

    public FoldItemViewData(int titleColor, String details, int titleSize, int contentColor, int contentSize, int iconRes) {
        this.titleColor = titleColor;
        this.details = details;
        this.titleSize = titleSize;
        this.contentColor = contentColor;
        this.contentSize = contentSize;
        this.iconRes = iconRes;
    }

    public FoldItemViewData(int titleColor, String details, int titleSize, int contentColor, int contentSize, int iconRes, int mask, Object marker) {
        this((mask & 1) != 0 ? 0 : titleColor, (mask & 2) != 0 ? null : details, (mask & 4) != 0 ? 0 : titleSize,
                (mask & 8) != 0 ? 0 : contentColor, (mask & 16) != 0 ? 0 : contentSize, (mask & 32) != 0 ? 0 : iconRes);
    }

    public final int getTitleColor() { return titleColor; }
    public final String getDetails() { return details; }
    public final int getTitleSize() { return titleSize; }
    public final int getContentColor() { return contentColor; }
    public final int getContentSize() { return contentSize; }
    public final int getIconRes() { return iconRes; }
}
