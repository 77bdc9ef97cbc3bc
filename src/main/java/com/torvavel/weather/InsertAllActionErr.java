/*
 * An empty final class with no members, state or behaviour.
 */
package com.torvavel.weather;

public final class InsertAllActionErr {}
