/*
 * Pairs a non-null BufferSource with a size that starts at 262144 (256 × 1024).
 */
package com.torvavel.weather;

public final class SourceBuffer {
    public long bufferSize;
    public final BufferSource source;

    public SourceBuffer(BufferSource source2) {
        ParamChecks.checkNotNull(source2, "source");
        this.source = source2;
        this.bufferSize = 262144;
    }
}
