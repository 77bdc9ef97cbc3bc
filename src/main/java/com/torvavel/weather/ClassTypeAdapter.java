/*
 * Final subclass of yQ4 that only forwards the given class to the superclass constructor.
 */
package com.torvavel.weather;

public final class ClassTypeAdapter extends yQ4 {
    public ClassTypeAdapter(Class<?> clazz) {
        super(clazz);
    }

}
