/*
 * Contract for objects that are set up by one explicit initialize() call.
 */
package com.torvavel.weather;

public interface Initializable {
    void initialize();
}
