/*
 * Sets the content MIME types an editor accepts on an EditorInfo.
 */
package com.torvavel.weather;

import android.view.inputmethod.EditorInfo;

public final class EditorInfoMimeTypes {

    public static void setContentMimeTypes(EditorInfo info, String[] mimeTypes) {
        info.contentMimeTypes = mimeTypes;
    }
}
