package com.torvavel.weather;

import java.io.IOException;

// On first close, drops the entry's open-source count and removes the entry once it is unused
// and marked for removal.
public final class ReleasingStream extends DelegatingSource {
    public final EntryCache pool;
    public final EntryCache.Entry entry;
    public boolean closed;

    public ReleasingStream(UpstreamSource source, EntryCache pool, EntryCache.Entry entry) {
        super(source);
        this.pool = pool;
        this.entry = entry;
    }

    @Override public final void close() throws IOException {
        // The delegate is closed on every call, but the count below drops only once.
        super.close();
        if (!closed) {
            closed = true;
            EntryCache pool = this.pool;
            EntryCache.Entry entry = this.entry;
            // The count change and the removal happen under the pool lock as one step.
            synchronized(pool) {

                if (--entry.openSourceCount == 0 && entry.pendingRemoval) {


                    pool.removeEntry(entry);

                }
            }

        }
    }
}
