package com.torvavel.weather;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;
import kotlin.jvm.internal.Intrinsics;
import android.view.View;

import com.google.android.gms.maps.StreetViewPanorama;
import com.google.android.gms.maps.model.StreetViewPanoramaOrientation;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.material.search.SearchView;
import com.google.firebase.crashlytics.AnalyticsDeferredProxy;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.maps.android.compose.streetview.StreetViewPanoramaPropertiesNode;
import com.torvolia.core.api.TUAdInfo;
import com.torvolia.core.api.TUAdRevenueListener;

/**
 * Each callback casts target to its own type, so an adapter serves only the callback matching the
 * target it was built with; any other target type throws ClassCastException.
 */
public final class ListenerAdapter implements Deferred.DeferredHandler, Callback5, SuccessContinuation, OnApplyWindowInsetsListener, StreetViewPanorama.OnStreetViewPanoramaLongClickListener, TUAdRevenueListener {
    public final Object target;

    @Override
    public final void onStreetViewPanoramaLongClick(StreetViewPanoramaOrientation streetViewPanoramaOrientation) {
        StreetViewPanoramaPropertiesNode.HDYaa((StreetViewPanoramaPropertiesNode) this.target, streetViewPanoramaOrientation);
    }

    public ListenerAdapter(Object obj) {
        this.target = obj;
    }

    @Override
    public final void handle(Provider provider) {
        AnalyticsDeferredProxy.oCUgn((AnalyticsDeferredProxy) this.target, provider);
    }

    @Override
    public final void onResult(Object obj) {
        ActivityResult activityResult = (ActivityResult) obj;
        ResultHolder3 resultHolder3 = ((ResultWrapper) this.target).viewModel;
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        return SearchView.ju2Q((SearchView) this.target, view, windowInsetsCompat);
    }

    @Override
    public final Task then(Object obj) {
        return FirebaseRemoteConfig.G5D((FirebaseRemoteConfig) this.target, (Void) obj);
    }

    @Override
    public final void onAdRevenuePaid(TUAdInfo tUAdInfo) {
        AdRevenueHost.Callback callback = (AdRevenueHost.Callback) this.target;
        // Throws NullPointerException on a null target, even when the ad info is null.
        callback.getClass();
        // A null ad info reports nothing.
        if (tUAdInfo != null) {
            Number publisherRevenue = tUAdInfo.getPublisherRevenue();
            Intrinsics.checkNotNullExpressionValue(publisherRevenue, "getPublisherRevenue(...)");
            double doubleValue = publisherRevenue.doubleValue();
            String currency = tUAdInfo.getCurrency();
            int networkFirmId = tUAdInfo.getNetworkFirmId();
            // Firm ids 1, 2, 6, 13 and 50 map to fixed adapter names, with 50 keeping this
            // default; any other id uses the reported network name.
            String str = "PangleAdapter";
            if (networkFirmId != 1) {
                if (networkFirmId != 2) {
                    if (networkFirmId != 6) {
                        if (networkFirmId != 13) {
                            if (networkFirmId != 50) {
                                str = tUAdInfo.getNetworkName();
                            }
                        } else {
                            str = "LiftoffAdapter";
                        }
                    } else {
                        str = "MintegralAdapter";
                    }
                } else {
                    str = "AdmobAdapter";
                }
            } else {
                str = "FacebookAdapter";
            }
            callback.outer.reportRevenue(new WeatherLocation(doubleValue, currency, "0", str, 0));
        }
    }
}
