/*
 * Thin AsyncQueryHandler subclass that adds no behavior beyond passing its ContentResolver to the
 * superclass.
 */
package com.torvavel.weather;

import android.content.AsyncQueryHandler;
import android.content.ContentResolver;

public final class ContentQueryHandler extends AsyncQueryHandler
{
    public ContentQueryHandler(final ContentResolver contentResolver) {
        super(contentResolver);
    }
}
