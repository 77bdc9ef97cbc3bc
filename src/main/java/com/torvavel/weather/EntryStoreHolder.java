package com.torvavel.weather;

/**
 * News data held by ServiceLocator.scheduler: delegate is the EntryStore DAO (TimeRecord rows
 * older than seven days are cleaned through it).
 */
public final class EntryStoreHolder {
    public Object delegate;
}
