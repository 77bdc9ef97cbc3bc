/*
 * Read-only iterator over the top-level groups of a GroupTable from start up to end, returning one
 * GroupEntry per group. It fails fast if the table's version changes after the iterator is
 * created.
 */
package com.torvavel.weather;

import java.util.Iterator;

public final class RangeIterator
implements Iterator<Object>,
CharIterable {
    public final GroupTable source;
    public final int end;
    public int index;
    public final int expectedModCount;

    public RangeIterator(GroupTable table, int start, int end) {
        this.source = table;
        this.end = end;
        this.index = start;
        // next checks the version against this snapshot on every call, and each returned entry
        // carries the snapshot too.
        this.expectedModCount = table.version;
        if (table.writing) {
            GroupTables.throwConcurrentModification();
        }
    }

    @Override
    public boolean hasNext() {
        return this.index < this.end;
    }

    @Override
    public Object next() {
        GroupTable table = this.source;
        int version = table.version;
        int expected = this.expectedModCount;
        if (version != expected) {
            GroupTables.throwConcurrentModification();
        }
        // For example, at index 2 with a group of size 4, next returns the entry for 2 and moves
        // to 6, so nested groups are never returned on their own.
        int current = this.index;
        // Skip over the whole group, including its children.
        this.index = GroupTables.groupSize(table.groups, current) + current;
        return new GroupEntry(table, current, expected);
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
