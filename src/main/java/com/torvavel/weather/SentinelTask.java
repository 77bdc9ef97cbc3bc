/*
 * Named animator whose getDuration runs the stored block each time it is queried and then always
 * reports -1.
 */
package com.torvavel.weather;

public final class SentinelTask extends NamedAnimator {
    public final Http2Connection.Block block;

    public SentinelTask(String name, Http2Connection.Block apiService) {
        super(name, true);
        this.block = apiService;
    }

    @Override
    public final long getDuration() {
        this.block.invoke();
        return -1L;
    }
}
