package com.torvavel.weather;

/** Cases of FactoryInvoker that no code creates, moved here verbatim. */
public final class FactoryInvokerOther implements Producer {
    public final int kind;
    public final Object value;

    public FactoryInvokerOther(Object value, int kind) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Opens an in-memory database
                return ((SqliteDrivers.Driver) this.value).open(":memory:");
            case 1:
                ((androidx.room.HDYaa) this.value).getClass();
                return UnitObject.INSTANCE;
            default:
                return this.value;
        }
    }
}
