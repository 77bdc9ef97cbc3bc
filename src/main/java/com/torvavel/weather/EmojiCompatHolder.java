/*
 * Builds one shared EmojiReadyHolder when the class loads, filling its state only if EmojiCompat
 * is configured at that moment; otherwise the state is null.
 */
package com.torvavel.weather;

public final class EmojiCompatHolder {
    public static final EmojiReadyHolder emojiCompat;

    static {
        EmojiReadyHolder holder = new EmojiReadyHolder();
        holder.emojiCompatState = androidx.emoji2.text.EmojiCompat.isConfigured() ? holder.getEmojiReady() : null;
        emojiCompat = holder;
    }
}
