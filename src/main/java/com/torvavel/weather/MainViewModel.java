package com.torvavel.weather;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.ArrayList;

/** View model of the main screen: the bus events it forwards to its pages, and the located city. */
public final class MainViewModel extends ViewModel {
    public final MutableLiveData<PlaceEvent> forecastEvents = new MutableLiveData<>();
    public final MutableLiveData<PlaceChangeEvent> placeEvents = new MutableLiveData<>();
    public final MutableLiveData<PurchaseEvent> purchaseEvents = new MutableLiveData<>();
    public final MutableLiveData<WeatherEvent> weatherEvents = new MutableLiveData<>();
    public final MutableLiveData<KeyValue2> colorEvents = new MutableLiveData<>();
    public final MutableLiveData<ArrayList> cityList = new MutableLiveData<>();
    /** The city the screen was opened for, or null. */
    public String cityName;
    /** The city found by locating. */
    public CityProvider cityInfo;
}
