/*
 * Splits a list of animation items into two parallel lists in one pass. Entry i of splitValues
 * wraps item i's keyframe values in a ListState, and entry i of splitTitles holds item i's title
 * text.
 */
package com.torvavel.weather;

import java.util.ArrayList;
import java.util.List;

/**
 * 将列表拆分为单独的值和标题。
 */
public final class ListSplitter {

    /**
     * 原始项目列表。
     */
    public final List<AnimationItem> items;

    /**
     * 包含拆分值的列表。
     */
    public final ArrayList splitValues;

    /**
     * 包含拆分标题的列表。
     */
    public final ArrayList splitTitles;

    /**
     * 构造函数，将输入列表拆分为值和标题。
     *
     * @param list 要拆分的输入列表。
     */
    public ListSplitter(List<AnimationItem> list) {
        this.items = list;
        // Both lists are presized to the input length, because each item adds exactly one entry to
        // each list.
        this.splitValues = new ArrayList<>(list.size());
        this.splitTitles = new ArrayList<>(list.size());
        int size = list.size();
        for (int i = 0; i < size; i++) {
            KeyframeAnimation pk = list.get(i).animation;
            this.splitValues.add(new ListState((List) pk.values));
            this.splitTitles.add(list.get(i).title.getTitleText());
        }
    }
}
