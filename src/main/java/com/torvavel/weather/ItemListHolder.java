package com.torvavel.weather;

import androidx.lifecycle.ViewModel;

import java.util.List;

public final class ItemListHolder extends ViewModel {

    public final StateStream<List<Event4>> itemsState;

    public ItemListHolder() {
        // 1. 获取 StreamLoader
        final StreamLoader itemLoader = (StreamLoader) ServiceLocator
                .getInstance()
                .network
                .repository;


        // A repository that is not a StreamLoader fails the cast with ClassCastException.
        this.itemsState = itemLoader.getLoader();


    }
    

}
