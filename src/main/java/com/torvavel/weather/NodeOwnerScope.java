package com.torvavel.weather;

/** A scope that observes snapshot reads while it is valid (OwnerScopeFilterLambda drops the invalid ones). */
public interface NodeOwnerScope {
    boolean isValid();
}
