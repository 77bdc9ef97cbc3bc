/*
 * Empty class whose shared instance is DefaultPolicyHolder.INSTANCE.
 */
package com.torvavel.weather;

public final class DefaultPolicy implements ThreadPoolExecutorService.DefaultPolicyHolder {
}
