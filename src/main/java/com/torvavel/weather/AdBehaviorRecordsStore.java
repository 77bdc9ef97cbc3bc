/*
 * Restores per-key ad counters from the preference "cBiddingAdBehaviorsRecords" into an in-memory
 * map. The constructor builds a map serializer from string keys to Records, decodes the stored
 * string with a Json instance shaped by FlagOrTodayAction, and turns each decoded Records into an
 * AplRecord. The result goes into records only if decoding and conversion both finish without
 * throwing; otherwise records stays empty. Records holds six int counters. Its serializer tracks
 * which of them were present with a bit mask, and it writes a counter only when the counter is
 * nonzero or the format asks for default values.
 */
package com.torvavel.weather;

import android.annotation.SuppressLint;

import java.util.Iterator;

import kotlin.collections.MapsKt;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonKt;
import java.util.LinkedHashMap;
import java.util.Map;

public final class AdBehaviorRecordsStore {
   /**
    * Map serializer with string keys and RecordsSerializer values; it is built before the
    * constructor decodes with it.
    */
   public final KSerializer serializerHolder;
   /**
    * Maps each stored key to an AplRecord, in the order the decoded map yields its entries.
    */
   public final LinkedHashMap records;
   /**
    * Json derived from Json.Default; any settings beyond the defaults are whatever
    * FlagOrTodayAction applies to the builder.
    */
   public final Json jsonParser = JsonKt.Json(Json.Default, new FlagOrTodayAction(0));

   public AdBehaviorRecordsStore() {
      StringSerializer stringSerializer = StringSerializer.INSTANCE;
      this.serializerHolder = BuiltinSerializersKt.MapSerializer(stringSerializer, AdBehaviorRecordsStore.Records.RecordsSerializer.INSTANCE);
      this.records = new LinkedHashMap();
      // When the key is absent, the default given here is the string that gets decoded.
      String json = PreferenceStore2.prefs.getString("cBiddingAdBehaviorsRecords", "");
      this.records.clear();

      // Holds either the converted map or a Kotlin Result failure, as runCatching would.
      Object result;
      try {
         Map rawMap = (Map)this.jsonParser.decodeFromString(this.serializerHolder, json);
         // Sized with mapCapacity for rawMap.size() entries, so filling it does not trigger a
         // rehash.
         LinkedHashMap recordsMap = new LinkedHashMap(MapsKt.mapCapacity(rawMap.size()));
         result = recordsMap;
         Iterator iterator = rawMap.entrySet().iterator();

         while(iterator.hasNext()) {
            Object entry1;
            Object entry2 = entry1 = iterator.next();
            Object key = ((Map.Entry)entry1).getKey();
            Records record = (Records)((Map.Entry)entry2).getValue();
            // The six counters are copied one to one, in the order request, show, click, fail,
            // materialRequest, materialFail.
            recordsMap.put(key, new AplRecord(record.request, record.show, record.click, record.fail, record.materialRequest, record.materialFail));
         }
      } catch (Throwable e) {
         result = kotlin.ResultKt.createFailure(e);
      }

      // Only a fully converted map is copied, so records never holds a partial load.
      if (!(result instanceof kotlin.Result.Failure)) {
         this.records.putAll((Map)result);
      }

   }

   /**
    * Six ad counters that all default to 0. Each is declared optional in the descriptor, so JSON
    * may leave any of them out.
    */
   @WithProcessor
   @SuppressLint({"UnsafeOptInUsageError"})
   public static final class Records {
      public final int request;
      public final int show;
      public final int click;
      public final int fail;
      public final int materialRequest;
      public final int materialFail;

      // All counters are 0, through the one-int constructor.
      public Records() {
         this(0);
      }

      // Each bit of mask tells whether the matching field was present; absent fields default to 0.
      public Records(int mask, int request, int show, int click, int fail, int materialRequest, int materialFail) {
         // Example: mask 5 (bits 1 and 4) keeps request and click from the arguments and sets
         // show, fail, materialRequest and materialFail to 0.
         if ((mask & 1) == 0) {
            this.request = 0;
         } else {
            this.request = request;
         }
         if ((mask & 2) == 0) {
            this.show = 0;
         } else {
            this.show = show;
         }
         if ((mask & 4) == 0) {
            this.click = 0;
         } else {
            this.click = click;
         }
         if ((mask & 8) == 0) {
            this.fail = 0;
         } else {
            this.fail = fail;
         }
         if ((mask & 0x10) == 0) {
            this.materialRequest = 0;
         } else {
            this.materialRequest = materialRequest;
         }
         if ((mask & 0x20) == 0) {
            this.materialFail = 0;
         } else {
            this.materialFail = materialFail;
         }
      }

      // The argument is not used; every counter becomes 0.
      public Records(int ignored) {
         this(0, 0, 0, 0, 0, 0);
      }

      public Records(int request, int show, int click, int fail, int materialRequest, int materialFail) {
         this.request = request;
         this.show = show;
         this.click = click;
         this.fail = fail;
         this.materialRequest = materialRequest;
         this.materialFail = materialFail;
      }

      // Serializer for Records. Element index i is the field in declaration order, and the
      // presence bit for it is 1 << i. deserialize, serialize and the descriptor setup must agree
      // on this order.
      public static final class RecordsSerializer implements GeneratedSerializer {
         public static final RecordsSerializer INSTANCE;
         public static final PluginGeneratedSerialDescriptor descriptor;

         @Override
         public final KSerializer<?>[] childSerializers() {
            // One IntSerializer per element, in descriptor order.
            IntSerializer intSerializer = IntSerializer.INSTANCE;
            return new KSerializer[]{intSerializer, intSerializer, intSerializer, intSerializer, intSerializer, intSerializer};
         }

         @Override
         public final Object deserialize(Decoder decoder) {
            PluginGeneratedSerialDescriptor desc = descriptor;
            // Opens the structure; endStructure below must close it with the same descriptor.
            CompositeDecoder reader = decoder.beginStructure(desc);
            boolean reading = true;
            int mask = 0;
            int request = 0;
            int show = 0;
            int click = 0;
            int fail = 0;
            int materialRequest = 0;
            int materialFail = 0;

            // Reads element indexes until the decoder returns -1, meaning done. Fields may arrive
            // in any order, and only indexes 0 to 5 are accepted.
            while (reading) {
               int index = reader.decodeElementIndex(desc);
               switch (index) {
                  case -1:
                     reading = false;
                     break;
                  case 0:
                     request = reader.decodeIntElement(desc, 0);
                     mask |= 1;
                     break;
                  case 1:
                     show = reader.decodeIntElement(desc, 1);
                     mask |= 2;
                     break;
                  case 2:
                     click = reader.decodeIntElement(desc, 2);
                     mask |= 4;
                     break;
                  case 3:
                     fail = reader.decodeIntElement(desc, 3);
                     mask |= 8;
                     break;
                  case 4:
                     materialRequest = reader.decodeIntElement(desc, 4);
                     mask |= 16;
                     break;
                  case 5:
                     materialFail = reader.decodeIntElement(desc, 5);
                     mask |= 32;
                     break;
                  default:
                     // An unknown key aborts decoding; the store constructor catches the exception
                     // and leaves records empty.
                     throw new UnknownFieldException(index);
               }
            }

            reader.endStructure(desc);
            // The mask lets the constructor set absent fields to 0 rather than use the local
            // defaults.
            return new AdBehaviorRecordsStore.Records(mask, request, show, click, fail, materialRequest, materialFail);
         }

         @Override
         public final SerialDescriptor getDescriptor() {
            return descriptor;
         }

         @Override
         public final void serialize(Encoder encoder, Object value) {
            AdBehaviorRecordsStore.Records value2 = (AdBehaviorRecordsStore.Records)value;
            PluginGeneratedSerialDescriptor desc = descriptor;
            CompositeEncoder output = encoder.beginStructure(desc);

            // A counter is written when the format asks for defaults or when the counter is
            // nonzero. Zero counters are therefore usually left out, and they read back as 0
            // through the mask, so the value round-trips.
            boolean present0 = output.shouldEncodeElementDefault(desc, 0);
            int request = value2.request;
            if (present0 || request != 0) {
               output.encodeIntElement(desc, 0, request);
            }

            boolean present1 = output.shouldEncodeElementDefault(desc, 1);
            int show = value2.show;
            if (present1 || show != 0) {
               output.encodeIntElement(desc, 1, show);
            }

            boolean present2 = output.shouldEncodeElementDefault(desc, 2);
            int click = value2.click;
            if (present2 || click != 0) {
               output.encodeIntElement(desc, 2, click);
            }

            boolean present3 = output.shouldEncodeElementDefault(desc, 3);
            int fail = value2.fail;
            if (present3 || fail != 0) {
               output.encodeIntElement(desc, 3, fail);
            }

            boolean present4 = output.shouldEncodeElementDefault(desc, 4);
            int materialRequest = value2.materialRequest;
            if (present4 || materialRequest != 0) {
               output.encodeIntElement(desc, 4, materialRequest);
            }

            boolean present5 = output.shouldEncodeElementDefault(desc, 5);
            int materialFail = value2.materialFail;
            if (present5 || materialFail != 0) {
               output.encodeIntElement(desc, 5, materialFail);
            }

            output.endStructure(desc);
         }

         @Override
         public final KSerializer<?>[] typeParametersSerializers() {
            // Records has no type parameters.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
         }

         static {
            // INSTANCE is assigned before the descriptor is built, because the descriptor takes
            // the serializer as an argument.
            RecordsSerializer serializer = new RecordsSerializer();
            INSTANCE = serializer;
            PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("com.lanlador.manager.cbidding.CBAdBehaviorDataSource.Records", serializer, 6);
            // The order of the addElement calls fixes indexes 0 to 5. Passing true marks each
            // element optional.
            desc.addElement("request", true);
            desc.addElement("show", true);
            desc.addElement("click", true);
            desc.addElement("fail", true);
            desc.addElement("materialRequest", true);
            desc.addElement("materialFail", true);
            descriptor = desc;
         }
      }
   }
}
