package com.torvavel.weather;

/** The value AppContext.createSession names; its callers give it no members. */
public interface EntryContent {
}
