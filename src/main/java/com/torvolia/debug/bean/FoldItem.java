/*
 * Holds one immutable row of a fold list. Its fields are set once in the main constructor and only
 * read through getters. The mask constructor and the two-argument one fill in Kotlin-style
 * defaults for the arguments they leave out.
 */
package com.torvolia.debug.bean;

/**
 * One row of a fold list: a title and its content text, how it is shown, and the data a click on
 * it opens (a placement, an ad source, or a network's debugger info). The twelve-argument
 * constructor is the Kotlin default one: each set bit of mask leaves that argument at its default.
 */
public final class FoldItem {
    private final String title;
    private final String content;
    private final FoldItemType foldItemType;
    private final OnlinePlcInfo.PlcViewData plcViewData;
    private final OnlinePlcInfo.AdSourceData adSourceData;
    private final boolean selected;
    private final FoldItemViewData viewData;
    private final MediatedInfo.NetworkStatus networkStatus;
    private final MediatedInfo.NetworkDebuggerInfo networkDebuggerInfo;
    private final Object extra;

    public FoldItem(String title, String content, FoldItemType foldItemType, OnlinePlcInfo.PlcViewData plcViewData,
                    OnlinePlcInfo.AdSourceData adSourceData, boolean selected, FoldItemViewData viewData,
                    MediatedInfo.NetworkStatus networkStatus, MediatedInfo.NetworkDebuggerInfo networkDebuggerInfo, Object extra) {
        this.title = title;
        this.content = content;
        this.foldItemType = foldItemType;
        this.plcViewData = plcViewData;
        this.adSourceData = adSourceData;
        this.selected = selected;
        this.viewData = viewData;
        this.networkStatus = networkStatus;
        this.networkDebuggerInfo = networkDebuggerInfo;
        this.extra = extra;
    }

    public FoldItem(String title, String content, FoldItemType foldItemType, OnlinePlcInfo.PlcViewData plcViewData,
                    OnlinePlcInfo.AdSourceData adSourceData, boolean selected, FoldItemViewData viewData,
                    MediatedInfo.NetworkStatus networkStatus, MediatedInfo.NetworkDebuggerInfo networkDebuggerInfo, Object extra,
                    int mask, Object marker) {
        // Bits 1, 2, 4 … 512 stand for the ten arguments in order. A set bit gives "" for the
        // texts, BASIC_INFO for the type and null for the objects. Bit 32 turns selected into
        // false through (mask & 32) == 0 && selected.
        this((mask & 1) != 0 ? "" : title, (mask & 2) != 0 ? "" : content,
                (mask & 4) != 0 ? FoldItemType.BASIC_INFO : foldItemType, (mask & 8) != 0 ? null : plcViewData,
                (mask & 16) != 0 ? null : adSourceData, (mask & 32) == 0 && selected, (mask & 64) != 0 ? null : viewData,
                (mask & 128) != 0 ? null : networkStatus, (mask & 256) != 0 ? null : networkDebuggerInfo,
                (mask & 512) != 0 ? null : extra);
    }

    public FoldItem(String title, String content) {
        // 1020 is 4+8+16+32+64+128+256+512, so every bit but the two lowest is set. Title and
        // content are kept, the type becomes BASIC_INFO, selected becomes false and the rest are
        // null.
        this(title, content, null, null, null, false, null, null, null, null, 1020, null);
    }

    public final String getTitle() { return title; }
    public final String getContent() { return content; }
    public final FoldItemType getFoldItemType() { return foldItemType; }
    public final OnlinePlcInfo.PlcViewData getPlcViewData() { return plcViewData; }
    public final OnlinePlcInfo.AdSourceData getAdSourceData() { return adSourceData; }
    public final boolean getSelected() { return selected; }
    public final FoldItemViewData getViewData() { return viewData; }
    public final MediatedInfo.NetworkStatus getNetworkStatus() { return networkStatus; }
    /**
     * Returns the networkDebuggerInfo field under this shorter name.
     */
    public final MediatedInfo.NetworkDebuggerInfo getDebuggerInfo() { return networkDebuggerInfo; }
    public final Object getExtra() { return extra; }
}
