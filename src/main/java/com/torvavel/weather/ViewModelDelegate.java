/*
 * Looks up a view model lazily on the first getValue and caches it, so later calls return the same
 * instance. The store, factory and creation extras are read from the three sources only on that
 * first call. The lookup key is a fixed prefix joined with the class's qualified name, so each
 * class maps to one key per store.
 */
package com.torvavel.weather;

import kotlin.jvm.internal.Intrinsics;

public final class ViewModelDelegate<VM extends BaseViewModel> implements Lazy {
    public VM cachedViewModel;
    public final ModelClass owner;
    public final ViewModelStoreSource storeOwner;
    public final ViewModelFactorySource factoryOwner;
    public final CreationExtrasSource extrasOwner;

    public ViewModelDelegate(ModelClass owner, ViewModelStoreSource storeOwner, ViewModelFactorySource factoryOwner, CreationExtrasSource extrasOwner) {
        this.owner = owner;
        this.storeOwner = storeOwner;
        this.factoryOwner = factoryOwner;
        this.extrasOwner = extrasOwner;
    }

    @Override
    public final Object getValue() {
        BaseViewModel viewModel = cachedViewModel;
        if (viewModel == null) {
            ModelStore viewModelStore = storeOwner.this$0.getViewModelStore();
            ModelFactory defaultViewModelProviderFactory = factoryOwner.this$0.getDefaultViewModelProviderFactory();
            ModelExtras defaultViewModelCreationExtras = extrasOwner.this$0.getDefaultViewModelCreationExtras();
            Intrinsics.checkNotNullParameter(viewModelStore, "store");
            Intrinsics.checkNotNullParameter(defaultViewModelProviderFactory, "factory");
            ModelProvider provider = new ModelProvider(viewModelStore, defaultViewModelProviderFactory, defaultViewModelCreationExtras);
            ModelClass modelClass = owner;
            String qualifiedName = modelClass.getQualifiedName();
            // Local and anonymous classes have no qualified name and are rejected before any
            // lookup.
            if (qualifiedName == null) {
                throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
            }
            // For a class named a.b.Foo, the key is
            // "androidx.lifecycle.ViewModelProvider.DefaultKey:a.b.Foo".
            viewModel = provider.get(modelClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(qualifiedName));
            // The result is cached only after a successful lookup; if an exception is thrown, the
            // cache stays null and the next call tries again.
            cachedViewModel = (VM) viewModel;
        }
        return viewModel;
    }
}
