/*
 * Maps keys to hex SHA-256 strings. Results are cached in a Pool sized 1000, and MessageDigest
 * holders are borrowed from a pool created with size 10, so threads never share a digest while it
 * is in use. getHash looks the key up, computes the hash on a miss, and stores the result.
 */
package com.torvavel.weather;

import java.security.MessageDigest;

public final class DigestCache {
    public final Pool<DigestableKey, String> cache = new Pool<>(1000L);
    public final Pools.Pool digestPool = Pools.create(10, new DigestFactory());

    public final String getHash(DigestableKey key) {
        String safeKey;
        synchronized (this.cache) {
            safeKey = this.cache.get(key);
        }
        // Hashing runs outside the cache lock, so two threads that miss on the same key may both
        // compute it; they produce equal strings.
        if (safeKey == null) {
            safeKey = this.computeHash(key);
        }
        synchronized (this.cache) {
            this.cache.put(key, safeKey);
        }
        return safeKey;

    }

    public final String computeHash(DigestableKey digestableKey) {
        String string;

        DigestHolder digestHolder = (DigestHolder) this.digestPool.acquire();
        try {
            // digest() also resets the MessageDigest, so the holder is ready for reuse once
            // released.
            digestableKey.updateDigest(digestHolder.messageDigest);
            byte[] byArray = digestHolder.messageDigest.digest();

            // Shared hex buffer, guarded by its own lock.
            char[] cArray = HexUtil.SHARED_CHARS;
            synchronized (cArray) {
                // Each byte becomes two chars at positions 2i and 2i+1; for example, byte 0xA5
                // gives 165 and uses HEX_DIGITS indexes 10 and 5. A SHA-256 digest fills 64 chars,
                // and new String copies the whole buffer, so the buffer length must equal twice
                // the digest length.
                for (int i = 0; i < byArray.length; ++i) {
                    byte by = byArray[i];
                    int less = i * 2;
                    int higher = by & 0xFF;
                    cArray[less] = HexUtil.HEX_DIGITS[higher >>> 4];
                    cArray[less + 1] = HexUtil.HEX_DIGITS[higher & 0xF];
                }
                string = new String(cArray);
            }

        } finally {
            // Released in finally so the holder returns to the pool even if updateDigest throws.
            this.digestPool.release(digestHolder);
        }

        return string;
    }

    public static final class DigestHolder implements Pools.Poolable {
        public final StateVerifier.Verifier digestState = new StateVerifier.Verifier();
        public final MessageDigest messageDigest;

        public DigestHolder(MessageDigest messageDigest) {
            this.messageDigest = messageDigest;
        }

        @Override
        public final StateVerifier.Verifier getVerifier() {
            return this.digestState;
        }
    }

}
