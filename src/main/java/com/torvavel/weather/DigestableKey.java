package com.torvavel.weather;

import java.nio.charset.Charset;
import java.security.MessageDigest;

// A key that can feed itself into a MessageDigest.
public interface DigestableKey {
    Charset UTF8 = Charset.forName("UTF-8");

    void updateDigest(MessageDigest messagedigest);

    /**
     * Redeclaring this does not force an override, because Object's equals and hashCode still
     * satisfy the interface.
     */
    @Override
    boolean equals(Object obj);

    @Override
    int hashCode();
}
