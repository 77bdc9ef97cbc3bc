package com.torvavel.weather;

public final class WorkProgressPair {
    public final androidx.work.KeS progress;
    public final String workSpecId;

    /**
     * The ID comes first and progress second, the reverse of the field order. Neither is
     * null-checked.
     */
    public WorkProgressPair(String workSpecId, androidx.work.KeS progress) {
        this.workSpecId = workSpecId;
        this.progress = progress;
    }
}
