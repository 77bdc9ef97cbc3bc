/*
 * Gathers small static helpers and the callbacks for four interfaces. Each method is one short
 * delegation or check. The only shared state is the static FeatureFlags.featureEnabled flag, which
 * KeS can turn on.
 */
package com.torvavel.weather;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import android.content.Context;

import com.google.android.gms.internal.measurement.zzjm;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.material.carousel.MaskableFrameLayout;
import com.google.android.material.shape.CornerSize;
import com.google.android.material.shape.ShapeAppearanceModel;
import com.google.firebase.FirebaseCommonRegistrar;
import com.google.firebase.platforminfo.LibraryVersionComponent;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.tradplus.ads.base.adapter.TPShowAdapterListener;
import com.tradplus.ads.base.common.TPError;

import java.util.List;

public final class AdUtils implements com.facebook.internal.ju2Q.oCUgn, LibraryVersionComponent.VersionExtractor, SuccessContinuation, ShapeAppearanceModel.CornerSizeUnaryOperator {
    /**
     * Adds three ints to the size zzjm.zzA reports for value using plain int addition, so a total
     * past Integer.MAX_VALUE wraps negative.
     */
    public static int computeSize(int value, int first, int second, int third) {
        return zzjm.zzA(value) + first + second + third;
    }

    /**
     * Appends the message to the caller's builder, changing it, and returns the whole text; a null
     * message appends the four letters null.
     */
    public static String appendMessage(Exception e, StringBuilder builder) {
        builder.append(e.getMessage());
        return builder.toString();
    }

    public static void addRoundedRectCcw(ShapePath path, RoundedRect rect) {
        path.addRoundedRect(rect, ShapePath.Direction.CounterClockwise);
    }

    // Applies the defaults for the config (mask bit 4) and the flag (mask bit 8).
    public static Handle createWithDefaults(HandleFactory factory, Function2 block, HandleKey key, HandleConfig config, boolean flag, int mask) {
        // Example: mask 12 passes a null config and a false flag; mask 4 passes a null config but
        // keeps the given flag; mask 0 passes both unchanged.
        return factory.create(block, key, (mask & 4) != 0 ? null : config, (mask & 8) != 0 ? false : flag);
    }

    public static void notifyVideoError(String message, TPShowAdapterListener listener) {
        listener.onAdVideoError(new TPError(message));
    }

    public static boolean matches(Modifier.Element element, Function1 predicate) {
        // The predicate must return a Boolean; a null result fails on unboxing and any other type
        // fails the cast.
        return (Boolean) predicate.invoke(element);
    }

    /**
     * offset counts back from the end: 1 gives the last element and size gives the first, while 0
     * or a value above size asks List.get for an index out of range.
     */
    public static Object fromEnd(int offset, List list) {
        return list.get(list.size() - offset);
    }

    @Override
    public final void KeS(boolean z) {
        // Only true changes anything; false never resets a flag that is already set.
        if (z) {
            FeatureFlags.featureEnabled = true;
        }
    }

    @Override
    public final CornerSize apply(CornerSize offset) {
        return MaskableFrameLayout.oCUgn(offset);
    }

    @Override
    public final String extract(Object context) {
        return FirebaseCommonRegistrar.KeS((Context) context);
    }

    @Override
    public final Task then(Object whitelistedProto) {
        return FirebaseRemoteConfig.HDYaa((ConfigContainer) whitelistedProto);
    }
}
