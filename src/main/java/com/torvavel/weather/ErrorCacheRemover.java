/*
 * A named task whose getDuration first checks its error code through ErrorCodes.check. It then
 * removes the error cache entry for its key while holding the owner's lock, and always returns -1.
 */
package com.torvavel.weather;

public final class ErrorCacheRemover extends NamedAnimator {
    public final bu owner;
    public final int key;
    public final int errorCode;

    public ErrorCacheRemover(String name, bu connection, int key, int errorCode) {
        super(name, true);
        this.owner = connection;
        this.key = key;
        this.errorCode = errorCode;
    }

    @Override
    public final long getDuration() {
        AppConfig3 config = this.owner.config;
        int code = this.errorCode;
        config.getClass();
        ErrorCodes.check(code, "errorCode");
        bu connection = this.owner;
        int key = this.key;
        synchronized (connection) {
            connection.errorCache.remove(key);
            UnitObject unitObject = UnitObject.INSTANCE;
        }
        return -1L;
    }
}
