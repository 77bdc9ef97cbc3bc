/*
 * Pool factory that wraps a new SHA-256 MessageDigest in a DigestCache holder; if the algorithm is
 * missing, the error becomes an unchecked RuntimeException.
 */
package com.torvavel.weather;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class DigestFactory implements Pools.Factory {
    @Override
    public final Object create() {
        try {
            return new DigestCache.DigestHolder(MessageDigest.getInstance("SHA-256"));
        } catch (NoSuchAlgorithmException noSuchAlgorithmException) {
            throw new RuntimeException(noSuchAlgorithmException);
        }
    }
}
