/*
 * Empty final subclass of ByteTableReader that adds no members of its own.
 */
package com.torvavel.weather;

public final class BaseCardConfig extends ByteTableReader {
}
