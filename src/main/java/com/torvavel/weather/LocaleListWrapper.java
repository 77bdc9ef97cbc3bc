/*
 * Adapts an Android LocaleList to the LocaleListImpl interface. Every query, as well as equality,
 * hashing and string form, is forwarded to the wrapped list.
 */
package com.torvavel.weather;

import android.os.LocaleList;

import java.util.Locale;

public final class LocaleListWrapper implements LocaleListImpl {
    public final LocaleList localeList;

    public LocaleListWrapper(Object obj) {
        // Throws ClassCastException unless the argument is a LocaleList.
        this.localeList = (LocaleList) obj;
    }

    @Override
    public final Object getWrapped() {
        return this.localeList;
    }

    @Override
    public final boolean equals(Object obj) {
        LocaleList localeList2 = this.localeList;
        // Equality compares the wrapped objects, so two wrappers around equal LocaleLists are
        // equal. This agrees with hashCode, which also delegates to the list.
        Object wrapped = ((LocaleListImpl) obj).getWrapped();
        return ObjectEquality.isEqual(wrapped, localeList2);
    }

    @Override
    public final Locale get(int i) {
        return this.localeList.get(i);
    }

    @Override
    public final int hashCode() {
        return this.localeList.hashCode();
    }

    @Override
    public final boolean isEmpty() {
        return this.localeList.isEmpty();
    }

    @Override
    public final String getLanguageTags() {
        return this.localeList.toLanguageTags();
    }

    @Override
    public final int size() {
        return this.localeList.size();
    }

    @Override
    public final String toString() {
        return this.localeList.toString();
    }
}
