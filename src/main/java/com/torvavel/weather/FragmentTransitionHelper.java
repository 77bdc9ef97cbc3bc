/*
 * Holds shared transition helpers for fragment changes. One platform implementation is built
 * directly, and a second one is created reflectively at class load; the second stays null if
 * construction fails. The static methods set the visibility of a list of views and find the single
 * name mapped to a given value in a named-view map. When the relevant fragment has an enter
 * transition callback, they also gather the map's views and names into lists.
 */
package com.torvavel.weather;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class FragmentTransitionHelper {
    public static final PlatformTransitionImpl noOpImpl;
    public static final TransitionImpl reflectiveImpl;

    static {
        noOpImpl = new PlatformTransitionImpl();
        TransitionImpl impl = null;
        try {
            // Any failure here, such as a missing or inaccessible no-arg constructor, leaves
            // reflectiveImpl null instead of failing class initialization, so callers must check
            // it.
            impl = (TransitionImpl) EpicenterTransitions.class.getDeclaredConstructor(null).newInstance(null);
        } catch (Exception unused) {
        }
        reflectiveImpl = impl;
    }

    /**
     * Applies the same visibility value to every element; an element that is not a View makes the
     * cast throw.
     */
    public static final void setViewsVisibility(int i, ArrayList arrayList) {
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            ((View) it.next()).setVisibility(i);
        }
    }

    /**
     * Collects the entries whose value equals str, with a null-safe comparison, and keeps their
     * keys in iteration order.
     */
    public static final String findKeyForValue(IndexedMap<String, String> namedViews, String str) {
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        Iterator it = namedViews.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry entry = (Map.Entry) it.next();
            if (Intrinsics.areEqual(entry.getValue(), str)) {
                linkedHashMap.put(entry.getKey(), entry.getValue());
            }
        }
        Set entrySet = linkedHashMap.entrySet();
        ArrayList arrayList = new ArrayList(entrySet.size());
        Iterator it2 = entrySet.iterator();
        while (it2.hasNext()) {
            Object key = ((Map.Entry) it2.next()).getKey();
            arrayList.add((String) key);
        }
        // With zero or several matching keys, the result depends on LazyListUtils.single.
        return (String) LazyListUtils.single(arrayList);
    }

    public static final void collectSharedElements(Fragment inFragment, Fragment outFragment, boolean z, IndexedMap namedViews) {
        Intrinsics.checkNotNullParameter(inFragment, "inFragment");
        Intrinsics.checkNotNullParameter(outFragment, "outFragment");
        // When z is true the out fragment's callback is checked, otherwise the in fragment's; with
        // no callback nothing is collected.
        if ((z ? outFragment.getEnterTransitionCallback() : inFragment.getEnterTransitionCallback()) != null) {
            ArrayList arrayList = new ArrayList(namedViews.size);
            Iterator it = namedViews.entrySet().iterator();
            while (it.hasNext()) {
                Object value = ((Map.Entry) it.next()).getValue();
                arrayList.add((View) value);
            }
            // Both lists follow the map's iteration order, so the view and the name at the same
            // index come from the same entry.
            ArrayList arrayList2 = new ArrayList(namedViews.size);
            Iterator it2 = namedViews.entrySet().iterator();
            while (it2.hasNext()) {
                Object key = ((Map.Entry) it2.next()).getKey();
                arrayList2.add((String) key);
            }
        }
    }
}
