package com.torvavel.weather;

import androidx.lifecycle.ViewModel;

import java.util.List;

public final class ItemListHolder extends ViewModel {

    public final androidx.lifecycle.LiveData<List<Event4>> itemsState;

    public ItemListHolder() {
        // 1. 获取 StreamLoader
        final EntryStore2 itemLoader = (EntryStore2) ServiceLocator
                .getInstance()
                .network
                .target;


        // A repository that is not an EntryStore2 fails the cast with ClassCastException.
        this.itemsState = itemLoader.getLoader();


    }
    

}
