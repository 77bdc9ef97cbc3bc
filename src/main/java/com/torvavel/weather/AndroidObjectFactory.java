/*
 * Static helpers that each wrap one Android framework constructor, passing their arguments
 * straight through to build a job content-URI trigger or a locale span.
 */
package com.torvavel.weather;

import android.app.job.JobInfo;
import android.net.Uri;
import android.os.LocaleList;
import android.text.style.LocaleSpan;

public final class AndroidObjectFactory {
    public static JobInfo.TriggerContentUri createTriggerContentUri(Uri uri, int flags) {
        return new JobInfo.TriggerContentUri(uri, flags);
    }

    public static LocaleSpan createLocaleSpan(LocaleList localeList) {
        return new LocaleSpan(localeList);
    }
}
