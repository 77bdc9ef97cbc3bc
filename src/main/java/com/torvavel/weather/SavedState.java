/*
 * Serializable record of a label, a count and a nullable timestamp.
 */
package com.torvavel.weather;

import java.io.Serializable;

public final class SavedState implements Serializable {
    public String label;
    public int count;
    public Long timestamp;
}
