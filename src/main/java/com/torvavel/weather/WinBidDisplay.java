/*
 * Holds an immutable record of one win bid, with equality and hashing over all three fields.
 */
package com.torvavel.weather;

import java.util.Objects;

/**
 * Bean class that stores a single win bid event.
 */
public final class WinBidDisplay {

    public final long id;

    public final String implId;

    public final long winTimeStamp;

    public WinBidDisplay(long id, String implId, long winTimeStamp) {
        this.id = id;
        this.implId = implId;
        this.winTimeStamp = winTimeStamp;
    }

    /**
     * Defaults to id 0, an empty implId and the current time, so two default instances are equal
     * only if they were created in the same millisecond.
     */
    public WinBidDisplay() {
        this(0L, "", System.currentTimeMillis());
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof WinBidDisplay)) return false;
        WinBidDisplay that = (WinBidDisplay) o;
        if (this.id != that.id) return false;
        if (!Objects.equals(this.implId, that.implId)) return false;
        if (this.winTimeStamp != that.winTimeStamp) return false;
        return true;
    }


    @Override
    public int hashCode() {
        // Folds each long into an int by XORing its halves, and mixes implId in through HashUtil
        // using the running hash times 31.
        int result = (int) (id ^ id >>> 32);
        result = HashUtil.mixString(implId, 31 * result, 31);
        result += (int) (winTimeStamp >>> 32 ^ winTimeStamp);
        return result;
    }

    @Override
    public String toString() {
        return "WinBidDisplay(id=" + id + ", implId=" + implId + ", winTimeStamp=" + winTimeStamp + ')';
    }
}
