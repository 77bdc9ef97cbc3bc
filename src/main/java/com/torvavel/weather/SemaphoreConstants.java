/*
 * Shared constants for a coroutine semaphore. The spin-cycle and segment-size limits are read from
 * system properties, with defaults of 100 and 16. Four named marker objects stand for the permit,
 * taken, broken and cancelled cell states.
 */
package com.torvavel.weather;

public final class SemaphoreConstants {
    public static final int MAX_SPIN_CYCLES = FontProvider.getSystemPropertyInt("kotlinx.coroutines.semaphore.maxSpinCycles", 100, 0, 0, 12);
    public static final ProxyHolder PERMIT = new ProxyHolder("PERMIT", 2);
    public static final ProxyHolder TAKEN = new ProxyHolder("TAKEN", 2);
    public static final ProxyHolder BROKEN = new ProxyHolder("BROKEN", 2);
    public static final ProxyHolder CANCELLED = new ProxyHolder("CANCELLED", 2);
    public static final int SEGMENT_SIZE = FontProvider.getSystemPropertyInt("kotlinx.coroutines.semaphore.segmentSize", 16, 0, 0, 12);
}
