/*
 * Filename filter that delegates every accept decision to a Crashlytics report persistence helper,
 * passing the directory and name through unchanged.
 */
package com.torvavel.weather;

import com.google.firebase.crashlytics.internal.persistence.CrashlyticsReportPersistence;

import java.io.File;
import java.io.FilenameFilter;

public final class ReportFileFilter implements FilenameFilter {

  @Override
  public final boolean accept(File file, String str) {
    return CrashlyticsReportPersistence.oCUgn(file, str);
  }
}
