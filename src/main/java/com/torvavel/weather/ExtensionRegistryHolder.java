package com.torvavel.weather;

public final class ExtensionRegistryHolder {
    // Null when the protobuf extension registry is not on the classpath.
    public static final Class<?> EXTENSION_REGISTRY_CLASS;

    static {
        Class clsForName;
        // Looked up once, at class initialisation. A missing class is an expected outcome.
        try {
            clsForName = Class.forName("androidx.datastore.preferences.protobuf.ExtensionRegistry");
        } catch (ClassNotFoundException unused) {
            clsForName = null;
        }
        EXTENSION_REGISTRY_CLASS = clsForName;
    }
}
