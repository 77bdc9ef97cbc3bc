/*
 * Builds a zzfpw for a context and an int code. selectSignalProvider picks either a zzfpy or a
 * zzfqz by checking a master switch and then a flag for that code. createSignal then sets up the
 * result only when it is a zzfpy, and returns a zzfqz untouched.
 */
package com.torvavel.weather;

import android.content.Context;

import com.google.android.gms.ads.internal.client.zzba;
import com.google.android.gms.ads.internal.client.zzm;
import com.google.android.gms.ads.nonagon.signalgeneration.zzv;
import com.google.android.gms.internal.ads.zzbih;
import com.google.android.gms.internal.ads.zzbiq;
import com.google.android.gms.internal.ads.zzbkj;
import com.google.android.gms.internal.ads.zzfpw;
import com.google.android.gms.internal.ads.zzfpy;
import com.google.android.gms.internal.ads.zzfqf;
import com.google.android.gms.internal.ads.zzfqj;
import com.google.android.gms.internal.ads.zzfqz;

public final class AdSignalFactory {
    /**
     * i2 and the zzm fields reach only a zzfpy: zzp gets i2, zzf gets zzv.zzd of zzm.zzm, and zze
     * gets zzm.zzp_2 only when zzfqf.zza accepts it.
     */
    public static zzfpw createSignal(Context context, int i, int i2, zzm zzm) {
        zzfpw selectSignalProvider = selectSignalProvider(context, i);
        if (selectSignalProvider instanceof zzfpy) {
            selectSignalProvider.zza();
            selectSignalProvider.zzp(i2);
            selectSignalProvider.zzf(zzv.zzd(zzm.zzm));
            String str = zzm.zzp_2;
            if (zzfqf.zza(str)) {
                selectSignalProvider.zze(str);
            }
        }
        return selectSignalProvider;
    }

    /**
     * Returns a zzfqz when zzfqj.zza() is false, when the shifted code has no case, or when the
     * chosen flag reads false.
     */
    public static zzfpw selectSignalProvider(Context context, int i) {
        // Only ad formats whose flag is enabled get the JS signal provider; all others fall back.
        lookup:
        {
            if (zzfqj.zza()) {
                // Codes are shifted down by 2 before matching. For example, i = 7 gives 5 and
                // reads zzbkj.zzb, i = 22 or 23 reads zzbkj.zze, i = 112 reads zzbiq.zzkk through
                // zzba.zzc(), and i = 2 gives 0, which has no case.
                int format = i - 2;
                boolean enabled;
                if (format != 20 && format != 21) {
                    if (format != 110) {
                        switch (format) {
                            case 2:
                            case 3:
                            case 6:
                            case 7:
                            case 8:
                                enabled = (Boolean) zzbkj.zzc.zze();
                                break;
                            case 4:
                            case 9:
                            case 10:
                            case 11:
                            case 12:
                            case 13:
                                enabled = (Boolean) zzbkj.zzd.zze();
                                break;
                            case 5:
                                enabled = (Boolean) zzbkj.zzb.zze();
                                break;
                            default:
                                // Leaving the labeled block skips the enabled test and lands on
                                // the fallback.
                                break lookup;
                        }
                    } else {
                        zzbih zzkk = zzbiq.zzkk;
                        enabled = (Boolean) zzba.zzc().zzd(zzkk);
                    }
                } else {
                    enabled = (Boolean) zzbkj.zze.zze();
                }
                if (enabled) {
                    return new zzfpy(context, i);
                }
            }
        }
        return new zzfqz();
    }
}
