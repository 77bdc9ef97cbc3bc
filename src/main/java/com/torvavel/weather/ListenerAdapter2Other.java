/*
 * Wraps one untyped target and adapts it to several callback interfaces, each callback casting
 * target to the type it expects and forwarding the call. So an instance works only for the
 * callbacks that match the type it was built with, and any other callback throws
 * ClassCastException. commitContent is the longest path: it turns content committed by a keyboard
 * into a ContentInfoCompat and offers it to the edit text held as target.
 */
package com.torvavel.weather;

import android.animation.Animator;
import android.content.ClipData;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.appcompat.widget.AppCompatEditText;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.material.animation.AnimatableView;
import com.google.maps.android.compose.MapApplier;
import com.tradplus.ads.base.common.TPDataCenter;
import com.tradplus.ads.base.common.TPDataManager;
import com.weather.free.forecast.dailyweather.news.lib.core.CoreActivity;
import com.weather.free.forecast.dailyweather.news.view.NewsDetailActivity;

/**
 * Callbacks of ListenerAdapter2 that no created ListenerAdapter2 serves (the only one is made by
 * NewsDetailActivity for item clicks), moved here verbatim. This class stays out of the build.
 */
public final class ListenerAdapter2Other
        implements GoogleMap.OnPolylineClickListener, DoubleTransform, AnimatableView.Listener, TPDataCenter.OnTPNetworkTypeListener {

    /**
     * Each callback casts this to its own type; nothing checks the type when the object is built.
     */
    public final Object target;

    public ListenerAdapter2Other(Object target) {
        this.target = target;
    }

    @Override
    public double apply(double x) {
        return States.evaluate((TransferCurve) target, x);
    }

    public boolean commitContent(InputContentCompat inputContentInfo, int flags, Bundle opts) {
        // Only from API 25 and only when bit 0 of flags is set is read permission requested first;
        // if that request throws, the content is refused with false.
        if (Build.VERSION.SDK_INT >= 25
                && (flags & 1) != 0) {
            try {
                inputContentInfo.impl.requestPermission();
            } catch (Exception e) {
                return false;
            }

            Parcelable linkUri = (Parcelable) inputContentInfo.impl.getInfo();

            // Works on a copy, so the caller's bundle is left unchanged; a null opts becomes an
            // empty bundle.
            opts = opts == null ? new Bundle() : new Bundle(opts);
            opts.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", linkUri);
        }

        final ClipData clip;
        clip = new ClipData(inputContentInfo.impl.getDescription(),
                new ClipData.Item(inputContentInfo.impl.getContentUri()));
        final ContentInfoCompat.Builder builder;
        // API 31 and later use the platform builder, while older versions set the compat builder's
        // fields directly; both get the same clip and source value 2.
        if (Build.VERSION.SDK_INT >= 31) {
            builder = new ContentInfoCompat.PlatformBuilder(clip, 2);
        } else {
            ContentInfoCompat.CompatBuilder compatBuilder = new ContentInfoCompat.CompatBuilder();
            builder = compatBuilder;
            compatBuilder.clip = clip;
            compatBuilder.source = 2;
        }
        builder.setLinkUri(inputContentInfo.impl.getLinkUri());
        builder.setExtras(opts);
        ContentInfoCompat content = builder.build();
        AppCompatEditText view = (AppCompatEditText) target;
        // performReceiveContent returns the part nobody consumed, so null means the view took
        // everything and the commit reports true.
        return ViewCompat.performReceiveContent(view, content) == null;
    }

    /**
     * Starting the animator again as soon as it ends makes it repeat without end.
     */
    @Override
    public void onAnimationEnd() {
        ((Animator) target).start();
    }

    @Override
    public void onPolylineClick(Polyline p1) {
        MapApplier.G5D((com.google.maps.android.compose.MapApplier) target, p1);
    }

    @Override
    public void onResult(int type) {
        TPDataManager.oCUgn((TPDataManager) target, type);
    }
}
