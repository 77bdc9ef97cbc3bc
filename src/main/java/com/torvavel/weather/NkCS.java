/*
 * Binds a keyed callback to a registry through event changes. On ON_START it registers the factory
 * and callback under the key in registry.EA, then delivers any result already waiting for that
 * key, first from registry.oeTm and then from the parcelable in registry.G5D. ON_STOP unregisters
 * the key, and ON_DESTROY calls registry.oeTm(key).
 */
package com.torvavel.weather;

import android.os.Bundle;

import java.util.HashMap;

public final class NkCS implements RG {
    public final LCe registry;
    public final String key;
    public final Callback5 callback;
    public final vzrg factory;

    public NkCS(LCe registry, String key, Callback5 callback, vzrg factory) {
        this.registry = registry;
        this.key = key;
        this.callback = callback;
        this.factory = factory;
    }

    @Override
    public final void KeS(VG owner, LG.Event2 event) {
        if (LG.Event2.ON_START.equals(event)) {
            HashMap map = this.registry.EA;
            String str = this.key;
            map.put(str, new LCe.oCUgn<>(this.factory, this.callback));
            HashMap pending = this.registry.oeTm;
            if (pending.containsKey(str)) {
                Object obj = pending.get(str);
                // The entry is removed before the callback runs, so each pending value is
                // delivered only once.
                pending.remove(str);
                this.callback.onResult(obj);
            }
            Bundle bundle = this.registry.G5D;
            // getParcelable returns null when no value is stored under the key.
            HF result = (HF) bundle.getParcelable(str);
            if (result != null) {
                bundle.remove(str);
                // The stored result's W and v go through factory.HDYaa, and the output is passed
                // to the callback.
                this.callback.onResult(this.factory.HDYaa(result.W, result.v));
                return;
            }
            return;
        }
        if (LG.Event2.ON_STOP.equals(event)) {
            // Only the EA entry is dropped, so values arriving later can still wait for the next
            // ON_START.
            this.registry.EA.remove(this.key);
        } else if (LG.Event2.ON_DESTROY.equals(event)) {
            this.registry.oeTm(this.key);
        }
    }
}
