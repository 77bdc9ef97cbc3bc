/*
 * Base type owning an insertion-ordered map; Empty provides one shared instance of the type.
 */
package com.torvavel.weather;

import java.util.LinkedHashMap;

public abstract class KeyedRegistry {

   public final LinkedHashMap map = new LinkedHashMap<>();

   public static final class Empty extends KeyedRegistry {

      public static final KeyedRegistry.Empty INSTANCE = new KeyedRegistry.Empty();
   }
}
