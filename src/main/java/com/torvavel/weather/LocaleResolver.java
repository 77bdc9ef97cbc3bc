/*
 * Provides the system locale list as a cached LocaleSnapshot and parses language tags into Locale
 * objects. getCurrent compares LocaleList.getDefault() with the last list seen, by reference and
 * under a lock, so the snapshot of LocaleEntry wrappers is rebuilt only when the system returns a
 * different list object.
 */
package com.torvavel.weather;

import kotlin.jvm.internal.Intrinsics;
import android.os.LocaleList;

import java.util.ArrayList;
import java.util.Locale;

public final class LocaleResolver implements LocaleProvider {

    public final KeyFactory lock = new KeyFactory();

    public LocaleList lastSystemList;
    public LocaleSnapshot cachedList;

    /**
     * 获取当前系统语言列表的快照（带缓存）。
     * <p>
     * 若系统语言列表未变化，则复用缓存的快照；否则重新构建并更新缓存。
     */
    @Override
    public final LocaleSnapshot getCurrent() {
        LocaleList systemList = LocaleList.getDefault();
        LocaleSnapshot local;
        // Reading and replacing both cache fields under one lock keeps lastSystemList and
        // cachedList in step for concurrent callers.
        synchronized (lock) {
            local = cachedList;
            // The check is by identity, so an equal but distinct LocaleList still triggers a
            // rebuild.
            if (local != null && systemList == lastSystemList) {
                return local;
            }

            int count = systemList.size();
            ArrayList<LocaleEntry> list = new ArrayList<>(count);
            for (int i = 0; i < count; i++) {
                list.add(new LocaleEntry(systemList.get(i)));
            }

            LocaleSnapshot snapshot = new LocaleSnapshot(list);
            lastSystemList = systemList;
            cachedList = snapshot;
            return snapshot;
        }
    }

    /**
     * 将语言标签解析为 {@link Locale}。
     *
     * @param tag 语言标签（BCP 47）
     * @return 解析得到的 {@link Locale}
     */
    @Override
    public final Locale localeFor(String tag) {
        // Locale.forLanguageTag does not throw on ill-formed subtags; the first bad subtag and
        // everything after it are ignored.
        Locale locale = Locale.forLanguageTag(tag);
        Intrinsics.areEqual(locale.toLanguageTag(), "und");
        return locale;
    }

}
