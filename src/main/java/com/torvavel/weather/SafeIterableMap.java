/*
 * Map kept as a doubly linked list of Node2 entries, looked up by linear scan, whose entries can
 * be removed while iterators are open. Every iterator it hands out is registered in a weak map.
 * remove() first tells each registered iterator which node is leaving so it can move its cursor,
 * and only then unlinks the node. Iterators that are no longer referenced drop out of the weak
 * map, so registering them does not keep them alive. equals, hashCode and toString all walk the
 * entries through iterator(), so each call registers a new iterator.
 */
package com.torvavel.weather;

import java.util.Iterator;
import java.util.Map;
import java.util.WeakHashMap;

public class SafeIterableMap<K, V> implements Iterable<Map.Entry<K, V>> {
    /**
     * remove() walks this key set to notify each live iterator.
     */
    public final WeakHashMap<SupportRemove<K, V>, Boolean> iteratorListeners = new WeakHashMap<>();
    /**
     * head and tail are the two ends of the chain, and both are null when the map is empty.
     */
    public Node2<K, V> head;
    public int size = 0;
    public Node2<K, V> tail;

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        boolean z;
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof SafeIterableMap)) {
            return false;
        }
        SafeIterableMap safeIterableMap = (SafeIterableMap) obj;
        // Different sizes are rejected before any walking. Equal sizes still need the pairwise
        // walk, because entries are compared in order, so the same pairs in a different order do
        // not count as equal.
        if (this.size != safeIterableMap.size) {
            return false;
        }
        Iterator<Map.Entry<K, V>> it2 = iterator();
        Iterator<Map.Entry<K, V>> it3 = safeIterableMap.iterator();
        while (true) {
            ListIteratorBase listIteratorBase = (ListIteratorBase) it2;
            if (!listIteratorBase.hasNext() || !it3.hasNext()) {
                break;
            }
            Map.Entry entry = (Map.Entry) listIteratorBase.next();
            Object next = it3.next();
            // A non-null entry is compared with Node2.equals, which requires the other side to be
            // a Node2 with an equal key and an equal value.
            if ((entry == null && next != null) || (entry != null && !entry.equals(next))) {
                z = false;
                return z;
            }
        }
        // If only one walk has ended, the maps differ even though the loop found no mismatch.
        if (it2.hasNext() || it3.hasNext()) {
            z = false;
            return z;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        Iterator<Map.Entry<K, V>> it = iterator();
        int i = 0;
        while (true) {
            ListIteratorBase listIteratorBase = (ListIteratorBase) it;
            if (!listIteratorBase.hasNext()) {
                return i;
            }
            // Entry hashes are summed, so equal maps, which hold equal entries in the same order,
            // always get equal hashes.
            i += ((Map.Entry) listIteratorBase.next()).hashCode();
        }
    }

    @Override // java.lang.Iterable
    public final Iterator<Map.Entry<K, V>> iterator() {
        // The walk goes from head and stops after returning the node that was tail when this
        // iterator was created.
        AscendingIterator<K, V> ascendingIterator = new AscendingIterator<>(this.head, this.tail);
        // Registering the iterator lets a later remove() adjust its position. On an empty map,
        // hasNext is false at once because head is null.
        this.iteratorListeners.put(ascendingIterator, false);
        return ascendingIterator;
    }

    public V remove(K k) {
        Node2<K, V> findNode = findNode(k);
        // A missing key leaves size and all iterators untouched and returns null.
        if (findNode == null) {
            return null;
        }
        this.size--;
        WeakHashMap<SupportRemove<K, V>, Boolean> weakHashMap = this.iteratorListeners;
        // Iterators are notified before unlinking because they follow the node's prev and next
        // links, which are cleared at the end of this method.
        if (!weakHashMap.isEmpty()) {
            for (SupportRemove<K, V> supportRemove : weakHashMap.keySet()) {
                supportRemove.supportRemove(findNode);
            }
        }
        // The predecessor, or head if there is none, skips over the node, and the successor, or
        // tail if there is none, points back past it. Removing the only node sets both head and
        // tail to null.
        Node2<K, V> node2 = findNode.prev;
        if (node2 != null) {
            node2.next = findNode.next;
        } else {
            this.head = findNode.next;
        }
        Node2<K, V> node3 = findNode.next;
        if (node3 != null) {
            node3.prev = node2;
        } else {
            this.tail = node2;
        }
        findNode.next = null;
        findNode.prev = null;
        return findNode.value;
    }

    public Node2<K, V> findNode(K k) {
        Node2<K, V> node = this.head;
        // Each stored key is compared with equals in turn, so lookup takes time linear in size,
        // and a null argument matches no non-null key.
        while (node != null && !node.key.equals(k)) {
            node = node.next;
        }
        return node;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("[");
        Iterator<Map.Entry<K, V>> it = iterator();
        while (true) {
            ListIteratorBase listIteratorBase = (ListIteratorBase) it;
            if (listIteratorBase.hasNext()) {
                sb.append(((Map.Entry) listIteratorBase.next()).toString());
                // The separator goes in only when another entry follows, so two entries print as
                // [a=1, b=2] and an empty map prints as [].
                if (listIteratorBase.hasNext()) {
                    sb.append(", ");
                }
            } else {
                sb.append("]");
                return sb.toString();
            }
        }
    }

    /**
     * Linked-list entry with fixed key and value. setValue always throws, so entries cannot be
     * changed through the Map.Entry view.
     */
    public static final class Node2<K, V> implements Map.Entry<K, V> {
        public final K key;
        public Node2<K, V> next;
        public Node2<K, V> prev;
        public final V value;

        public Node2(K k, V v) {
            this.key = k;
            this.value = v;
        }

        public final boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof Node2)) {
                return false;
            }
            Node2 node2 = (Node2) obj;
            // Equality uses both key and value, the same two fields that hashCode combines.
            if (!this.key.equals(node2.key) || !this.value.equals(node2.value)) {
                return false;
            }
            return true;
        }

        public final K getKey() {
            return this.key;
        }

        public final V getValue() {
            return this.value;
        }

        public final int hashCode() {
            return this.key.hashCode() ^ this.value.hashCode();
        }

        public final V setValue(V v) {
            throw new UnsupportedOperationException("An entry modification is not supported");
        }

        public final String toString() {
            return this.key + "=" + this.value;
        }
    }

    /**
     * Callback that remove() invokes on each registered iterator with the node about to be
     * unlinked.
     */
    public abstract static class SupportRemove<K, V> {
        public abstract void supportRemove(Node2<K, V> node2);
    }

    /**
     * Iterator that starts before the head and reads the head only on its first next(), so it also
     * sees entries that became head after it was created. Removing its current node moves the
     * cursor back to that node's predecessor.
     */
    public final class ListIteratorWithCursor extends SupportRemove<K, V> implements Iterator {
        public Node2<K, V> cursor;
        public boolean beforeStart = true;

        public final boolean hasNext() {
            boolean z = false;
            // Before the first next(), whether anything remains depends only on the map's current
            // head.
            if (this.beforeStart) {
                if (SafeIterableMap.this.head != null) {
                    z = true;
                }
                return z;
            }
            Node2<K, V> node2 = this.cursor;
            if (node2 != null && node2.next != null) {
                z = true;
            }
            return z;
        }

        public final Object next() {
            if (this.beforeStart) {
                this.beforeStart = false;
                this.cursor = SafeIterableMap.this.head;
            } else {
                Node2<K, V> node2 = this.cursor;
                this.cursor = node2 != null ? node2.next : null;
            }
            return this.cursor;
        }

        @Override
        public final void supportRemove(Node2<K, V> node2) {
            Node2<K, V> node22 = this.cursor;
            // Stepping back to prev makes the next call to next() land on the removed node's
            // successor. If the removed node was the head, the iterator returns to the
            // before-start state and next() reads the new head.
            if (node2 == node22) {
                this.cursor = node22.prev;
                this.beforeStart = this.cursor == null;
            }
        }
    }

    /**
     * Iterator bounded by a current node and an end node, with direction given by the forward and
     * backward methods of subclasses. current is the node that next() will return next, and null
     * means the iterator is exhausted.
     */
    public abstract static class ListIteratorBase<K, V> extends SupportRemove<K, V> implements Iterator {
        public Node2<K, V> end;
        public Node2<K, V> current;

        public ListIteratorBase(Node2<K, V> node2, Node2<K, V> node22) {
            this.end = node22;
            this.current = node2;
        }

        public final boolean hasNext() {
            return this.current != null;
        }

        public final Object next() {
            Node2<K, V> node2 = this.current;
            Node2<K, V> node22 = this.end;
            // Reaching the end node, or having no end, stops the walk after this node is returned.
            // For a→b→c with end c, next() returns a, b, then c, and then hasNext is false.
            this.current = (node2 == node22 || node22 == null) ? null : forward(node2);
            return node2;
        }

        public abstract Node2<K, V> forward(Node2<K, V> node2);

        public abstract Node2<K, V> backward(Node2<K, V> node2);

        @Override
        public final void supportRemove(Node2<K, V> node2) {
            // Removing the node that is both the end and the next one to return leaves this
            // iterator empty.
            if (this.end == node2 && node2 == this.current) {
                this.current = null;
                this.end = null;
            }
            Node2<K, V> node23 = this.end;
            // When the end node is removed, the bound moves one step back, so the walk still stops
            // inside the list.
            if (node23 == node2) {
                this.end = backward(node23);
            }
            Node2<K, V> node24 = this.current;
            // When the next node to return is removed, current moves past it, or becomes null if
            // that node was the end. Walking a→b→c from a with end c, removing a sets current to
            // b. Removing c while current is b moves end to b, so b is still returned last.
            if (node24 == node2) {
                Node2<K, V> node25 = this.end;
                this.current = (node24 == node25 || node25 == null) ? null : forward(node24);
            }
        }
    }

    /**
     * Follows next links, so when iterator() builds it from head, it walks from head to tail.
     */
    public static final class AscendingIterator<K, V> extends ListIteratorBase<K, V> {
        public AscendingIterator(Node2<K, V> node2, Node2<K, V> node22) {
            super(node2, node22);
        }

        @Override // com.torvavel.weather.SafeIterableMap.ListIteratorBase
        public final Node2<K, V> backward(Node2<K, V> node2) {
            return node2.prev;
        }

        @Override // com.torvavel.weather.SafeIterableMap.ListIteratorBase
        public final Node2<K, V> forward(Node2<K, V> node2) {
            return node2.next;
        }
    }

    /**
     * Mirror of AscendingIterator: forward follows prev and backward follows next, so it walks
     * from a later node to an earlier one.
     */
    public static final class DescendingIterator<K, V> extends ListIteratorBase<K, V> {
        public DescendingIterator(Node2<K, V> node2, Node2<K, V> node22) {
            super(node2, node22);
        }

        @Override // com.torvavel.weather.SafeIterableMap.ListIteratorBase
        public final Node2<K, V> backward(Node2<K, V> node2) {
            return node2.next;
        }

        @Override // com.torvavel.weather.SafeIterableMap.ListIteratorBase
        public final Node2<K, V> forward(Node2<K, V> node2) {
            return node2.prev;
        }
    }
}
