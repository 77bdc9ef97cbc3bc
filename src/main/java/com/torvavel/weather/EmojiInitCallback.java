/*
 * Passes EmojiCompat initialization results to EmojiReadyHolder. On success it sets the shared
 * LazyValue to true and gives the holder a fixed true state; on failure it gives the holder
 * FontProvider.FALSE_HOLDER and leaves the LazyValue as it was.
 */
package com.torvavel.weather;

public final class EmojiInitCallback extends androidx.emoji2.text.EmojiCompat.InitCallback {
    
    public final LazyValue result;
    public final EmojiReadyHolder holder;
    
    public EmojiInitCallback(LazyValue result, EmojiReadyHolder holder) {
        super();
        this.result = result;
        this.holder = holder;
    }
    
    @Override
    public final void onInitialized() {
        result.setValue(Boolean.TRUE);
        holder.readyState = new BooleanValue(true);
    }
    
    @Override
    public final void onFailed(Throwable throwable) {
        holder.readyState = FontProvider.FALSE_HOLDER;
    }
}
