package com.torvolia.debug;

public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String APPLICATION_ID = "com.torvolia.debug";
    public static final String BUILD_TYPE = "release";
    public static final String VERSION_NAME = "1.1.5";
}
