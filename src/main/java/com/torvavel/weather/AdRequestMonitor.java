package com.torvavel.weather;

import kotlinx.coroutines.CompletableDeferred;

/** Tells when the preloads of an ad type are done: the deferred completes with true when stock is there. */
public interface AdRequestMonitor {
    CompletableDeferred<Boolean> loadBanner(String adsType);

    /** A platform and ad type whose preloads are watched. */
    final class CacheKeyRequest {
        public final String platform;
        public final String adsType;

        public CacheKeyRequest(String platform, String adsType) {
            this.platform = platform;
            this.adsType = adsType;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof CacheKeyRequest)) {
                return false;
            }
            CacheKeyRequest that = (CacheKeyRequest) other;
            return kotlin.jvm.internal.Intrinsics.areEqual(platform, that.platform) && kotlin.jvm.internal.Intrinsics.areEqual(adsType, that.adsType);
        }

        @Override
        public final int hashCode() {
            return (platform == null ? 0 : platform.hashCode()) * 31 + (adsType == null ? 0 : adsType.hashCode());
        }

        @Override
        public final String toString() {
            return "CacheKeyRequest(platform=" + platform + ", adsType=" + adsType + ")";
        }
    }
}
