/*
 * Opens a database by file name and returns it.
 */
package com.torvavel.weather;

public interface FileOpener {
    Database open(String fileName);
}
