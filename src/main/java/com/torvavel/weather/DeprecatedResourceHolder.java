package com.torvavel.weather;

/**
 * Declares no members; subclasses implement u30.
 */
@Deprecated
public abstract class DeprecatedResourceHolder<ResourceT> implements u30<ResourceT> {}
