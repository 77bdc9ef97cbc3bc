package com.torvavel.weather;

public final class ContentKeys {

   /**
    * Fixed set of short JSON key names shared by readers of this content.
    */
   public static final JsonTokenReader.Options keys = JsonTokenReader.Options.of(new String[]{"nm", "c", "o", "tr", "hd"});
}
