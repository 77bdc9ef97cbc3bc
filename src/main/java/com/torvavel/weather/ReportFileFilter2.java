/*
 * FilenameFilter that hands each accept decision to CrashlyticsReportPersistence.KeS, passing the
 * same directory and name.
 */
package com.torvavel.weather;

import com.google.firebase.crashlytics.internal.persistence.CrashlyticsReportPersistence;

import java.io.File;
import java.io.FilenameFilter;

public final class ReportFileFilter2 implements FilenameFilter {
    @Override
    public final boolean accept(File directory, String name) {
        return CrashlyticsReportPersistence.KeS(directory, name);
    }
}
