/*
 * Empty abstract class, with the added-abstract-method lint warning suppressed.
 */
package com.torvavel.weather;

import android.annotation.SuppressLint;

@SuppressLint("AddedAbstractMethod")
public abstract class AbstractStub {
}
