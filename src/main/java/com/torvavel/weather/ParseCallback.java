/*
 * Callback that turns a Request and an untyped list into an object.
 */
package com.torvavel.weather;

import java.util.ArrayList;

public interface ParseCallback<T> {

    Object parse(Request request, ArrayList blob);
}
