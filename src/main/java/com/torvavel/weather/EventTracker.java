/*
 * Static helpers for building strings, logging and checking limits; they share no state.
 */
package com.torvavel.weather;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.measurement.internal.zzfr;
import com.alibaba.fastjson.parser.JSONScanner;

import java.util.LinkedHashMap;

public final class EventTracker{

   /**
    * Codes 1 to 3 give false and 4 and 5 give true; any other code throws NullPointerException
    * through throw null.
    */
   public static boolean isSpecialCode(int cs) {
      switch(cs) {
         case 1:
         case 2:
         case 3:
            return false;
         case 4:
         case 5:
            return true;
         default:
            throw null;
      }
   }

   public static StringBuilder newStringBuilder(String prefix, String suffix) {
      return new StringBuilder().append(prefix).append(suffix);
   }

   public static void logDebug(zzfr par1, String par2) {
      par1.zzay().zzj().zza(par2);
   }

   public static boolean isBeyondLimit(SizeLimit par1, long par2) {
      // The check is inclusive: a value equal to the limit counts as beyond it.
      return par2 >= par1.getLimit();
   }

   public static void parseMap(String par1, int par2, LinkedHashMap par3, LinkedHashMap par4) {
      // getInstance() runs first and getClass() only null-checks its result; the log call itself
      // is static.
      Analytics.getInstance().getClass();
      Analytics.logWithParams(par1, par2, par3, par4);
   }

   public static String appendLong(long par1, String par3) {
      // The prefix comes first: appendLong(7, "n=") gives "n=7".
      return (new StringBuilder(par3)).append(par1).toString();
   }

   public static String appendExceptionLabel(RecyclerView par0, StringBuilder par1) {
      // Text is appended to the caller's builder, so par1 keeps it after the call.
      par1.append(" " + par0 + ", adapter:" + par0.getAdapter() + ", layout:" + par0.getLayoutManager() + ", context:" + par0.getContext());
      return par1.toString();
   }

   public static char charAtOffset(int par0, int par1, int par2, JSONScanner par3) {
      // Reads the scanner's char at the sum of the three offsets.
      return par3.charAt(par0 + par1 + par2);
   }

   public static String concatIntString( int par0, String par1) {
      return par0 + par1;
   }

   public static String appendTwo( StringBuilder par0, String par1, String par2) {
      par0.append(par1);
      par0.append(par2);
      return par0.toString();
   }
}
