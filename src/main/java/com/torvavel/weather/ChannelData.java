/*
 * Holds one channel record and its kotlinx.serialization serializer. The record is immutable: its
 * six public final fields are set once by a constructor. Decoding goes through
 * ChannelDataSerializer.deserialize, which records in a bitmask which fields were present, then
 * calls the mask-taking constructor so that absent fields get their defaults. Encoding leaves out
 * fields that still hold their default unless the output format asks for defaults. equals,
 * hashCode and toString all cover the same six fields, so two records that compare equal also hash
 * equal.
 */
package com.torvavel.weather;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

import kotlin.jvm.internal.Intrinsics;

/**
 * Every element is registered as optional in the descriptor, so a payload may omit any field and
 * still decode.
 */
@kotlinx.serialization.Serializable
public final class ChannelData {
    public final String channelName;
    public final long channelId;
    public final boolean localed;
    public final int recommended;
    public final int editable;
    public final int sortNumber;
    /**
     * Gives callers the shared serializer through Companion.serializer(), the same single instance
     * that the static block builds.
     */
    public static final ChannelDataCompanion Companion = new ChannelDataCompanion();

    @Override
    public final boolean equals(Object obj) {
        // Field-by-field comparison; channelName goes through Intrinsics.areEqual, so a null name
        // on both sides still counts as equal.
        if (this == obj) return true;
        if (!(obj instanceof ChannelData)) return false;
        ChannelData other = (ChannelData) obj;
        if (!Intrinsics.areEqual(this.channelName, other.channelName)) return false;
        if (this.channelId != other.channelId) return false;
        if (this.localed != other.localed) return false;
        if (this.recommended != other.recommended) return false;
        if (this.editable != other.editable) return false;
        return this.sortNumber == other.sortNumber;
    }

    @Override
    public final int hashCode() {
        // Standard 31-multiplier hash over the six fields; channelName is dereferenced here, so a
        // record built with a null name throws when hashed.
        int result = this.channelName.hashCode() * 31;
        long currentChannelId = this.channelId;
        // The long is folded to an int as high half XOR low half, and the boolean maps to 1231 or
        // 1237, matching Long.hashCode and Boolean.hashCode.
        result = ((result + ((int) (currentChannelId ^ (currentChannelId >>> 32)))) * 31) + (this.localed ? 1231 : 1237);
        return ((((result * 31) + this.recommended) * 31) + this.editable) * 31 + this.sortNumber;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ChannelData(channelName=");
        sb.append(this.channelName);
        sb.append(", channelId=");
        sb.append(this.channelId);
        sb.append(", localed=");
        sb.append(this.localed);
        sb.append(", recommended=");
        sb.append(this.recommended);
        sb.append(", editable=");
        sb.append(this.editable);
        sb.append(", sortNumber=");
        // ToStringHelper.finish appends the last value and the closing parenthesis, giving
        // "ChannelData(channelName=..., sortNumber=N)".
        return ToStringHelper.finish(sb, this.sortNumber, ')');
    }

    public ChannelData() {
        // The defaults here ("", 0, false, 0, 0, 0) are the same values the mask constructor and
        // serialize treat as defaults; keep all three in step.
        this("", 0L, false, 0, 0, 0);
    }

    public ChannelData(String channelName, long channelId, boolean localed, int recommended, int editable, int sortNumber) {
        this.channelName = channelName;
        this.channelId = channelId;
        this.localed = localed;
        this.recommended = recommended;
        this.editable = editable;
        this.sortNumber = sortNumber;
    }

    // Fields whose bit is not set in "seen" fall back to their defaults.
    public ChannelData(int seen, String channelName, long channelId, boolean localed, int recommended, int editable, int sortNumber) {
        // The name falls back to "" whenever bit 0 is clear, so a decoded record never holds a
        // null name even though deserialize starts the name as null.
        this.channelName = (seen & 1) == 0 ? "" : channelName;
        this.channelId = (seen & 2) == 0 ? 0L : channelId;
        this.localed = (seen & 4) == 0 ? false : localed;
        this.recommended = (seen & 8) == 0 ? 0 : recommended;
        this.editable = (seen & 16) == 0 ? 0 : editable;
        this.sortNumber = (seen & 32) == 0 ? 0 : sortNumber;
    }

    /**
     * Holder of the static serializer() accessor.
     */
    public static final class ChannelDataCompanion {
        public final KSerializer<ChannelData> serializer() {
            return ChannelDataSerializer.serializerInstance;
        }
    }

    @Deprecated
    public static final class ChannelDataSerializer implements GeneratedSerializer {
        public static final ChannelDataSerializer serializerInstance;
        public static final PluginGeneratedSerialDescriptor descriptor;

        @Override
        public final KSerializer<?>[] typeParametersSerializers() {
            // The type has no type parameters, so the array of parameter serializers is empty.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public final Object deserialize(Decoder valueReader) {
            // The same descriptor must be passed to every decoder call and to endStructure.
            PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder beginStructure = valueReader.beginStructure(serialDescriptor);
            // Each decoded index sets one bit: 1 name, 2 id, 4 localed, 8 recommended, 16
            // editable, 32 sortNumber. For input holding only channel_name and sort_number, seen
            // ends as 1 | 32 = 33, and the other four fields take their defaults.
            int seen = 0;
            long channelId = 0;
            String channelName = null;
            boolean localed = false;
            int recommended = 0;
            int editable = 0;
            int sortNumber = 0;
            boolean reading = true;
            while (reading) {
                // The decoder returns element indices in whatever order the input holds them; a
                // field that appears twice is simply overwritten by its later value.
                int index = beginStructure.decodeElementIndex(serialDescriptor);
                switch (index) {
                    // -1 marks the end of the structure and stops the loop.
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        channelName = beginStructure.decodeStringElement(serialDescriptor, 0);
                        seen |= 1;
                        break;
                    case 1:
                        channelId = beginStructure.decodeLongElement(serialDescriptor, 1);
                        seen |= 2;
                        break;
                    case 2:
                        localed = beginStructure.decodeBooleanElement(serialDescriptor, 2);
                        seen |= 4;
                        break;
                    case 3:
                        recommended = beginStructure.decodeIntElement(serialDescriptor, 3);
                        seen |= 8;
                        break;
                    case 4:
                        editable = beginStructure.decodeIntElement(serialDescriptor, 4);
                        seen |= 16;
                        break;
                    case 5:
                        sortNumber = beginStructure.decodeIntElement(serialDescriptor, 5);
                        seen |= 32;
                        break;
                    default:
                        // An index outside 0..5 aborts decoding with UnknownFieldException.
                        throw new UnknownFieldException(index);
                }
            }
            // endStructure has to run after the loop and before the record is built so the decoder
            // can finish consuming the structure.
            beginStructure.endStructure(serialDescriptor);
            // Passes the collected mask so that absent fields fall back to defaults and not to
            // these local starting values.
            return new ChannelData(seen, channelName, channelId, localed, recommended, editable, sortNumber);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final void serialize(Encoder encoder, Object obj) {
            ChannelData channelData = (ChannelData) obj;
            PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
            // A field is written when the format wants defaults or when it differs from its
            // default. A record with channelId 0 and localed false therefore writes neither field
            // unless the format asks for defaults.
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 0) || !Intrinsics.areEqual(channelData.channelName, "")) {
                beginStructure.encodeStringElement(serialDescriptor, 0, channelData.channelName);
            }
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 1) || channelData.channelId != 0) {
                beginStructure.encodeLongElement(serialDescriptor, 1, channelData.channelId);
            }
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 2) || channelData.localed) {
                beginStructure.encodeBooleanElement(serialDescriptor, 2, channelData.localed);
            }
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 3) || channelData.recommended != 0) {
                beginStructure.encodeIntElement(serialDescriptor, 3, channelData.recommended);
            }
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 4) || channelData.editable != 0) {
                beginStructure.encodeIntElement(serialDescriptor, 4, channelData.editable);
            }
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 5) || channelData.sortNumber != 0) {
                beginStructure.encodeIntElement(serialDescriptor, 5, channelData.sortNumber);
            }
            beginStructure.endStructure(serialDescriptor);
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            // Element serializers in index order: String, Long, Boolean, then Int for the last
            // three fields.
            return new KSerializer[]{StringSerializer.INSTANCE, LongSerializer.INSTANCE, BooleanSerializer.INSTANCE, IntSerializer.INSTANCE, IntSerializer.INSTANCE, IntSerializer.INSTANCE};
        }

        static {
            ChannelDataSerializer channelDataSerializer = new ChannelDataSerializer();
            serializerInstance = channelDataSerializer;
            // The serial name given here identifies the type in the descriptor, and 6 is the
            // number of elements added below.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.weather.free.forecast.dailyweather.news.lib.network.data.ChannelData", channelDataSerializer, 6);
            // Element names are the snake_case keys used on the wire. Their order fixes the
            // indices 0 to 5 that deserialize and serialize switch on.
            serialDescriptor.addElement("channel_name", true);
            serialDescriptor.addElement("channel_id", true);
            serialDescriptor.addElement("localed", true);
            serialDescriptor.addElement("recommended", true);
            serialDescriptor.addElement("editable", true);
            serialDescriptor.addElement("sort_number", true);
            descriptor = serialDescriptor;
        }
    }
}
