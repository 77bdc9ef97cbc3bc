/*
 * Extends StartableOwner with a nested callback interface that receives a boolean value.
 */
package com.torvavel.weather;

public interface BooleanListenerHolder extends StartableOwner {
    interface BooleanListener {
        void onChanged(boolean value);
    }
}
