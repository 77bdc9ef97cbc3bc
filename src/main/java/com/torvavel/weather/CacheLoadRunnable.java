/*
 * Runnable that looks up a task spec by key in the owner's registry and, when it has constraints,
 * records the spec and starts a constraint-listening job for it in the owner's maps.
 */
package com.torvavel.weather;

public final class CacheLoadRunnable implements Runnable {
    public final ConstraintDispatcher owner;
    public final String key;

    public CacheLoadRunnable(ConstraintDispatcher controller2, String str) {
        this.owner = controller2;
        this.key = str;
    }

    @Override
    public final void run() {
        TaskSpec layer = this.owner.manager.registry.find(key);
        // A missing key or a spec without constraints leaves both maps untouched.
        if (layer != null && layer.hasConstraints()) {
            // Holding the owner's lock keeps the specs and jobs maps updated together, both under
            // the same keyOf key, for other code that takes this lock.
            synchronized (this.owner.lock) {
                this.owner.specs.put(KeyFactory.keyOf(layer), layer);
                ConstraintDispatcher controller2 = this.owner;
                CompletableJob job2 = ConstraintListeners.listen(
                        controller2.tracker,
                        layer,
                        controller2.executor.dispatcher(),
                        this.owner
                );
                this.owner.jobs.put(KeyFactory.keyOf(layer), job2);
            }
        }
    }
}
