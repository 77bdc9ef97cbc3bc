/*
 * Implements four unrelated callback interfaces on one object, and each callback casts target to
 * the type it needs, so only the callback that matches the wrapped object can be used. onRefresh
 * logs a news_refresh event and asks the channel's presenter for more news at the "bottom"
 * position. construct, onNewToken and onStreetViewPanoramaChange pass target and their argument on
 * to static helpers.
 */
package com.torvavel.weather;

import android.app.Activity;

import com.google.android.gms.maps.StreetViewPanorama;
import com.google.android.gms.maps.model.StreetViewPanoramaLocation;
import com.google.firebase.iid.internal.FirebaseInstanceIdInternal;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.gson.internal.ConstructorConstructor;
import com.google.gson.internal.ObjectConstructor;
import com.google.maps.android.compose.streetview.StreetViewPanoramaPropertiesNode;
import com.weather.free.forecast.dailyweather.news.view.NewsDetailActivity;

import java.lang.reflect.Type;
/**
 * Callbacks of DelegatingListener that no created DelegatingListener serves (ChannelFragment's
 * load-more and NewsDetailActivity's activity provider are the only ones made), moved here verbatim.
 * onRefresh is the older presenter-based load-more. This class stays out of the build.
 */
public final class DelegatingListenerOther implements RefreshListener, ObjectConstructor, FirebaseInstanceIdInternal.NewTokenListener,
        StreetViewPanorama.OnStreetViewPanoramaChangeListener {
    /**
     * The object that the one usable callback casts to: a ChannelFragment for onRefresh, a Type
     * for construct, a FirebaseMessaging for onNewToken and a StreetViewPanoramaPropertiesNode for
     * the panorama change.
     */
    public final Object target;

    public DelegatingListenerOther(Object target) {
        this.target = target;
    }

    @Override
    public void onRefresh(RefreshEvent event) {
        PresenterFragment fragment = (ChannelFragment) this.target;
        RefreshType[] refreshTypes = RefreshType.$VALUES;
        RefreshSource[] refreshSources = RefreshSource.$VALUES;
        EventLogger.INSTANCE.log("news_refresh", null);
        NewsListPresenter presenter = (NewsListPresenter) fragment.presenter;
        ChannelRefreshCallback callback = new ChannelRefreshCallback(event);
        // Without a channel nothing is requested, and the ChannelRefreshCallback built from event
        // is never called.
        if (presenter.channel != null) {
            // Cancel the running request before starting a new one
            NewsRequest request = presenter.currentRequest;
            if (request != null) {
                if (presenter.requestCallback != null) {
                    presenter.requestCallback = null;
                }
                request.cancel();
            }
            // The new callback carries the presenter and the ChannelRefreshCallback and is stored
            // in presenter.requestCallback. The started request is kept in
            // presenter.currentRequest, so the next refresh can cancel it first.
            NewsRequestCallback requestCallback = new NewsRequestCallback();
            requestCallback.presenter = presenter;
            requestCallback.listener = callback;
            presenter.requestCallback = requestCallback;
            Object api = NewsApi.INSTANCE;
            (presenter.currentRequest = ((NewsApi.Provider) null).get().loadNews(presenter.channel.id,
                    presenter.getRequestParams(false), "bottom", presenter.requestCallback)).start();
        }
    }

    @Override
    public Object construct() {
        return ConstructorConstructor.qar((Type) this.target);
    }

    @Override
    public void onNewToken(String s) {
        FirebaseMessaging.PpPU4((FirebaseMessaging) this.target, s);
    }

    @Override
    public void onStreetViewPanoramaChange(StreetViewPanoramaLocation streetViewPanoramaLocation) {
        StreetViewPanoramaPropertiesNode.oCUgn((StreetViewPanoramaPropertiesNode) this.target, streetViewPanoramaLocation);
    }
}
