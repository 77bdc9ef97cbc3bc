/*
 * Holds static singletons: a property reference for the localLevels getter, the shared instance,
 * and a DynamicConfigProperty used as a level cache.
 */
package com.torvavel.weather;

public final class LocalLevelStore {
    public static final PrefProperty<Object>[] properties = new PrefProperty[]{new PropertyRef(LocalLevelStore.class, "localLevels", "getLocalLevels()Ljava/util/Map;", 0)};
    public static final LocalLevelStore instance = new LocalLevelStore();
    public static final DynamicConfigProperty levelCache = new DynamicConfigProperty();
}
