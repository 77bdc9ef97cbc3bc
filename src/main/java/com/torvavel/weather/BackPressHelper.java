package com.torvavel.weather;

import androidx.lifecycle.ViewModelKt;

import kotlinx.coroutines.CoroutineScope;

/** What NewsDetailActivity's back press needs: the state of the back interstitial and the view model's scope. */
public final class BackPressHelper {
    public final BackAdState adState = new BackAdState();
    public final CoroutineScope scope;

    public BackPressHelper(NewsListViewModel viewModel) {
        this.scope = ViewModelKt.getViewModelScope(viewModel);
    }
}
