/*
 * Feeds an input and an output into a zzcwp object and then reads its result. withInput and
 * withOutput return the object they were given, so calls can be chained before buildResult.
 */
package com.torvavel.weather;

import com.google.android.gms.internal.ads.zzcwp;
import com.google.android.gms.internal.ads.zzdby;
import com.google.android.gms.internal.ads.zzfhe;
import com.google.android.gms.internal.ads.zzfia;

public final class AdsBuilderHelper {

    public static zzdby withInput(zzcwp zzcwpVar, zzfia zzfiaVar) {
        zzcwpVar.zzc(zzfiaVar);
        return zzcwpVar;
    }

    public static zzdby withOutput(zzcwp zzcwpVar, zzfhe zzfhe) {
        zzcwpVar.zzb(zzfhe);
        return zzcwpVar;
    }

    public static Object buildResult(zzcwp zzcwpVar) {
        return zzcwpVar.zza_3();
    }
}
