/*
 * Holds a set of Pin values together with an optional AbstractSerialDecoder, and compares and
 * hashes instances by both. EMPTY is the shared instance with no pins and a null decoder. check
 * first rejects a null hostname and then walks the pins in set iteration order.
 */
package com.torvavel.weather;

import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public final class CertificatePinner {

    public static final class Pin {
        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof Pin)) return false;
            if (!Intrinsics.areEqual((Object) null, null)) return false;
            if (!Intrinsics.areEqual((Object) null, null)) return false;
            if (!Intrinsics.areEqual((Object) null, null)) return false;
            return true;
        }

        @Override
        public int hashCode() {
            throw null;
        }

        @Override
        public String toString() {
            throw null;
        }
    }

    /**
     * Built from an empty ArrayList through toSet, so pins is empty and its hashCode is 0.
     */
    public static final CertificatePinner EMPTY = new CertificatePinner(CollectionsKt.toSet(new ArrayList<>()), null);

    public final Set<Pin> pins;
    public final AbstractSerialDecoder certificateChainCleaner;

    public CertificatePinner(
            Set<Pin> pins,
            AbstractSerialDecoder certificateChainCleaner
    ) {
        this.pins = pins;
        this.certificateChainCleaner = certificateChainCleaner;
    }

    @Override
    public boolean equals(Object other) {
        return (other instanceof CertificatePinner) &&
                Intrinsics.areEqual(((CertificatePinner) other).pins, this.pins) &&
                Intrinsics.areEqual(((CertificatePinner) other).certificateChainCleaner, this.certificateChainCleaner);
    }

    @Override
    public int hashCode() {
        int multi = 1517;
        int result = pins.hashCode();
        // The hash is (pins hash + 1517) * 41 plus the decoder hash; for EMPTY that is (0 + 1517)
        // * 41 + 0 = 62197. Large values wrap under int arithmetic without error.
        result = (result + multi) * 41;
        // A null decoder adds 0, so two instances with equal pins and null decoders hash alike, as
        // equals requires.
        result += certificateChainCleaner != null ? certificateChainCleaner.hashCode() : 0;
        return result;
    }

    // any configured pin makes this throw
    public final void check(String hostname, Function0<? extends List<? extends X509Certificate>> cleanedPeerCertificatesFn) {
        Intrinsics.checkNotNullParameter(hostname, "hostname");
        // When pins is empty, as in EMPTY, the loop body never runs and check returns without
        // calling cleanedPeerCertificatesFn.
        for (Pin pin : this.pins) {
            StringsKt.startsWith(null, "**.", false);
            throw null;
        }
    }
}
