/*
 * Supplies the default creation extras and the default ViewModelProvider factory for view models.
 */
package com.torvavel.weather;

public interface DefaultViewModelOwner
{
    KeyedRegistry getDefaultViewModelCreationExtras();

    androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory();
}
