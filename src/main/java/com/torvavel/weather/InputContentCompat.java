/*
 * Wraps a content URI, its ClipDescription and an optional link URI behind InputContentInfoImpl.
 * On API 25 and above the values live in the framework InputContentInfo; below that they sit in a
 * plain holder. Callers reach every value through IMPL, so their code works the same on both API
 * ranges. The exceptions are that getInfo returns null and requestPermission does nothing on the
 * older holder.
 */
package com.torvavel.weather;

import android.content.ClipDescription;
import android.net.Uri;
import android.os.Build;
import android.view.inputmethod.InputContentInfo;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

public final class InputContentCompat {
    public final InputContentInfoImpl IMPL;

    /**
     * Adopts an already built API 25 wrapper instead of choosing one by SDK level.
     */
    public InputContentCompat(InputContentInfoApi25 impl) {
        IMPL = impl;
    }

    public InputContentCompat(Uri contentUri, ClipDescription description, Uri linkUri) {
        // The SDK check keeps the framework InputContentInfo class, added in API 25, from being
        // touched on older devices.
        if (Build.VERSION.SDK_INT >= 25) {
            IMPL = new InputContentInfoApi25(contentUri, description, linkUri);
        } else {
            IMPL = new InputContentInfoBase(contentUri, description, linkUri);
        }
    }

    public interface InputContentInfoImpl {
        @Nullable
        Uri getContentUri();

        @Nullable
        ClipDescription getDescription();

        @Nullable
        Object getInfo();

        @Nullable
        Uri getLinkUri();

        void requestPermission();
    }

    @RequiresApi(25)
    public static final class InputContentInfoApi25 implements InputContentInfoImpl {
        public final InputContentInfo info;
        /**
         * Accepts the framework object as Object; anything that is not an InputContentInfo throws
         * ClassCastException here.
         */
        public InputContentInfoApi25(Object inputContentInfo) {
            info = (InputContentInfo) inputContentInfo;
        }

        public InputContentInfoApi25(@NonNull Uri contentUri, @NonNull ClipDescription description,
                              @Nullable Uri linkUri) {
            info = new InputContentInfo(contentUri, description, linkUri);
        }

        @Override
        public final Uri getContentUri() {
            return info.getContentUri();
        }

        @Override
        public final ClipDescription getDescription() {
            return info.getDescription();
        }

        @Override
        public final Object getInfo() {
            // Returns the wrapped framework object itself, not a copy.
            return info;
        }

        @Override
        public final Uri getLinkUri() {
            return info.getLinkUri();
        }

        @Override
        public final void requestPermission() {
            info.requestPermission();
        }
    }

    /**
     * Pre-25 holder: the getters return the constructor values, getInfo returns null and
     * requestPermission does nothing, since no framework object exists.
     */
    public static final class InputContentInfoBase implements InputContentInfoImpl {
        @NonNull
        public final Uri contentUri;
        @NonNull
        public final ClipDescription description;

        @Nullable
        public final Uri linkUri;

        public InputContentInfoBase(@NonNull Uri contentUri, @NonNull ClipDescription description,
                             @Nullable Uri linkUri) {
            this.contentUri = contentUri;
            this.description = description;
            this.linkUri = linkUri;
        }

        @Override
        public final Uri getContentUri() {
            return contentUri;
        }

        @Override
        public final ClipDescription getDescription() {
            return description;
        }

        @Override
        public final Object getInfo() {
            return null;
        }

        @Override
        public final Uri getLinkUri() {
            return linkUri;
        }

        @Override
        public final void requestPermission() {
        }
    }
}
