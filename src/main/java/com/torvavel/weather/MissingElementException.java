/*
 * A NoSuchElementException subtype that carries only the given message.
 */
package com.torvavel.weather;

import java.util.NoSuchElementException;

public final class MissingElementException extends NoSuchElementException {
    public MissingElementException(String str) {
        super(str);
    }
}
