/*
 * Serializable data class describing a media channel and its list of FollowMediaData sources. The
 * nested MediaDataSerializer decodes each field and records a presence bit mask. It passes both to
 * the synthetic constructor, which fills absent optional fields with defaults and rejects input
 * that lacks sources. When encoding, optional fields equal to their defaults are left out unless
 * the format asks for defaults, while sources is always written. equals, hashCode and toString all
 * cover the six fields.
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

import java.util.List;

@kotlinx.serialization.Serializable
public final class MediaData {
    public static final Companion Companion = new Companion();
    /**
     * Only slot 5 holds a serializer, built lazily on first use, because sources is the only
     * element needing a list serializer. Slots 0 to 4 stay null and are never read.
     */
    public static final Lazy<KSerializer<Object>>[] serializers = new Lazy[]{null, null, null, null, null, LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> new ArrayListSerializer<>(FollowMediaData.FollowMediaDataSerializer.INSTANCE))};
    public final String channelName;
    public final long channelId;
    public final boolean localed;
    public final int recommended;
    public final int editable;
    public final List<FollowMediaData> sources;

    /**
     * Example: mask 33 (binary 100001) takes channelName from str and sources from list.
     * channelId, localed, recommended and editable then become 0, false, 0 and 0.
     */
    public MediaData(int i, String str, long j, boolean z, int i2, int i3, List list) {
        // Each bit of i marks a field that was present; sources (bit 5) is required.
        if (32 != (i & 32)) {
            // throwMissingFieldException reports the absent required field and throws; the throw
            // null after it only closes the branch for flow analysis.
            PluginExceptionsKt.throwMissingFieldException(i, 32, MediaDataSerializer.descriptor);
            throw null;
        }
        // An absent channel_name becomes the empty string, which is the same default that
        // serialize checks before leaving the field out.
        this.channelName = (i & 1) == 0 ? "" : str;
        if ((i & 2) == 0) {
            this.channelId = 0;
        } else {
            this.channelId = j;
        }
        if ((i & 4) == 0) {
            this.localed = false;
        } else {
            this.localed = z;
        }
        if ((i & 8) == 0) {
            this.recommended = 0;
        } else {
            this.recommended = i2;
        }
        if ((i & 16) == 0) {
            this.editable = 0;
        } else {
            this.editable = i3;
        }
        // sources has no default because the check above already required bit 5.
        this.sources = list;
    }

    public static final class Companion {
        /**
         * Returns the shared MediaDataSerializer instance used for both decoding and encoding.
         */
        public final KSerializer<MediaData> serializer() {
            return MediaDataSerializer.INSTANCE;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MediaData)) {
            return false;
        }
        MediaData mediaData = (MediaData) obj;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.channelName, mediaData.channelName)) {
            return false;
        }
        if (this.channelId != mediaData.channelId) {
            return false;
        }
        if (this.localed != mediaData.localed) {
            return false;
        }
        if (this.recommended != mediaData.recommended) {
            return false;
        }
        if (this.editable != mediaData.editable) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.sources, mediaData.sources)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hashCode = this.channelName.hashCode();
        long j = this.channelId;
        // Folds the fields in declaration order with multiplier 31. The long becomes an int by XOR
        // of its two halves, and the boolean becomes 1231 or 1237, matching Long.hashCode and
        // Boolean.hashCode.
        return (((((((((hashCode * 31) + ((int) (j ^ (j >>> 32)))) * 31) + (this.localed ? 1231 : 1237)) * 31) + this.recommended) * 31) + this.editable) * 31) + this.sources.hashCode();
    }

    @Override
    public final String toString() {
        return "MediaData(channelName=" + this.channelName + ", channelId=" + this.channelId + ", localed=" + this.localed + ", recommended=" + this.recommended + ", editable=" + this.editable + ", sources=" + this.sources + ")";
    }

    @Deprecated
    public static final class MediaDataSerializer implements GeneratedSerializer {
        public static final MediaDataSerializer INSTANCE = new MediaDataSerializer();
        public static final PluginGeneratedSerialDescriptor descriptor;

        static {
            // Registers the six elements in constructor order, and the boolean marks each as
            // optional, so only sources is required. Element index n corresponds to mask bit 1 <<
            // n in deserialize and in the constructor.
            PluginGeneratedSerialDescriptor tx = new PluginGeneratedSerialDescriptor("com.weather.free.forecast.dailyweather.news.lib.network.data.MediaData", INSTANCE, 6);
            tx.addElement("channel_name", true);
            tx.addElement("channel_id", true);
            tx.addElement("localed", true);
            tx.addElement("recommended", true);
            tx.addElement("editable", true);
            tx.addElement("sources", false);
            descriptor = tx;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            // The array order must follow the descriptor's element indices; index 5 reuses the
            // lazily built list serializer.
            return new KSerializer[]{StringSerializer.INSTANCE, LongSerializer.INSTANCE, BooleanSerializer.INSTANCE, IntSerializer.INSTANCE, IntSerializer.INSTANCE, MediaData.serializers[5].getValue()};
        }

        @Override
        public final Object deserialize(Decoder reader) {
            PluginGeneratedSerialDescriptor tx = descriptor;
            CompositeDecoder structure = reader.beginStructure(tx);
            // i is the presence mask. i3 holds recommended and i2 holds editable, which is why the
            // constructor call below passes i3 before i2.
            Lazy<KSerializer<Object>>[] providers = MediaData.serializers;
            int i = 0;
            int i2 = 0;
            String str = null;
            List list = null;
            long j = 0;
            int i3 = 0;
            boolean z = false;
            boolean z2 = true;
            while (z2) {
                // Loops until decodeElementIndex returns -1, meaning the structure is done; any
                // index outside 0 to 5 throws UnknownFieldException.
                int index = structure.decodeElementIndex(tx);
                switch (index) {
                    case -1:
                        z2 = false;
                        break;
                    case 0:
                        str = structure.decodeStringElement(tx, 0);
                        i |= 1;
                        break;
                    case 1:
                        j = structure.decodeLongElement(tx, 1);
                        i |= 2;
                        break;
                    case 2:
                        z = structure.decodeBooleanElement(tx, 2);
                        i |= 4;
                        break;
                    case 3:
                        i3 = structure.decodeIntElement(tx, 3);
                        i |= 8;
                        break;
                    case 4:
                        i2 = structure.decodeIntElement(tx, 4);
                        i |= 16;
                        break;
                    case 5:
                        list = (List) structure.decodeSerializableElement(tx, 5, providers[5].getValue(), list);
                        i |= 32;
                        break;
                    default:
                        throw new UnknownFieldException(index);
                }
            }
            structure.endStructure(tx);
            // The missing-field check runs inside the constructor, so input without sources fails
            // at this call.
            return new MediaData(i, str, j, z, i3, i2, list);
        }

        @Override
        public final KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public final void serialize(Encoder writer, Object obj) {
            MediaData mediaData = (MediaData) obj;
            PluginGeneratedSerialDescriptor tx = descriptor;
            CompositeEncoder sink = writer.beginStructure(tx);
            Companion companion = MediaData.Companion;
            // Each optional field is written only if the format requests defaults or the value
            // differs from the constructor default. For example, channelId 0 with defaults off is
            // omitted and decodes back to 0.
            if (sink.shouldEncodeElementDefault(tx, 0) || !kotlin.jvm.internal.Intrinsics.areEqual(mediaData.channelName, "")) {
                sink.encodeStringElement(tx, 0, mediaData.channelName);
            }
            if (sink.shouldEncodeElementDefault(tx, 1) || mediaData.channelId != 0) {
                sink.encodeLongElement(tx, 1, mediaData.channelId);
            }
            if (sink.shouldEncodeElementDefault(tx, 2) || mediaData.localed) {
                sink.encodeBooleanElement(tx, 2, mediaData.localed);
            }
            if (sink.shouldEncodeElementDefault(tx, 3) || mediaData.recommended != 0) {
                sink.encodeIntElement(tx, 3, mediaData.recommended);
            }
            if (sink.shouldEncodeElementDefault(tx, 4) || mediaData.editable != 0) {
                sink.encodeIntElement(tx, 4, mediaData.editable);
            }
            // Written every time because sources is the one required element.
            sink.encodeSerializableElement(tx, 5, MediaData.serializers[5].getValue(), mediaData.sources);
            sink.endStructure(tx);
        }
    }
}
