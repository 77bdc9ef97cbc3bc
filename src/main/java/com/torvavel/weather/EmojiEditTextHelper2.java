/*
 * Adds emoji support to an EditText. It hands out an emoji-aware input connection, reads an enable
 * flag from styled attributes, switches emoji processing on or off, and wraps key listeners.
 * loadAttributes feeds setEmojiEnabled. setEmojiEnabled changes state held in the helper's text
 * watcher. When enabling, it reads EmojiCompat.get(), so EmojiCompat must already be set up.
 */
package com.torvavel.weather;

import android.content.res.TypedArray;
import android.text.method.KeyListener;
import android.text.method.NumberKeyListener;
import android.util.AttributeSet;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.EditText;

import androidx.emoji2.text.EmojiCompat;

import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public final class EmojiEditTextHelper2 {
    public final EmojiEditTextHelper emojiHelper;
    public final EditText editText;

    public EmojiEditTextHelper2(EditText editText) {
        this.editText = editText;
        this.emojiHelper = new EmojiEditTextHelper(editText);
    }

    public final EmojiInputConnection createInputConnection(InputConnection inputConnection, EditorInfo editorInfo) {
        EmojiEditTextHelper emojiEditTextHelper = this.emojiHelper;
        // A null connection gives null, not a wrapper.
        if (inputConnection == null) {
            return null;
        }
        EmojiEditTextHelper.EnabledEmojiEditTextHelper enabledEmojiEditTextHelper = emojiEditTextHelper.helper;
        // A connection that is already an EmojiInputConnection is returned as it is, so wrapping
        // never doubles. Any other connection is wrapped around the helper's edit text.
        return inputConnection instanceof EmojiInputConnection ? (EmojiInputConnection) inputConnection : new EmojiInputConnection(enabledEmojiEditTextHelper.editText, inputConnection, editorInfo);
    }

    public final void loadAttributes(AttributeSet attributeSet, int i) {
        TypedArray obtainStyledAttributes = this.editText.getContext().obtainStyledAttributes(attributeSet, AttrResourceIds.themeIds, i, 0);
        boolean z;
        try {
            z = true;
            // Emoji stays enabled unless index 14 of the styled attributes holds an explicit
            // boolean. A missing value keeps true.
            if (obtainStyledAttributes.hasValue(14)) {
                z = obtainStyledAttributes.getBoolean(14, true);
            }
        } finally {
            // The TypedArray is recycled even if reading throws, and the flag is applied only
            // after recycling.
            obtainStyledAttributes.recycle();
        }
        setEmojiEnabled(z);
    }

    public final void setEmojiEnabled(boolean z) {
        EmojiCompatState emojiCompatState = this.emojiHelper.helper.textWatcher;
        // Setting the same value again does nothing, so no callback is removed and nothing is
        // reapplied.
        if (emojiCompatState.enabled != z) {
            if (emojiCompatState.initCallback != null) {
                // Unregister the pending init callback under the write lock
                EmojiCompat emojiCompat = EmojiCompat.get();
                EmojiCompatState.InitCallback initCallback = emojiCompatState.initCallback;
                NullChecks.checkNotNull(initCallback, "initCallback cannot be null");
                ReentrantReadWriteLock initLock = emojiCompat.mInitLock;
                ((ReadWriteLock) initLock).writeLock().lock();
                try {
                    emojiCompat.mInitCallbacks.remove(initCallback);
                } finally {
                    ((ReadWriteLock) initLock).writeLock().unlock();
                }
            }
            emojiCompatState.enabled = z;
            if (z) {
                // Only enabling reapplies the config against EmojiCompat's current load state.
                // Disabling just stores the flag.
                EmojiCompatState.apply(emojiCompatState.config, EmojiCompat.get().getLoadState());
            }
        }
    }

    public final KeyListener filterKeyListener(KeyListener keyListener) {
        // Number key listeners and already wrapped EmojiKeyListeners come back unchanged, and null
        // gives null. Any other listener is wrapped in a new EmojiKeyListener.
        if (!(keyListener instanceof NumberKeyListener)) {
            if (!(keyListener instanceof EmojiKeyListener)) {
                return keyListener == null ? null : ((keyListener instanceof NumberKeyListener) || keyListener == null) ? keyListener : new EmojiKeyListener(keyListener);
            }
        }
        return keyListener;
    }
}
