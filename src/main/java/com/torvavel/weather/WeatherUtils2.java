/*
 * Static helpers plus a small policy object. The weather helpers share one path: classifyWeather
 * turns a condition code, a precipitation amount in inches and the condition text into a category
 * number, and getRealWeatherDrawable, getWeatherIconId and getWeatherAnimation turn that category
 * into a drawable id or an animation asset path. Other helpers parse unsigned decimal numbers,
 * check index ranges, invert 4x4 matrices, read a font's metadata table, build ad keys and enforce
 * per-day ad limits kept in preferences and remote config. Instances carry only a kind number, and
 * kind 4 acts as the identity-comparing snapshot policy. The ProxyHolder constants are marker
 * objects compared by reference.
 */
package com.torvavel.weather;

import kotlin.coroutines.CoroutineContext;
import kotlin.jdk7.AutoCloseableKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.serialization.MissingFieldException;
import android.content.res.Resources;
import android.database.SQLException;
import android.os.Bundle;

import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.emoji2.text.flatbuffer.MetadataList;

import com.torvavel.forecast.WeatherApplication;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.MappedByteBuffer;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;
import java.util.Objects;

public final class WeatherUtils2 implements SnapshotMutationPolicy {
   public static final Object LOCK;
   /**
    * Shared instance that ByteTableReader's constructor fills with a kind-20 instance the first
    * time one is constructed while it is still null.
    */
   public static WeatherUtils2 sInstance;
   /**
    * Chooses the variant; toString gives a custom label only for kind 4, and every other kind
    * falls back to Object.toString.
    */
   public final int kind;
   /**
    * Snapshot mutation policy under which equivalent treats two values as equal only when they are
    * the same reference.
    */
   public static final WeatherUtils2 REFERENTIAL_EQUALITY = new WeatherUtils2(4);
   public static final float[] FLOAT_CACHE = new float[91];
   /**
    * Lowercase digits indexed by nibble value; hexDigitValue maps the other way and also accepts
    * uppercase.
    */
   public static final char[] HEX_DIGITS = new char[]{'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'};
   /**
    * Distinct marker objects that only matter by reference, never by content; isSentinel and
    * requireSegment test for CLOSED alone.
    */
   public static final ProxyHolder NO_VALUE = new ProxyHolder("NO_VALUE", 2);
   public static final ProxyHolder NONE = new ProxyHolder("NONE", 2);
   public static final ProxyHolder PENDING = new ProxyHolder("PENDING", 2);
   public static final ProxyHolder CLOSED = new ProxyHolder("CLOSED", 2);

   public WeatherUtils2(int kind) {
      this.kind = kind;
   }

   public static final Flow wrapFlow(SharedFlow source, CoroutineContext context, int capacity, BufferOverflow onBufferOverflow) {
      // The source is returned unwrapped only for capacity 0 or -3 combined with SUSPEND. Any
      // other capacity or overflow policy gets a buffered flow (kotlinx.coroutines).
      return SharedFlowKt.fuseSharedFlow(source, context, capacity, onBufferOverflow);
   }

   // Maps a weather condition code to an icon category; precipitation is converted from inches to millimetres.
   public static int classifyWeather(String conditionMeaning, int resCode, double precip) {
      // Inches to millimetres, rounded to two decimals: 0.1 in becomes 2.54 mm, which puts code 22
      // in the 2.5 to 5 mm band.
      double precipMm = Math.round(precip * 25.4 * 100.0) / 100.0;
      // Code ranges are tested in this order, and any code that matches no branch falls through to
      // category 1 at the end.
      if (resCode >= 1 && resCode <= 5 || resCode == 34 || resCode == 33) {
         return 1;
      } else if (resCode == 6 || resCode == 7 || resCode >= 35 && resCode <= 38) {
         // Cloudy codes give 3 instead of 2 when the condition text contains any of several
         // overcast markers; conditionMeaning is read only on this branch, so it must be non-null
         // for codes 6, 7 and 35 to 38.
         return !conditionMeaning.contains("\u9634") && !conditionMeaning.contains("\u9670") && !conditionMeaning.contains("Overcast") && !conditionMeaning.contains("\u0421\u043f\u043b\u043e\u0448\u043d\u0430\u044f \u043e\u0431\u043b\u0430\u0447\u043d\u043e\u0441\u0442\u044c") && !conditionMeaning.contains("Couvert") && !conditionMeaning.contains("\u0645\u0644\u0628\u062f \u0628\u0627\u0644\u063a\u064a\u0648\u0645") && !conditionMeaning.contains("Cubierto") ? 2 : 3;
      } else if (resCode == 8) {
         return 3;
      } else if (resCode != 18 && resCode != 26) {
         if (resCode >= 12 && resCode <= 14 || resCode >= 39 && resCode <= 42) {
            return 7;
         } else if (resCode != 15 && resCode != 16 && resCode != 17) {
            if (resCode == 11) {
               return 11;
            } else if (resCode == 24) {
               return 13;
            } else if (resCode == 32) {
               return 14;
            } else if (resCode >= 19 && resCode <= 21 || resCode == 23 || resCode == 43 || resCode == 44) {
               return 15;
            } else if (resCode == 22) {
               // Code 22 is graded by amount: under 2.5 mm gives 16, under 5 gives 17, under 10
               // gives 18, otherwise 19.
               if (precipMm < 2.5) {
                  return 16;
               } else if (precipMm < 5.0) {
                  return 17;
               } else {
                  return precipMm < 10.0 ? 18 : 19;
               }
            } else if (resCode == 25 || resCode == 29) {
               return 20;
            } else if (resCode == 30) {
               return 23;
            } else {
               return resCode == 31 ? 24 : 1;
            }
         } else {
            return 8;
         }
      } else if (precipMm < 10.0) {
         return 4;
      } else if (precipMm < 25.0) {
         return 5;
      } else {
         return precipMm < 50.0 ? 6 : (precipMm < 100.0 ? 9 : 10);
      }
   }

   /**
    * Resolves the category to a drawable named real_<n> or real_night_<n>; getIdentifier returns 0
    * when no drawable has that name, and any exception, such as null condition text on a cloudy
    * code, also gives 0.
    */
   public static int getRealWeatherDrawable(int resCode, double precip, boolean isDaytime, String conditionMeaning) {
      try {
         int category = classifyWeather(conditionMeaning, resCode, precip);
         // Only categories 1, 2, 7 and 15 have night variants; every other category uses its day
         // name at night as well.
         String format = !isDaytime && (category == 1 || category == 2 || category == 7 || category == 15) ? "real_night_%1$d" : "real_%1$d";
         int iconIndex = classifyWeather(conditionMeaning, resCode, precip);
         String name = String.format(Locale.ENGLISH, format, Integer.valueOf(iconIndex));
         return WeatherApplication.instance.getResources().getIdentifier(name, "drawable", WeatherApplication.instance.getPackageName());
      } catch (Exception e) {
         return 0;
      }
   }

   // Parses an unsigned decimal int; returns null on invalid input or overflow.
   public static final UnsignedInt parseUInt(String text) {
      // The digits are built up in an int whose bits are read as unsigned, and each comparison
      // flips the sign bit so that signed compare orders the values as unsigned.
      AppContext.checkRadix(10);
      int length = text.length();
      // Empty text gives null.
      if (length == 0) {
         return null;
      }
      int result = 0;
      char first = text.charAt(0);
      int index;
      // A first character below '0' must be a '+' with at least one character after it; '-' and a
      // lone '+' give null.
      if (Intrinsics.compare(first, 48) < 0) {
         index = 1;
         if (length == 1 || first != '+') {
            return null;
         }
      } else {
         index = 0;
      }
      // Quick bound; once result passes it, the exact bound 0xFFFFFFFF / 10 = 429496729 is
      // computed, and any larger result gives null before the multiply.
      int limit = 119304647;
      for (; index < length; index++) {
         int digit = Character.digit((int) text.charAt(index), 10);
         // Any non-digit, such as a space or a second sign, gives null.
         if (digit < 0) {
            return null;
         }
         int flipped = result ^ 0x80000000;
         if (Integer.compare(flipped, limit ^ 0x80000000) > 0) {
            if (limit != 119304647) {
               return null;
            }
            limit = (int) ((-1 & 0xffffffffL) / (10 & 0xffffffffL));
            if (Integer.compare(flipped, limit ^ 0x80000000) > 0) {
               return null;
            }
         }
         int product = result * 10;
         result = product + digit;
         // A sum below the product means the addition wrapped: "4294967295" passes, but
         // "4294967296" ends with 4294967290 + 6, which wraps to 0 and gives null.
         if (Integer.compare(result ^ 0x80000000, product ^ 0x80000000) < 0) {
            return null;
         }
      }
      return new UnsignedInt(result);
   }

   /**
    * The array must be sorted ascending. Returns the index of key, or -(insertion point + 1) when
    * it is absent; for {10, 20, 30} and key 25 the loop ends with low at 2 and returns -3.
    */
   public static final int binarySearchLong(long[] array, long key) {
      int high = array.length - 1;
      int low = 0;
      while (low <= high) {
         // The unsigned shift keeps the midpoint right even when low + high overflows int.
         int mid = low + high >>> 1;
         long midValue = array[mid];
         if (key > midValue) {
            low = mid + 1;
            continue;
         }
         if (key >= midValue) {
            return mid;
         }
         high = mid - 1;
      }
      return -(low + 1);
   }

   public static final long packFloats(float first, float second) {
      // first goes in the high 32 bits and second in the low 32; the mask stops the sign extension
      // of second's bits from overwriting the high half.
      return (long)Float.floatToRawIntBits(second) & 4294967295L | (long)Float.floatToRawIntBits(first) << 32;
   }

   // Parses an unsigned decimal long; returns null on invalid input or overflow.
   public static final UnsignedLong parseULong(String text) {
      // Works like parseUInt on a long: the same sign rules, unsigned compares by flipping the
      // sign bit, and null for any non-digit or overflow.
      Intrinsics.checkNotNullParameter(text, "<this>");
      AppContext.checkRadix(10);
      int length = text.length();
      if (length != 0) {
         char first = text.charAt(0);
         int signCompare = Intrinsics.compare(first, 48);
         int carry = 1;
         int index;
         if (signCompare < 0) {
            if (length == 1 || first != '+') {
               return null;
            }
            index = 1;
         } else {
            index = 0;
         }
         long radix = 10;
         long result = 0L;
         // Quick bound; when result passes it, the exact bound (2^64 - 1) / 10 is worked out once
         // by halving, dividing and correcting with carry.
         long limit = 512409557603043100L;
         while (true) {
            if (index >= length) {
               return new UnsignedLong(result);
            }
            int digit = Character.digit((int) text.charAt(index), 10);
            if (digit < 0) {
               break;
            }
            long flipped = result ^ 0x8000000000000000L;
            if (Long.compare(flipped, limit ^ 0x8000000000000000L) > 0) {
               if (limit != 512409557603043100L) {
                  break;
               }
               if (radix < 0L) {
                  if (Long.MAX_VALUE < (radix ^ 0x8000000000000000L)) {
                     limit = 0L;
                  } else {
                     limit = 1L;
                  }
               } else {
                  // Unsigned division of -1 by 10: (Long.MAX_VALUE / 10) << 1 is
                  // 1844674407370955160, the leftover 15 is not below 10, so carry stays 1 and the
                  // limit becomes 1844674407370955161.
                  long quotient = Long.MAX_VALUE / radix << 1;
                  if ((-1L - quotient * radix ^ 0x8000000000000000L) < (radix ^ 0x8000000000000000L)) {
                     carry = 0;
                  }
                  limit = quotient + carry;
               }
               if (Long.compare(flipped, limit ^ 0x8000000000000000L) > 0) {
                  break;
               }
            }
            long product = result * radix;
            result = (digit & 0xffffffffL) + product;
            // Wrap check as in parseUInt: a sum below the product means the digit pushed the value
            // past 2^64 - 1.
            if (Long.compare(result ^ 0x8000000000000000L, product ^ 0x8000000000000000L) < 0) {
               break;
            }
            index++;
            carry = 1;
         }
      }
      return null;
   }

   public static final MutableStateFlow wrapNullable(Object value) {
      // Returns a new mutable state flow whose starting value is value.
      return StateFlowKt.MutableStateFlow(value);
   }

   /**
    * Maps the category to an animation asset path. Day and night differ only for categories 1 and
    * 2, and a category with no branch falls back to the sunny asset; code 22 with 0.1 in is
    * category 17 and gets snow_small.
    */
   public static String getWeatherAnimation(int resCode, double precip, boolean isDaytime, String conditionMeaning) {
      String path;
      int category = classifyWeather(conditionMeaning, resCode, precip);
      if (category == 1) {
         if (!isDaytime) {
            path = "weather/night_sunny.svga";
         } else {
            path = "weather/sunny.svga";
         }
      } else if (category == 2) {
         if (isDaytime) {
            path = "weather/cloudy.svga";
         } else {
            path = "weather/night_cloudy.svga";
         }
      } else if (category == 3) {
         path = "weather/overcast.svga";
      } else if (category != 4 && category != 5 && category != 7) {
         if (category == 6) {
            path = "weather/rain_big.svga";
         } else if (category == 8) {
            path = "weather/thunder_shower.svga";
         } else if (category != 9 && category != 10) {
            if (category == 11) {
               path = "weather/fog.svga";
            } else if (category == 12) {
               path = "weather/haze.svga";
            } else if (category == 13) {
               path = "weather/frost.svga";
            } else if (category == 14) {
               path = "weather/blowing_sand.svga";
            } else if (category != 15 && category != 16 && category != 17) {
               if (category == 18) {
                  path = "weather/snow_big.svga";
               } else if (category == 19) {
                  path = "weather/snow_storm.svga";
               } else if (category == 20) {
                  path = "weather/sleet.svga";
               } else if (category == 21 || category == 22) {
                  path = "weather/sand_storm.svga";
               } else if (category == 23) {
                  path = "weather/hot.svga";
               } else if (category == 24) {
                  path = "weather/cold.svga";
               } else {
                  path = "weather/sunny.svga";
               }
            } else {
               path = "weather/snow_small.svga";
            }
         } else {
            path = "weather/rain_storm.svga";
         }
      } else {
         path = "weather/rain_small.svga";
      }

      return path;
   }

   // Locates the metadata table in a font file and reads its root table.
   public static MetadataList readMetadataTable(MappedByteBuffer mappedBuffer) throws IOException {
      // The duplicate keeps its own position, so reading does not move the caller's buffer.
      ByteBuffer buffer = mappedBuffer.duplicate();
      buffer.order(ByteOrder.BIG_ENDIAN);
      // Skips the 4-byte version, reads the table count, then skips the rest of the 12-byte
      // header.
      buffer.position(buffer.position() + 4);
      int tableCount = buffer.getShort() & 0xffff;
      // A count above 100 is rejected as unreadable.
      if (tableCount > 100) {
         throw new IOException("Cannot read metadata.");
      }
      buffer.position(buffer.position() + 6);
      int entryIndex = 0;
      int tableIndex = 0;
      long metaOffset;
      while (true) {
         if (tableIndex >= tableCount) {
            metaOffset = -1L;
            break;
         }
         // Each directory record is 16 bytes: tag, a skipped checksum, offset and a skipped
         // length. The scan stops at the record whose tag equals the constant, and metaOffset
         // becomes -1 if no record matches.
         int tag = buffer.getInt();
         buffer.position(buffer.position() + 4);
         metaOffset = buffer.getInt() & 0xffffffffL;
         buffer.position(buffer.position() + 4);
         if (1835365473 == tag) {
            break;
         }
         tableIndex++;
      }
      if (metaOffset != -1L) {
         // Moves to metaOffset as an absolute index, then skips the 12 bytes that come before the
         // entry count.
         int skip = (int) (metaOffset - buffer.position());
         buffer.position(buffer.position() + skip);
         buffer.position(buffer.position() + 12);
         long entryCount = buffer.getInt() & 0xffffffffL;
         while (entryIndex < entryCount) {
            // Entries are 12 bytes: tag, an offset relative to the table start, and a skipped
            // length; the first entry with either accepted tag is read and returned.
            int entryTag = buffer.getInt();
            long dataOffset = buffer.getInt() & 0xffffffffL;
            buffer.getInt();
            if (1164798569 != entryTag && 1701669481 != entryTag) {
               entryIndex++;
               continue;
            }
            // Entry offsets count from the table start, so metaOffset is added to them.
            buffer.position((int) (dataOffset + metaOffset));
            return MetadataList.getRootAsMetadataList(buffer);
         }
      }
      // Reached when there is no such table or no matching entry.
      throw new IOException("Cannot read metadata.");
   }

   // True when the daily AdMob click or show limit from remote config has been reached.
   public static boolean isAdMobBlocked(BannerConfig ad) {
      String network = ad.network;
      // The bidding network is exempt and always gets false.
      boolean isBidding = network.equals("admob_bd");
      boolean blocked = false;
      if (!isBidding) {
         // Calendar field 5 is the day of the month; when the stored day differs from today, that
         // day is stored and the click count is reset to 0, so counts start over each day.
         if (PreferenceStore2.prefs.getInt("AD_MOB_CLICK_DATE", 0) != Calendar.getInstance().get(5)) {
            PreferenceStore2.setInt(Calendar.getInstance().get(5), "AD_MOB_CLICK_DATE");
            PreferenceStore2.setInt(0, "AD_MOB_CLICK_COUNT");
         }

         AdLimitConfig clickConfig = AdLimitConfig.getInstance();
         String clickLimitKey = clickConfig.keys.clickLimitKey;
         long clickLimit = 0L;
         try {
            clickLimit = FirebaseRemoteConfig.getInstance().getLong(clickLimitKey);
         } catch (Throwable e) {
            // an unavailable value leaves the limit at 0, meaning no limit
         }
         // A limit of 0 means no limit; the show limit is checked the same way, but only while
         // clicks are under their limit.
         if (clickLimit == 0L || PreferenceStore2.prefs.getInt("AD_MOB_CLICK_COUNT", 0) < clickLimit) {
            if (PreferenceStore2.prefs.getInt("AD_MOB_SHOW_DATE", 0) != Calendar.getInstance().get(5)) {
               PreferenceStore2.setInt(Calendar.getInstance().get(5), "AD_MOB_SHOW_DATE");
               PreferenceStore2.setInt(0, "AD_MOB_SHOW_COUNT");
            }

            AdLimitConfig showConfig = AdLimitConfig.getInstance();
            String showLimitKey = showConfig.keys.showLimitKey;
            long showLimit = 0L;
            try {
               showLimit = FirebaseRemoteConfig.getInstance().getLong(showLimitKey);
            } catch (Throwable e) {
               // an unavailable value leaves the limit at 0, meaning no limit
            }
            // Both counts are under their limits, so the ad is not blocked.
            if (showLimit == 0L || PreferenceStore2.prefs.getInt("AD_MOB_SHOW_COUNT", 0) < showLimit) {
               return blocked;
            }
         }
         // One of the two limits has been reached.
         blocked = true;
      }

      return blocked;
   }

   // Inverts a 4x4 matrix into dest; returns false when it is singular or an array is too short.
   public static final boolean invertMatrix(float[] src, float[] dest) {
      // Only the first 16 elements of each array are used. All inputs are read into locals before
      // any write, so dest may be the same array as src.
      if (src.length >= 16 && dest.length >= 16) {
         float m0 = src[0];
         float m1 = src[1];
         float m2 = src[2];
         float m3 = src[3];
         float m4 = src[4];
         float m5 = src[5];
         float m6 = src[6];
         float m7 = src[7];
         float m8 = src[8];
         float m9 = src[9];
         float m10 = src[10];
         float m11 = src[11];
         float m12 = src[12];
         float m13 = src[13];
         float m14 = src[14];
         float m15 = src[15];
         // 2x2 determinants of the top two and bottom two rows; the full determinant and every
         // cofactor are built from products of these twelve values.
         float s0 = m0 * m5 - m1 * m4;
         float s1 = m0 * m6 - m2 * m4;
         float s2 = m0 * m7 - m3 * m4;
         float s3 = m1 * m6 - m2 * m5;
         float s4 = m1 * m7 - m3 * m5;
         float s5 = m2 * m7 - m3 * m6;
         float c0 = m8 * m13 - m9 * m12;
         float c1 = m8 * m14 - m10 * m12;
         float c2 = m8 * m15 - m11 * m12;
         float c3 = m9 * m14 - m10 * m13;
         float c4 = m9 * m15 - m11 * m13;
         float c5 = m10 * m15 - m11 * m14;
         float det = s5 * c0 + (s3 * c2 + (s2 * c3 + (s0 * c5 - s1 * c4)) - s4 * c1);
         // Only an exact zero counts as singular, and in that case dest is left untouched; the
         // identity matrix gives det 1 and writes the identity back.
         if (det != 0.0F) {
            float invDet = 1.0F / det;
            dest[0] = (m7 * c3 + (m5 * c5 - m6 * c4)) * invDet;
            dest[1] = (m2 * c4 + -m1 * c5 - m3 * c3) * invDet;
            dest[2] = (m15 * s3 + (m13 * s5 - m14 * s4)) * invDet;
            dest[3] = (m10 * s4 + -m9 * s5 - m11 * s3) * invDet;
            float negM4 = -m4;
            dest[4] = (m6 * c2 + negM4 * c5 - m7 * c1) * invDet;
            dest[5] = (m3 * c1 + (c5 * m0 - m2 * c2)) * invDet;
            float negM12 = -m12;
            dest[6] = (m14 * s2 + negM12 * s5 - m15 * s1) * invDet;
            dest[7] = (m11 * s1 + (s5 * m8 - m10 * s2)) * invDet;
            dest[8] = (m7 * c0 + (m4 * c4 - m5 * c2)) * invDet;
            dest[9] = (c2 * m1 + -m0 * c4 - m3 * c0) * invDet;
            dest[10] = (m15 * s0 + (m12 * s4 - m13 * s2)) * invDet;
            dest[11] = (s2 * m9 + -m8 * s4 - m11 * s0) * invDet;
            dest[12] = (m5 * c1 + negM4 * c3 - m6 * c0) * invDet;
            dest[13] = (m2 * c0 + (m0 * c3 - m1 * c1)) * invDet;
            dest[14] = (m13 * s1 + negM12 * s3 - m14 * s0) * invDet;
            dest[15] = (m10 * s0 + (m8 * s3 - m9 * s1)) * invDet;
         }

         return !(det == 0.0F);
      } else {
         return false;
      }
   }

   /**
    * Accepts 0 <= fromIndex <= toIndex <= size, so an empty range with equal indices passes.
    * Bounds are checked before order, so (-1, -2, 5) throws IndexOutOfBoundsException.
    */
   public static final void checkFromToIndex(int fromIndex, int toIndex, int size) {
      if (fromIndex >= 0 && toIndex <= size) {
         if (fromIndex > toIndex) {
            throw new IllegalArgumentException(com.bytedance.sdk.openadsdk.core.oCUgn.ju2Q(fromIndex, toIndex, "fromIndex: ", " > toIndex: "));
         }
      } else {
         throw new IndexOutOfBoundsException("fromIndex: " + fromIndex + ", toIndex: " + toIndex + ", size: " + size);
      }
   }

   /**
    * True only for CLOSED; the other markers give false.
    */
   public static final boolean isSentinel(Object value) {
      boolean result;
      if (value == CLOSED) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   /**
    * '0' gives 0, 'a' - 87 is 10 and 'A' - 55 is 10, so "f" and "F" both give 15; any other
    * character throws.
    */
   public static final int hexDigitValue(char digit) {
      int value;
      if ('0' <= digit && digit < ':') {
         value = digit - 48;
      } else if ('a' <= digit && digit < 'g') {
         value = digit - 87;
      } else {
         if ('A' > digit || digit >= 'G') {
            StringBuilder message = new StringBuilder();
            message.append("Unexpected hex digit: ");
            message.append(digit);
            throw new IllegalArgumentException(message.toString());
         }

         value = digit - 55;
      }

      return value;
   }

   /**
    * Always throws; the message is "Error code: n", with ", message: ..." added only when message
    * is non-null, e.g. "Error code: 5, message: busy".
    */
   public static final void throwSqlError(int errorCode, String message) {
      StringBuilder builder = new StringBuilder();
      StringBuilder part = new StringBuilder();
      part.append("Error code: ");
      part.append(errorCode);
      builder.append(part.toString());
      if (message != null) {
         part = new StringBuilder();
         part.append(", message: ");
         part.append(message);
         builder.append(part.toString());
      }

      String text = builder.toString();
      throw new SQLException(text);
   }

   /**
    * Same lookup as getRealWeatherDrawable but with a style suffix: 0 gives _a, 1 gives _b and any
    * other value _c. Code 22 with 0.1 in is category 17, so style 1 by day looks up weather_17_b.
    */
   public static int getWeatherIconId(int resCode, double precip, boolean isDaytime, String conditionMeaning, int style) {
      try {
         Resources resources = WeatherApplication.instance.getResources();
         int category = classifyWeather(conditionMeaning, resCode, precip);
         boolean night = !isDaytime && (category == 1 || category == 2 || category == 7 || category == 15);
         String format;
         if (style == 0) {
            if (night) {
               format = "weather_night_%1$d_a";
            } else {
               format = "weather_%1$d_a";
            }
         } else if (style == 1) {
            if (night) {
               format = "weather_night_%1$d_b";
            } else {
               format = "weather_%1$d_b";
            }
         } else if (night) {
            format = "weather_night_%1$d_c";
         } else {
            format = "weather_%1$d_c";
         }

         return resources.getIdentifier(String.format(Locale.ENGLISH, format, Integer.valueOf(classifyWeather(conditionMeaning, resCode, precip))), "drawable", WeatherApplication.instance.getPackageName());
      } catch (Exception e) {
         return 0;
      }
   }

   public static WeatherUtils2 createTradplus() {
      AppContext.requireNonEmpty("Tradplus", "Name is null or empty");
      AppContext.requireNonEmpty("40.16.3.0.1", "Version is null or empty");
      // The returned instance has kind 12, so toString uses the default label.
      return new WeatherUtils2(12);
   }

   @Override
   public boolean equivalent(Object a, Object b) {
      return a == b;
   }

   /**
    * CLOSED means there is no segment and throws; any other value is cast, so a value that is
    * neither CLOSED nor a PointerSegment fails with ClassCastException.
    */
   public static final PointerSegment requireSegment(Object value) {
      if (value == CLOSED) {
         throw new IllegalStateException("Does not contain segment");
      } else {
         return (PointerSegment)value;
      }
   }

   public static final void checkIndex(int index, int size) {
      // Valid indexes for element access run from 0 to size - 1.
      if (index < 0 || index >= size) {
         throw new IndexOutOfBoundsException(com.bytedance.sdk.openadsdk.core.oCUgn.ju2Q(index, size, "index: ", ", size: "));
      }
   }

   public static final MutableSharedFlow createSharedFlow(int replay, int extraBufferCapacity, BufferOverflow onBufferOverflow) {
      // Negative sizes, or a non-default overflow policy without any buffer, are rejected;
      // replay + extraBufferCapacity is clamped to Integer.MAX_VALUE (kotlinx.coroutines).
      return SharedFlowKt.MutableSharedFlow(replay, extraBufferCapacity, onBufferOverflow);
   }

   public static final void setRingSlot(Object[] slots, long index, Object value) {
      // The index is wrapped by masking with length - 1, which reaches every slot exactly once
      // only when slots.length is a power of two; with 8 slots, index 10 writes slot 2.
      slots[(int)index & slots.length - 1] = value;
   }

   public static void requireBundleKey(Bundle bundle, String key) {
      // Checks only that the key is present, so a key mapped to null passes.
      if (!bundle.containsKey(key)) {
         throw new IllegalArgumentException("Bundle must contain ".concat(key));
      }
   }

   public static final boolean intEquals(int first, int second) {
      boolean result;
      if (first == second) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   /**
    * The statement is closed whether execute succeeds or throws; on failure the original throwable
    * still propagates, and closeFinally attaches any error from close to it as suppressed.
    */
   public static final void executeSql(Database database, String sql) {
      Intrinsics.checkNotNullParameter(database, "<this>");
      Intrinsics.checkNotNullParameter(sql, "sql");
      SqliteStatement statement = database.prepare(sql);
      try {
         statement.execute();
      } catch (Throwable e) {
         try {
            throw e;
         } finally {
            AutoCloseableKt.closeFinally(statement, e);
         }
      }
      AutoCloseableKt.closeFinally(statement, null);
   }

   public static final void checkPositionIndex(int index, int size) {
      if (index < 0 || index > size) {
         throw new IndexOutOfBoundsException(com.bytedance.sdk.openadsdk.core.oCUgn.ju2Q(index, size, "index: ", ", size: "));
      }
   }

   // Collects the names of elements whose bits are set in goldenMask but not in seenMask.
   public static final void throwMissingFields(int seenMask, int goldenMask, ElementSchema descriptor) {
      Intrinsics.checkNotNullParameter(descriptor, "descriptor");
      ArrayList missing = new ArrayList<>();
      // Bit i set in goldenMask but clear in seenMask marks field i as missing; seen 0b101 with
      // golden 0b111 leaves bit 1, so only the name at index 1 is listed.
      int missingBits = ~seenMask & goldenMask;

      // All 32 bit positions are visited, shifting the mask right by one each step.
      for (int index = 0; index < 32; index++) {
         if ((missingBits & 1) != 0) {
            missing.add(descriptor.nameAt(index));
         }

         missingBits >>>= 1;
      }

      String serialName = descriptor.ju2Q();
      Intrinsics.checkNotNullParameter(serialName, "serialName");
      // Singular wording when exactly one field is missing, a plural list otherwise.
      String message = missing.size() == 1
            ? "Field '" + missing.get(0) + "' is required for type with serial name '" + serialName + "', but it was missing"
            : "Fields " + missing + " are required for type with serial name '" + serialName + "', but they were missing";

      // Always throws; the method never returns normally.
      throw new MissingFieldException(missing, message, null);
   }

   /**
    * Builds prefix_typeName: types 0, 1 and 2 become banner, ins and rewarded, and any other type
    * uses its number, so prefix home gives home_ins for type 1 and home_5 for type 5.
    */
   public static final String adTypeKey(BannerConfig ad) {
      Intrinsics.checkNotNullParameter(ad, "<this>");
      int type = ad.type;
      String typeName;
      if (type != 0) {
         if (type != 1) {
            if (type != 2) {
               typeName = String.valueOf(type);
            } else {
               typeName = "rewarded";
            }
         } else {
            typeName = "ins";
         }
      } else {
         typeName = "banner";
      }

      return ad.prefix + "_" + typeName;
   }

   @Override
   public String toString() {
      // Only kind 4 has a custom label.
      switch (kind) {
         case 4:
            return "ReferentialEqualityPolicy";
         default:
            return super.toString();
      }
   }

   static {
      LOCK = new Object();
   }
}
