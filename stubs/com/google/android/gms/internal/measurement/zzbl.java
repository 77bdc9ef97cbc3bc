// Stand-in for the measurement SDK's command enum com.google.android.gms.internal.measurement.zzbl
// (shrunk internals of play-services-measurement, which no registry serves): callers use only name().
package com.google.android.gms.internal.measurement;

public enum zzbl {
}
