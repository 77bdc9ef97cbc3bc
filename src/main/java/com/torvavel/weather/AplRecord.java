/*
 * Six public int counters for ad requests, shows, clicks, failures, material requests and material
 * failures. Only the six-argument constructor assigns them, and the other two constructors chain
 * to it with all zeros.
 */
package com.torvavel.weather;

public final class AplRecord {
    public int requestCount;
    public int showCount;
    public int clickCount;
    public int failCount;
    public int materialRequestCount;
    public int materialFailCount;

    public AplRecord() {
        this(0);
    }

    @Override
    public final String toString() {
        // Each counter is copied into a local before the text is built, and the fields are joined
        // in declaration order.
        int i = this.requestCount;
        int i2 = this.showCount;
        int i3 = this.clickCount;
        int i4 = this.failCount;
        int i5 = this.materialRequestCount;
        int i6 = this.materialFailCount;
        StringBuilder sb = new StringBuilder("APLRecord(request=");
        sb.append(i);
        sb.append(", show=");
        sb.append(i2);
        sb.append(", click=");
        sb.append(i3);
        sb.append(", fail=");
        sb.append(i4);
        sb.append(", materialRequest=");
        sb.append(i5);
        sb.append(", materialFail=");
        // The last counter and the closing ')' go to ToStringHelper.finish, whose result is the
        // returned text.
        return ToStringHelper.finish(sb, i6, ')');
    }

    public AplRecord(int fail) {
        this(0, 0, 0, 0, 0, 0);
    }

    public AplRecord(int request, int show, int click, int fail, int materialRequest, int materialFail) {
        this.requestCount = request;
        this.showCount = show;
        this.clickCount = click;
        this.failCount = fail;
        this.materialRequestCount = materialRequest;
        this.materialFailCount = materialFail;
    }
}
