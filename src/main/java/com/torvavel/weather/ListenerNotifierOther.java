package com.torvavel.weather;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Moved verbatim from ListenerNotifier: no code creates it.
 * Tells every listener registered on the dao that the given work id changed, passing false.
 * dao.lock is held for the whole loop.
 */
public final class ListenerNotifierOther implements Runnable
{
    public final WorkSpecDao dao;
    public final WorkGenerationalId id;

    public ListenerNotifierOther(final WorkSpecDao dao, final WorkGenerationalId id) {
        this.dao = dao;
        this.id = id;
    }

    @Override
    public final void run() {
        synchronized (this.dao.lock) {
            final Iterator<CacheListener> iterator = ((ArrayList<CacheListener>) this.dao.listeners).iterator();
            while (iterator.hasNext()) {
                iterator.next().onChanged(this.id, false);
            }
        }
    }
}
