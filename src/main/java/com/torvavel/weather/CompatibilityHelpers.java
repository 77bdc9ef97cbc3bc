/*
 * Static pass-through helpers for a Toolbar's start title margin, a content-URI trigger on a
 * JobInfo.Builder, and a non-null check on a Long.
 */
package com.torvavel.weather;

import android.app.job.JobInfo;
import android.widget.Toolbar;

import java.util.Optional;

public final class CompatibilityHelpers {
    public static void resetToolbarTitleMargin(Toolbar toolbar) {
        toolbar.setTitleMarginStart(0);
    }

    public static void addJobTriggerUri(JobInfo.Builder builder, JobInfo.TriggerContentUri triggerContentUri) {
        builder.addTriggerContentUri(triggerContentUri);
    }

    public static void requireNonNullLong(Long l) {
        // Optional.of throws NullPointerException when l is null; the returned Optional is
        // discarded, so the check is the only effect.
        Optional.of(l);
    }
}
