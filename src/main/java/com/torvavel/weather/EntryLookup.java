/*
 * Finds the first record in the store's entries whose id matches a pointer id, as tested by
 * j10yK.CwFC, and reports that record's ju2Q flag. The listener and pending fields are held
 * alongside the store.
 */
package com.torvavel.weather;

import java.util.ArrayList;

public final class EntryLookup {

    public final PreferenceStore store;
    public final Listener<Entry> listener;
    public boolean pending;

    public EntryLookup(Listener<Entry> listener, PreferenceStore store) {
        this.listener = listener;
        this.store = store;
    }

    /**
     * 查找指定指针 id 的记录并返回其标志。
     *
     * @param pointerId 指针 id
     * @return 匹配记录的标志；没有匹配记录时为 false
     */
    public final boolean hasEntry(long pointerId) {
        // store.entries is cast to ArrayList, so it must be one at runtime or a ClassCastException
        // is thrown.
        ArrayList list = (ArrayList) store.entries;
        int size = list.size();
        fY record = null;
        // 遍历查找第一条 id 匹配的记录
        for (int i = 0; i < size; i++) {
            fY candidate = (fY) list.get(i);
            if (j10yK.CwFC(candidate.oCUgn, pointerId)) {
                record = candidate;
                break;
            }
        }
        if (record != null) {
            return record.ju2Q;
        }
        return false;
    }
}
