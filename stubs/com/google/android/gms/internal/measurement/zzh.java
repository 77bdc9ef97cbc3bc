// Stand-in for the measurement SDK's argument checks com.google.android.gms.internal.measurement.zzh
// (shrunk internals of play-services-measurement, which no registry serves): zzh fails unless a command got
// exactly the number of arguments it takes.
package com.google.android.gms.internal.measurement;

import java.util.List;

public class zzh {
    public static void zzh(String name, int count, List<?> args) {
        if (args.size() != count) {
            throw new IllegalArgumentException(name + " operation requires " + count + " parameters found " + args.size());
        }
    }
}
