package com.torvavel.weather;

/** Common base of the result states FailureState, IndexedValue and DefaultDetailsHolder. */
public abstract class BaseSingleton<T> {
}
