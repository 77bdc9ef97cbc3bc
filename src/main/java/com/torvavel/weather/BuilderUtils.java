/*
 * Static helpers that forward to a zzdvq builder. The two append methods call zzc or zzb and
 * return the same builder as a zzdby, so calls can be chained; getResult returns whatever zza_3
 * gives.
 */
package com.torvavel.weather;

import com.google.android.gms.internal.ads.zzdby;
import com.google.android.gms.internal.ads.zzdvq;
import com.google.android.gms.internal.ads.zzfhe;
import com.google.android.gms.internal.ads.zzfia;

public final class BuilderUtils {
    public static zzdby appendInput(zzdvq consumerBuilder, zzfia string) {
        consumerBuilder.zzc(string);
        // The argument itself is returned, so zzdvq must be a zzdby subtype.
        return consumerBuilder;
    }

    public static zzdby appendOutput(zzdvq consumerBuilder, zzfhe publicKeyOperation) {
        consumerBuilder.zzb(publicKeyOperation);
        return consumerBuilder;
    }

    public static Object getResult(zzdvq consumerBuilder) {
        return consumerBuilder.zza_3();
    }
}
