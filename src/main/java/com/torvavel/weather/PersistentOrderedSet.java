/*
 * An immutable set that keeps insertion order by mapping each element to a LinkNode holding its
 * previous and next elements, with AppConfig3.NULL_MARKER marking no neighbour. firstElement and
 * lastElement anchor the chain, so the iterator can walk it from the front and add can append at
 * the back. add and remove build a new set from the updated map and leave the receiver's final
 * fields unchanged. When the element is already present or absent, they return the receiver
 * itself.
 */
package com.torvavel.weather;

import kotlin.jvm.internal.Intrinsics;
import java.util.Iterator;

public final class PersistentOrderedSet<E> extends AbstractSet2<E> implements OrderedSet<E> {

    public final Object firstElement;
    public final Object lastElement;
    public final PersistentMap<E, LinkNode> hashMap;

    public PersistentOrderedSet(Object firstElement, Object lastElement, PersistentMap<E, LinkNode> hashMap) {
        this.firstElement = firstElement;
        this.lastElement = lastElement;
        this.hashMap = hashMap;
    }

    @Override
    public final PersistentOrderedSet add(final ElementOwner.Element element) {
        PersistentMap<E, LinkNode> map = this.hashMap;

        if (map.containsKey((E) element))
            return this;

        PersistentMap<E, LinkNode> map2;
        if (isEmpty()) {
            map2 = map.withEntry((E) element, new LinkNode());
            return new PersistentOrderedSet(element, element, map2);
        }

        // Appending rewrites the old last element's node to point forward to the new element, then
        // adds the new element pointing back to it. For example, adding c to [a, b] stores b as
        // (a, c) and c as (b, marker).
        Object obj = this.lastElement;
        Object obj2 = map.get((E) obj);
        Intrinsics.checkNotNull(obj2);

        LinkNode linkNode = (LinkNode) obj2;

        PersistentMap<E, LinkNode> map4 = map.withEntry((E) obj, new LinkNode(linkNode.prev, element));
        PersistentMap<E, LinkNode> map5 = map4.withEntry((E) element, new LinkNode(obj, AppConfig3.NULL_MARKER));
        return new PersistentOrderedSet(this.firstElement, element, map5);
    }

    @Override
    public final PersistentOrderedSet remove(ElementOwner.Element element) {
        PersistentMap map = this.hashMap;
        LinkNode linkNode = (LinkNode) map.get(element);
        if (linkNode == null) {
            return this;
        }

        // The entry is removed through the map's hash trie, with null hashed as 0. A changed root
        // means something was removed, and a null root becomes the shared empty map with the size
        // reduced by one otherwise.
        HashNode node = map.table;
        int hashCode = element != null ? element.hashCode() : 0;
        HashNode node2 = node.remove(hashCode, element, 0);
        if (node != node2) {
            if (node2 == null) {
                map = PersistentMap.EMPTY;
            } else {
                map = new PersistentMap(node2, map.size - 1);
            }
        }

        AppConfig3 nullMarker = AppConfig3.NULL_MARKER;
        Object obj = linkNode.prev;
        Object obj2 = linkNode.next;

        // Joins the removed element's neighbours to each other: removing b from [a, b, c] makes
        // a's next c and c's prev a.
        if (obj != nullMarker) {
            Object obj3 = map.get(obj);
            Intrinsics.checkNotNull(obj3);
            LinkNode linkNode2 = (LinkNode) obj3;
            map = map.withEntry(obj, new LinkNode(linkNode2.prev, obj2));
        }
        if (obj2 != nullMarker) {
            Object obj4 = map.get(obj2);
            Intrinsics.checkNotNull(obj4);
            LinkNode linkNode3 = (LinkNode) obj4;
            map = map.withEntry(obj2, new LinkNode(obj, linkNode3.next));
        }

        // A removed head passes firstElement to its successor and a removed tail passes
        // lastElement to its predecessor; removing a from [a, b] makes b the first element.
        Object obj5 = obj != nullMarker ? this.firstElement : obj2;
        Object obj6 = obj2 != nullMarker ? this.lastElement : obj;

        return new PersistentOrderedSet(obj5, obj6, map);
    }

    @Override
    public final boolean contains(Object element) {
        return this.hashMap.containsKey((E) element);
    }

    @Override
    public final int getSize() {
        return this.hashMap.size;
    }

    @Override
    public final Iterator<E> iterator() {
        return new OrderedSetIterator<>(this.firstElement, this.hashMap);
    }

    public static final PersistentOrderedSet EMPTY = new PersistentOrderedSet(AppConfig3.NULL_MARKER, AppConfig3.NULL_MARKER, PersistentMap.EMPTY);
}
