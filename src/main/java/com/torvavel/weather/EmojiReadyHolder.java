/*
 * Reports EmojiCompat readiness as a Boolean value provider; readyState is written by
 * EmojiInitCallback and is not read by isReady.
 */
package com.torvavel.weather;

public final class EmojiReadyHolder {

    public ValueProvider2<Boolean> readyState;

    public final ValueProvider2<Boolean> isReady() {
        androidx.emoji2.text.EmojiCompat instance = androidx.emoji2.text.EmojiCompat.get();
        ValueProvider2 result;
        // When KeS() returns 1, a constant true is returned. Otherwise a mutable false is returned
        // that turns true once the callback registered through G5D reports success, and each such
        // call registers another callback.
        if (instance.KeS() == 1) {
            result = new BooleanValue(true);
        } else {
            LazyValue mutableBoolValue = ValueFactory.createMutable(Boolean.FALSE);
            instance.G5D(new EmojiInitCallback(mutableBoolValue, this));
            result = mutableBoolValue;
        }
        return result;
    }
}
