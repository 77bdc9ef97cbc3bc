/*
 * Shared singleton returned where no result is needed; prints as kotlin.Unit.
 */
package com.torvavel.weather;

public final class UnitObject {
    
    public static final UnitObject INSTANCE = new UnitObject();
    
    @Override
    public final String toString() {
        return "kotlin.Unit";
    }
}
