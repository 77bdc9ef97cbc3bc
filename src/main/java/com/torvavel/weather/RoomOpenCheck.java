/*
 * Wraps a Room database object; invoke returns a Boolean that is true unless jH holds and z9CU
 * does not.
 */
package com.torvavel.weather;

public final class RoomOpenCheck
        implements ValueSupplier {
    public final androidx.room.HDYaa database;

    public RoomOpenCheck(androidx.room.HDYaa database) {
        this.database = database;
    }

    @Override
    public final Object invoke() {
        androidx.room.HDYaa current = database;
        return !current.oCUgn.jH() || current.oCUgn.z9CU();
    }
}
