/*
 * Three bridge modes, each of which prints as its lowercase label.
 */
package com.torvavel.weather;

public enum BridgeMode {
    NATIVE("native"),
    JAVASCRIPT("javascript"),
    NONE("none");

    public final String label;

    BridgeMode(String value) {
        this.label = value;
    }

    /**
     * Returns the label given in the constructor, for example "javascript" for JAVASCRIPT.
     */
    public String toString() {
        return this.label;
    }
}
