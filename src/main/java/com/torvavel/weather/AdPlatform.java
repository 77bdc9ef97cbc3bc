/*
 * Describes an ad source in one of three forms, each an AdPlatform and so a SpecProvider: a loaded
 * AdController, a material built from bid data plus a banner placement, and a material being
 * requested together with a CompletableDeferred. Each reports an AdSpec through getSpec, with the
 * requesting form reusing its material's spec. Each also has a readable toString naming the
 * network.
 */
package com.torvavel.weather;

public interface AdPlatform extends SpecProvider {
    final class PlatformAd implements AdPlatform {
        public final AdController ad;

        @Override
        public final AdSpec getSpec() {
            AdController current = this.ad;
            // Null when the controller does not itself implement SpecProvider, so callers must
            // handle a missing spec.
            return current instanceof SpecProvider ? ((SpecProvider) current).getSpec() : null;
        }

        @Override
        public final String toString() {
            // Reads ad.adView.network, so the controller's adView must be set before this is
            // printed.
            String text = "[Ad] platform:" + this.ad.adView.network;
            return text;
        }

        public PlatformAd(AdController ad) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(ad, "ad");
            this.ad = ad;
        }
    }

    final class MaterialAd implements AdPlatform {
        public final AdPlatformConfig bidData;
        public final BannerConfig placement;

        @Override
        public final AdSpec getSpec() {
            AdPlatformConfig config = this.bidData;
            // The spec always comes from the bid data's ecpm, never from the placement.
            return new AdSpec.SizedSpec(config.ecpm, config.precision);
        }

        @Override
        public final String toString() {
            // Uses placement's network, ad type key and placementId, so placement must be non-null
            // whenever this is called.
            BannerConfig info = this.placement;
            return "[Material] platform:" + info.network + ",adType:" + WeatherUtils2.adTypeKey(info) + ",placementId:" + info.placementId;
        }

        public MaterialAd(AdPlatformConfig bidData, BannerConfig placement) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bidData, "bidData");
            this.bidData = bidData;
            this.placement = placement;
        }
    }

    final class RequestingMaterial<AD extends AdController> implements AdPlatform {
        public final AdPlatform.MaterialAd material;
        public final kotlinx.coroutines.CompletableDeferred options;

        @Override
        public final AdSpec getSpec() {
            // Delegates to the wrapped material, so the spec is built from the bid data's ecpm and
            // precision.
            return this.material.getSpec();
        }

        @Override
        public final String toString() {
            String text = "[RequestingMaterial] material:" + this.material;
            return text;
        }

        public RequestingMaterial(AdPlatform.MaterialAd material, kotlinx.coroutines.CompletableDeferred options) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(material, "material");
            this.material = material;
            this.options = options;
        }
    }
}
