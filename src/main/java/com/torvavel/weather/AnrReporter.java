/*
 * Gathers report files from CacheState's report directory, keeps those CrashReport marks valid,
 * sorts them with CrashReportComparator and uploads at most five as a JSON array under
 * "anr_reports". It returns early when AnalyticsUtils disables the class or
 * com.facebook.internal.Zr.PTblc() is true, and any throwable goes to AnalyticsUtils.logException
 * instead of propagating.
 */
package com.torvavel.weather;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONArray;

public final class AnrReporter {
    public static final AtomicBoolean uploadInProgress;

    static {
        new AnrReporter();
        uploadInProgress = new AtomicBoolean(false);
    }

    public static final void uploadReports() {
        if (AnalyticsUtils.isDisabled(AnrReporter.class)) {
            return;
        }
        try {
            if (com.facebook.internal.Zr.PTblc()) {
                return;
            }
            File reportDirectory = CacheState.getReportDirectory();
            File[] files;
            // A missing directory and a failed listing (null from listFiles) both become an empty
            // array, so an empty array is uploaded.
            if (reportDirectory == null) {
                files = new File[0];
            } else {
                files = reportDirectory.listFiles(new ReportFilter(1));
                if (files == null) {
                    files = new File[0];
                }
            }
            ArrayList reports = new ArrayList(files.length);
            int length = files.length;
            for (int i = 0; i < length; i++) {
                reports.add(CrashReport.Factory.create(files[i]));
            }
            ArrayList validReports = new ArrayList();
            for (Object report : reports) {
                if (((CrashReport) report).isValid()) {
                    validReports.add(report);
                }
            }
            List sortedWith = ListUtil.sortedWith(validReports, new CrashReportComparator(0));
            JSONArray jSONArray = new JSONArray();
            // at most the first five reports are sent
            Iterator it = RangeCoercions.exclusiveRange(0, Math.min(sortedWith.size(), 5)).iterator();
            while (((StepIterator) it).hasNext) {
                jSONArray.put(sortedWith.get(((IntValueIterator) it).nextInt()));
            }
            // The handler receives the whole sorted list, not only the slice that was sent.
            CacheState.upload("anr_reports", jSONArray, new SuccessResponseHandler(sortedWith));
        } catch (Throwable th) {
            AnalyticsUtils.logException(th, AnrReporter.class);
        }
    }
}
