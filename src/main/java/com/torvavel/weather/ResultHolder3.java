package com.torvavel.weather;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/** Base view model of the news screens; its screen observes liveData. */
public abstract class ResultHolder3 extends ViewModel {
    public final MutableLiveData<Object> liveData = new MutableLiveData<>();
}
