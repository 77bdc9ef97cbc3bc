// Stand-in for the Google Mobile Ads SDK's protobuf writer helper com.google.android.gms.internal.ads.zzidj
// (shrunk internals of play-services-ads, which no registry serves here): zzF(int) is the varint size of a value.
package com.google.android.gms.internal.ads;

public class zzidj {
    public static int zzF(int value) {
        if ((value & -128) == 0) return 1;
        if ((value & -16384) == 0) return 2;
        if ((value & -2097152) == 0) return 3;
        if ((value & -268435456) == 0) return 4;
        return 5;
    }
}
