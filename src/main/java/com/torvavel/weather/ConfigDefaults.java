/*
 * Holds one shared ComposableLambdaHolder that wraps the content-free ComposeRetryLambda under a
 * fixed key.
 */
package com.torvavel.weather;

public final class ConfigDefaults {
    public static final ComposableLambdaHolder defaultConfig = new ComposableLambdaHolder(-1741544742, false, ComposeRetryLambda.INSTANCE);
}
