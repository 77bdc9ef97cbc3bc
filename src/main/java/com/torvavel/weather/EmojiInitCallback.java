package com.torvavel.weather;

public final class EmojiInitCallback extends androidx.emoji2.text.HDYaa.EA {
    
    public final LazyValue result;
    public final EmojiReadyHolder holder;
    
    public EmojiInitCallback(LazyValue result, EmojiReadyHolder holder) {
        super();
        this.result = result;
        this.holder = holder;
    }
    
    @Override
    public final void KeS() {
        result.setValue(Boolean.TRUE);
        holder.readyState = new BooleanValue(true);
    }
    
    @Override
    public final void oCUgn() {
        holder.readyState = FontProvider.FALSE_HOLDER;
    }
}
