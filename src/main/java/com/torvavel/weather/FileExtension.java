/*
 * Lists two file suffixes, JSON and ZIP. toString returns the suffix text, including its dot.
 */
package com.torvavel.weather;

public enum FileExtension {
    JSON(".json"),
    ZIP(".zip");

    public final String extension;

    FileExtension(String extension) {
        this.extension = extension;
    }

    @Override
    public String toString() {
        return this.extension;
    }
}
