/*
 * Adapts one stored target object to five callback interfaces. Each callback casts target to the
 * type it expects and forwards its arguments to a static method of that type. Which callback may
 * fire therefore depends on what target was built from: a callback whose cast does not match the
 * target's real type throws ClassCastException. The class keeps no other state, and target is
 * fixed at construction.
 */
package com.torvavel.weather;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;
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

/** Callbacks of ListenerAdapter that no code creates (only its ad revenue callback is created), moved here verbatim. */
public final class ListenerAdapterOther implements Deferred.DeferredHandler, Callback5, SuccessContinuation, OnApplyWindowInsetsListener, StreetViewPanorama.OnStreetViewPanoramaLongClickListener {
    /**
     * Held as Object so that one class can serve every interface; its real type must match the
     * callback that fires.
     */
    public final Object target;

    public ListenerAdapterOther(Object target) {
        this.target = target;
    }

    @Override
    public final void onStreetViewPanoramaLongClick(StreetViewPanoramaOrientation streetViewPanoramaOrientation) {
        StreetViewPanoramaPropertiesNode.HDYaa((StreetViewPanoramaPropertiesNode) this.target, streetViewPanoramaOrientation);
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
        // The incoming value is cast to Void, so the preceding task must complete with no value
        // (null) for this cast to pass.
        return FirebaseRemoteConfig.G5D((FirebaseRemoteConfig) this.target, (Void) obj);
    }
}
