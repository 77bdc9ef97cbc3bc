package com.torvavel.weather;

/**
 * Adds no members to RefreshComponent; it serves only as a type.
 */
public interface ProgressListener extends RefreshComponent {
}
