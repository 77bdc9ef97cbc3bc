/*
 * Holds one shared java.util.logging Logger named okio.Okio.
 */
package com.torvavel.weather;

import java.util.logging.Logger;

public final class OkioLogHolder {

    public static final Logger LOGGER = Logger.getLogger("okio.Okio");
}
