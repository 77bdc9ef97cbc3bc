/*
 * No-argument function that returns the saved state handles view model for the stored owner. It is
 * passed as the initializer for the lazy cache in SavedStateHandlesProvider.
 */
package com.torvavel.weather;

import androidx.lifecycle.SavedStateHandleSupport;
import androidx.lifecycle.ViewModelStoreOwner;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreLazy extends Lambda implements Function0 {
    public final ViewModelStoreOwner viewModelStoreOwner;

    public ViewModelStoreLazy(ViewModelStoreOwner viewModelStoreOwner) {
        super(0);
        this.viewModelStoreOwner = viewModelStoreOwner;
    }

    @Override
    public final Object invoke() {
        return SavedStateHandleSupport.getSavedStateHandlesVM(this.viewModelStoreOwner);
    }
}
