/*
 * Declares a single no-argument dispose() method for implementers to define.
 */
package com.torvavel.weather;

public interface Disposable {
   void dispose();
}
