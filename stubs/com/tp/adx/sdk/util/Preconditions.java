// Stand-in for TradPlus ADX's argument checks (com.tp.adx.sdk.util.Preconditions, which no registry serves): a null reference throws NullPointerException.
package com.tp.adx.sdk.util;

public class Preconditions {
    public static void checkNotNull(Object reference) {
        if (reference == null) {
            throw new NullPointerException();
        }
    }

    public static void checkNotNull(Object reference, String errorMessage) {
        if (reference == null) {
            throw new NullPointerException(errorMessage);
        }
    }
}
