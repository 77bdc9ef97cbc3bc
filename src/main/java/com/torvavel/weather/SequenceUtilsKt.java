/*
 * Static helpers that build, read and copy Kotlin sequences. Each one walks the sequence's
 * iterator at most once, and toList picks the smallest list form that fits the number of elements.
 */
package com.torvavel.weather;

import kotlin.sequences.Sequence;

import kotlin.text.StringsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class SequenceUtilsKt extends SequenceBuilder {

    public static TransformedSequence transformSequence(Sequence seq, Function1 sequence) {
        // Only the transform is null-checked; the source sequence is wrapped as given.
        Intrinsics.checkNotNullParameter(sequence, "transform");
        MappedSequence sequences = new MappedSequence<>((Sequence) seq, sequence);
        SequenceType ALL = new SequenceType(1);
        return new TransformedSequence<>((Sequence) sequences, ALL);
    }

    public static String joinToString(Sequence getItems, String str) {
        Intrinsics.checkNotNullParameter(getItems, "<this>");
        StringBuilder buffer = new StringBuilder();
        buffer.append((CharSequence) "");
        int i = 0;
        for (Iterator iterator = getItems.iterator(); iterator.hasNext(); ) {
            Object next = iterator.next();
            // The separator goes before every element except the first, so a, b, c with ", " gives
            // "a, b, c". An empty sequence gives an empty string.
            if (++i > 1) buffer.append((CharSequence) str);
            StringsKt.appendElement((StringBuilder) buffer, next, null);
        }
        buffer.append((CharSequence) "");
        return buffer.toString();
    }

    public static Object firstOrNull(TransformedSequence sequence) {
        TransformedIterator iterator = new TransformedIterator(sequence);
        // An empty sequence yields null, and a first element that is itself null also yields null,
        // so the two cases look alike to the caller.
        if (!iterator.hasNext()) return null;
        return iterator.next();
    }

    public static List toList(Sequence sequence) {
        Iterator iterator = sequence.iterator();
        // Zero elements return the shared EmptyList and one element returns a singleton list; only
        // two or more allocate an ArrayList.
        if (!iterator.hasNext()) {
            return EmptyList.INSTANCE;
        }
        Object first = iterator.next();
        if (!iterator.hasNext()) {
            return WeatherHelper.singletonListOf(first);
        }
        ArrayList list = new ArrayList<>();
        list.add(first);
        while (iterator.hasNext()) {
            list.add(iterator.next());
        }
        return list;
    }
}
