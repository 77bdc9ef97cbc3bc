package com.torvavel.weather;

/** The open delegate a generated database gives its Room runtime: creates, checks and migrates the schema. */
public interface LifecycleCallback {
}
