/*
 * Groups unrelated helpers: draw calls that swap in defaults chosen by bits of a mask, string
 * builders, a view lookup by resource name and a layout-params factory. It also builds a protobuf
 * field tag and subtracts packed float pairs. The class implements several single-method
 * interfaces, each forwarding to one call or running one computation, such as the piecewise curve
 * in apply. The class has no fields, so no method shares state.
 */
package com.torvavel.weather;

import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;

import com.bytedance.sdk.component.adexpress.dynamic.moa.bcc;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.proto.AtProtobuf;
import com.google.firebase.messaging.FcmBroadcastProcessor;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;
import com.google.gson.internal.ConstructorConstructor;
import com.google.gson.internal.ObjectConstructor;
import com.torvolia.core.common.inner.ui.thirdparty.ThirdPartyBannerTUView;

public final class UiHelper implements DoubleTransform, ObjectConstructor, Continuation, SuccessContinuation,
        com.facebook.internal.ju2Q.oCUgn {

public static boolean isSameName(bcc bccVar, String str) {
    // TextUtils.equals also treats two nulls as equal.
    return TextUtils.equals(bccVar.zjm().oa(), str);
}

public static void drawWithDefaults(DrawContext drawContext, PathShape imageVector, DrawStyle drawStyle, float f, Brush brush, int i) {
    // Bit 8 of i replaces brush with DefaultHolder3.INSTANCE; other bits are ignored here.
    drawContext.drawImage(imageVector, drawStyle, f, (i & 8) != 0 ? DefaultHolder3.INSTANCE : brush, null, 3);
}

public static void drawRectWithDefaults(DrawContext drawContext, long j, long j2, int i) {
    // Bit 4 of i replaces j2 with the drawing size minus a zero offset, which is the full size.
    // Bit 64 chooses 3 instead of 0 for the last argument.
    drawContext.drawArc(j, 0L, (i & 4) != 0 ? subtractPoints(drawContext.getSize(), 0L) : j2, 1.0f, DefaultHolder3.INSTANCE, null, (i & 64) != 0 ? 3 : 0);
}

public static int sumOfFour(int a, int b, int c, int d) {
    return a + b + c + d;
}

@Override // com.google.android.gms.tasks.Continuation
public Object then(Task task) {
    return FcmBroadcastProcessor.HDYaa(task);
}

@Override // com.google.android.gms.tasks.SuccessContinuation
public Task then(Object obj) {
    return FirebaseRemoteConfig.oeTm((ConfigFetchHandler.FetchResponse) obj);
}

@Override // com.google.gson.internal.ObjectConstructor
public Object construct() {
    return ConstructorConstructor.b();
}

public static View findViewByResName(ThirdPartyBannerTUView thirdPartyBannerTUView, String str, String str2) {
    return thirdPartyBannerTUView.findViewById(com.torvolia.core.common.no.mo.d(thirdPartyBannerTUView.getContext(), str, str2));
}

public static String concatWithIndex(int i, int i2, String str) {
    // i sets the builder's initial capacity, not its content: (16, 3, "item") gives "item3".
    return new StringBuilder(i).append(str).append(i2).toString();
}

@Override
public void KeS(boolean enabled) {
    // Only true starts logging; false leaves the current state as it is.
    if (enabled) {
        AutoLoggingManager autoLoggingManager = AutoLoggingManager.INSTANCE;
        if (AnalyticsUtils.isDisabled(AutoLoggingManager.class)) {
            return;
        }
        try {
            // The flag is set before start runs, and any failure is logged rather than thrown.
            AutoLoggingManager.enabled = true;
            AutoLoggingManager.INSTANCE.start();
        } catch (Throwable th) {
            AnalyticsUtils.logError(th, AutoLoggingManager.class);
        }
    }
}

public static RelativeLayout.LayoutParams createRelativeParams(int width, int height, int rule) {
    RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(width, height);
    layoutParams.addRule(rule);
    return layoutParams;
}

public static String appendIndex(int i, String str) {
    return new StringBuilder(str).append(i).toString();
}

public static String appendAll(StringBuilder sb, String str, int i, String str2, int i2) {
    sb.append(str);
    sb.append(i);
    sb.append(str2);
    sb.append(i2);
    return sb.toString();
}

public static StringBuilder newBuilderWith(String str) {
    return new StringBuilder().append(str);
}

public static void drawBitmapWithDefaults(DrawContext drawContext, Sized sized, long j, long j2, long j3, float f, Filter filter, int i, int i2) {
    // Mask bits pick defaults: 2 zeroes j, 16 replaces j3 with j2, and 64 passes
    // DefaultHolder3.INSTANCE instead of null. Bit 256 passes 3 instead of 0, and 512 passes 1
    // instead of i.
    drawContext.drawPath(sized, (i2 & 2) != 0 ? 0L : j, j2, 0L, (i2 & 16) != 0 ? j2 : j3, f, (i2 & 64) != 0 ? DefaultHolder3.INSTANCE : null, filter, (i2 & 256) != 0 ? 3 : 0, (i2 & 512) != 0 ? 1 : i);
}

public static FieldDescriptor withTag(int i, FieldDescriptor.Builder builder) {
    // Wraps the tag number in a protobuf property on the descriptor.
    return builder.withProperty(AtProtobuf.builder().tag(i).build()).build();
}

@Override
public double apply(double d) {
    double abs;
    // Works on the magnitude; copySign at the end mirrors the curve for negative input.
    if (d < 0.0d) {
        abs = -d;
    } else {
        abs = d;
    }
    double divisor;
    // Below the threshold the curve is linear, d / 0.0774, about 12.92 times d. Above it, the
    // 1/2.4 power is shifted and scaled so that 1.0 maps to 1.0: (1 - 0.0521) / 0.9479 = 1.
    if (abs >= 0.0031308049535603718d) {
        abs = Math.pow(abs, 0.4166666666666667d) - 0.05213270142180095d;
        divisor = 0.9478672985781991d;
    } else {
        divisor = 0.07739938080495357d;
    }
    return Math.copySign(abs / divisor, d);
}

public static long subtractPoints(long a, long b) {
    // Each long packs two floats, the first in the high 32 bits and the second in the low 32. Each
    // half is subtracted separately and repacked, so (5, 3) minus (2, 1) gives (3, 2).
    return ((long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (a >> 32)) - Float.intBitsToFloat((int) (b >> 32))) << 32) | (Float.floatToRawIntBits(Float.intBitsToFloat((int) (a & 4294967295L)) - Float.intBitsToFloat((int) (b & 4294967295L))) & 4294967295L);
}
}
