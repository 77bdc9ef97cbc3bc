/*
 * Writes data of type T to a file under the given CacheOptions and reports success as a boolean.
 */
package com.torvavel.weather;

import java.io.File;

public interface ResourceEncoder<T>
{
    boolean encode(T data, File file, CacheOptions cacheOptions);
}
