// Stand-in for Google Analytics for Firebase's measurement service (com.google.android.gms.measurement.internal.zzfr
// of play-services-measurement-impl 21.5.0, which no registry serves): only its logger chain zzay().zzj()/zzd().zza(String).
package com.google.android.gms.measurement.internal;

public class zzfr {
    private final Logger logger = new Logger();

    public Logger zzay() {
        return logger;
    }

    public static class Logger {
        private final Level level = new Level();

        public Level zzj() {
            return level;
        }

        public Level zzd() {
            return level;
        }
    }

    public static class Level {
        public void zza(String message) {
        }
    }
}
