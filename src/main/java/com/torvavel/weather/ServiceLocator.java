/*
 * A process-wide singleton whose public mutable fields hold shared components. Every field starts
 * null until some caller assigns it.
 */
package com.torvavel.weather;

public final class ServiceLocator {

    public NewsConfigParser config;
    public ContentHolder resolver;
    public AppCache buffer;
    public SpecLoader provider;
    public ProxyHolder logger;
    public NewsAlertConfigStore rootCache;
    public ValueHolder4 eventHandler;
    public DataStore dataStore;
    public ValueHolder storage;
    public WidgetUpdateManager network;
    public EntryStoreHolder scheduler;
    public static volatile ServiceLocator instance;

    /**
     * Uses double-checked locking. The volatile field plus a second null check inside the lock
     * create exactly one instance when threads race, and later calls skip the lock.
     */
    public static ServiceLocator getInstance() {
        if (instance == null) {
            synchronized (ServiceLocator.class) {
                if (instance == null) {
                    instance = new ServiceLocator();
                }
            }
        }
        return instance;
    }
}
