/*
 * Abstract subclass of BaseType that adds only a public no-argument constructor.
 */
package com.torvavel.weather;

public abstract class AbstractBase2 extends BaseType {
    public AbstractBase2() {
    }
}
