package com.torvolia.debug.bean;

/** Extra text shown in a fold list's title row: a name and an id. */
public final class FoldTitleExtraInfo {
    private final String name;
    private final String id;

    public FoldTitleExtraInfo(String name, String id) {
        this.name = name;
        this.id = id;
    }

    public final String getName() {
        return name;
    }

    public final String getId() {
        return id;
    }
}
