/*
 * Mutable box holding one boolean, shared by reference.
 */
package com.torvavel.weather;

public final class BooleanFlagHolder {
    public boolean flag;
}
