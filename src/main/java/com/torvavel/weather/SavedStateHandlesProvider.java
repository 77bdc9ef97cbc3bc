/*
 * Saves and restores bundled state for a cache of saved-state entries obtained from a view model
 * store owner. performRestore merges earlier restored state with the registry's bundle under a
 * fixed key, once until the next save. saveState copies that merged bundle, adds each entry's
 * bundle under its key, then clears the restored flag.
 */
package com.torvavel.weather;

import kotlin.jvm.internal.Intrinsics;
import android.os.Bundle;

import java.util.Map;
import java.util.Set;

public final class SavedStateHandlesProvider implements Bundling.SavedStateProvider {
    public final Bundling savedStateRegistry;
    public final SynchronizedLazy viewModelLazy;
    public boolean restored;
    public Bundle restoredState;

    public SavedStateHandlesProvider(Bundling savedStateRegistry, ViewModelStoreOwner viewModelStoreOwner) {
        Intrinsics.checkNotNullParameter(savedStateRegistry, "savedStateRegistry");
        Intrinsics.checkNotNullParameter(viewModelStoreOwner, "viewModelStoreOwner");
        this.savedStateRegistry = savedStateRegistry;
        this.viewModelLazy = FileUtils.lazy(new ViewModelStoreLazy(viewModelStoreOwner));
    }

    @Override
    public final Bundle saveState() {
        Bundle result = new Bundle();
        Bundle vmBundle = this.restoredState;
        // Restored state goes in first so that an entry's fresh bundle under the same key replaces
        // it.
        if (vmBundle != null) {
            result.putAll(vmBundle);
        }

        for (Map.Entry values : (Set<Map.Entry>) ((OrderedCache) this.viewModelLazy.getValue()).savedStates.entrySet()) {
            String key = (String) values.getKey();
            Bundle bundle = ((SavedStateEntry) values.getValue()).provider.saveState();

            // Entries whose provider returns the shared empty bundle instance are skipped, so
            // their keys keep any restored value copied above.
            if (!Intrinsics.areEqual(bundle, Bundle.EMPTY)) {
                result.putBundle(key, bundle);
            }
        }

        // Clearing the flag lets the next performRestore merge the registry's state again.
        this.restored = false;
        return result;
    }

    public final void performRestore() {
        // Repeated calls before a save do nothing.
        if (!this.restored) {
            Bundle savedStateBundle = this.savedStateRegistry.consumeRestoredStateForKey("androidx" +
                    ".lifecycle.internal.SavedStateHandlesProvider");
            Bundle vmBundle = new Bundle();
            Bundle bundle = this.restoredState;
            if (bundle != null) {
                vmBundle.putAll(bundle);
            }

            // Registry values are put last, so they override earlier restored ones with the same
            // key.
            if (savedStateBundle != null) {
                vmBundle.putAll(savedStateBundle);
            }

            this.restoredState = vmBundle;

            restored = true;
            // Forces the lazy view model to be created.
            OrderedCache viewModel = (OrderedCache) this.viewModelLazy.getValue();
        }
    }
}
