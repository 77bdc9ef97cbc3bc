/*
 * Keeps a process-wide set of entries, each with a key, a tag list and a value, which Parser.parse
 * fills from JSON. Each input member is an object whose "k" string gives comma-separated tags and
 * whose "v" string gives the value. The accessors go through the crash shield and return null once
 * this class or instance is flagged as crashing. getTags returns a copy, so callers cannot change
 * the stored list.
 */
package com.torvavel.weather;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArraySet;

import org.json.JSONObject;

public final class ColorRegistry {
   public static final CopyOnWriteArraySet registry = new CopyOnWriteArraySet();
   public final String key;
   public final String value;
   public final List<String> tags;

   public ColorRegistry(String key, List tags, String value) {
      this.key = key;
      this.value = value;
      this.tags = tags;
   }

   // Not meant to be called.
   public ColorRegistry() {
      throw null;
   }
   
   public static final CopyOnWriteArraySet getRegistry() {
      // Once the crash shield reports this class as crashing, callers get null instead of the
      // set.
      if (com.facebook.internal.instrument.crashshield.CrashShieldHandler.isObjectCrashing(ColorRegistry.class)) {
         return null;
      } else {
         try {
            return registry;
         } catch (Throwable e) {
            com.facebook.internal.instrument.crashshield.CrashShieldHandler.handleThrowable(e, ColorRegistry.class);
            return null;
         }
      }
   }
   public final String getKey() {
      if (com.facebook.internal.instrument.crashshield.CrashShieldHandler.isObjectCrashing(this)) {
         return null;
      } else {
         try {
            return this.key;
         } catch (Throwable e) {
            com.facebook.internal.instrument.crashshield.CrashShieldHandler.handleThrowable(e, this);
            return null;
         }
      }
   }
   public final ArrayList getTags() {
      if (com.facebook.internal.instrument.crashshield.CrashShieldHandler.isObjectCrashing(this)) {
         return null;
      } else {
         try {
            return new ArrayList(this.tags);
         } catch (Throwable e) {
            com.facebook.internal.instrument.crashshield.CrashShieldHandler.handleThrowable(e, this);
            return null;
         }
      }
   }
   public static final class Parser {
      public static void parse(final JSONObject jsonObject) {
         // Each top-level member name becomes an entry key, and members that are not JSON objects
         // are skipped.
         for(Iterator key = jsonObject.keys(); key.hasNext(); ){
           String s = (String) key.next();
            JSONObject optJSONObject = jsonObject.optJSONObject(s);
            if(optJSONObject == null) continue;
            String optString = optJSONObject.optString("k");
            String optString2 = optJSONObject.optString("v");
            String s2 = optString;
            // An entry with no tags is skipped.
            if (s2.length() == 0) {
               continue;
            }

            final CopyOnWriteArraySet registry = getRegistry();
            final String s3 = s;
            // The split is literal on commas with no limit, so "a,,b" gives three tags with an
            // empty middle one. Entries use identity equality, so a repeated key adds a second
            // entry and does not replace the first.
            registry.add(new ColorRegistry(s3, kotlin.text.StringsKt.split(s2, new String[] { "," }, false, 0), optString2));
         }
      }
   }
}
