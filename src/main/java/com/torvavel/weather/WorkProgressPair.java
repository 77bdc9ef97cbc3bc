/*
 * Immutable pairing of a work spec id with its androidx.work Data progress.
 */
package com.torvavel.weather;

public final class WorkProgressPair {
    public final androidx.work.Data progress;
    public final String workSpecId;

    public WorkProgressPair(String workSpecId, androidx.work.Data progress) {
        this.workSpecId = workSpecId;
        this.progress = progress;
    }
}
