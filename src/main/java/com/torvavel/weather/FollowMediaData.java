/*
 * A serializable record of a followed media channel and its source. The nested serializer
 * describes five optional elements under snake_case names. deserialize reads them in any order,
 * sets one bit per element in a mask, and passes the mask to the mask constructor, which puts an
 * empty string or zero in place of any element never read. serialize writes an element only when
 * it differs from that default or the encoder asks for defaults. Companion.serializer exposes the
 * single serializer instance.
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

@kotlinx.serialization.Serializable
public final class FollowMediaData {
    public static final Companion Companion = new Companion();

    public final String channelName;
    public final long channelId;
    public final String sourceName;
    public final long sourceId;
    public final String sourceIconUrl;

    /**
     * Each bit of mask says whether an element was present: 1 channelName, 2 channelId, 4
     * sourceName, 8 sourceId, 16 sourceIconUrl. A mask of 5 keeps channelName and sourceName and
     * leaves both ids at 0 and the icon URL empty. Values passed for unset bits are discarded.
     */
    public FollowMediaData(int mask, String channelName, long channelId, String sourceName, long sourceId, String sourceIconUrl) {
        if ((mask & 1) == 0) {
            this.channelName = "";
        } else {
            this.channelName = channelName;
        }
        if ((mask & 2) == 0) {
            this.channelId = 0L;
        } else {
            this.channelId = channelId;
        }
        if ((mask & 4) == 0) {
            this.sourceName = "";
        } else {
            this.sourceName = sourceName;
        }
        if ((mask & 8) == 0) {
            this.sourceId = 0L;
        } else {
            this.sourceId = sourceId;
        }
        if ((mask & 16) == 0) {
            this.sourceIconUrl = "";
        } else {
            this.sourceIconUrl = sourceIconUrl;
        }
    }

    @Override
    public final boolean equals(@androidx.annotation.Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FollowMediaData)) {
            return false;
        }
        FollowMediaData followMediaData = (FollowMediaData) obj;
        if (!Intrinsics.areEqual(this.channelName, followMediaData.channelName)) {
            return false;
        }
        if (this.channelId != followMediaData.channelId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.sourceName, followMediaData.sourceName)) {
            return false;
        }
        if (this.sourceId != followMediaData.sourceId) {
            return false;
        }
        return Intrinsics.areEqual(this.sourceIconUrl, followMediaData.sourceIconUrl);
    }

    /**
     * Combines the fields in declaration order with multiplier 31. Each long is folded into an int
     * by XORing its upper and lower 32 bits. For all-default data every string hash and id is 0,
     * so the result is 0.
     */
    public final int hashCode() {
        int hashCode = this.channelName.hashCode() * 31;
        long channelId = this.channelId;
        int combined = (this.sourceName.hashCode() + (hashCode + ((int) (channelId ^ (channelId >>> 32)))) * 31) * 31;
        long sourceId = this.sourceId;
        return this.sourceIconUrl.hashCode() + ((combined + ((int) (sourceId ^ (sourceId >>> 32)))) * 31);
    }

    /**
     * Produces FollowMediaData(channelName=..., channelId=..., sourceName=..., sourceId=...,
     * sourceIconUrl=...). The last value and the closing parenthesis are passed to
     * ObjectFactory.appendChar, whose result is returned.
     */
    public final String toString() {
        StringBuilder sb = new StringBuilder("FollowMediaData(channelName=");
        sb.append(this.channelName);
        sb.append(", channelId=");
        sb.append(this.channelId);
        sb.append(", sourceName=");
        sb.append(this.sourceName);
        sb.append(", sourceId=");
        sb.append(this.sourceId);
        sb.append(", sourceIconUrl=");
        return ObjectFactory.appendChar(sb, this.sourceIconUrl, ')');
    }

    /**
     * Uses the same defaults the mask constructor applies for a mask of 0.
     */
    public FollowMediaData() {
        this.channelName = "";
        this.channelId = 0L;
        this.sourceName = "";
        this.sourceId = 0L;
        this.sourceIconUrl = "";
    }

    @Deprecated
    public static final class FollowMediaDataSerializer implements GeneratedSerializer {
        public static final FollowMediaDataSerializer INSTANCE;
        public static final PluginGeneratedSerialDescriptor descriptor;

        static {
            FollowMediaDataSerializer followMediaDataSerializer = new FollowMediaDataSerializer();
            INSTANCE = followMediaDataSerializer;
            // The serial name here is the encoded type name, independent of this Java class name.
            // Each element is added with the optional flag true, which lets deserialize accept
            // input missing any of them. The order of the addElement calls fixes the indexes 0 to
            // 4 used throughout this serializer.
            PluginGeneratedSerialDescriptor tx = new PluginGeneratedSerialDescriptor("com.weather.free.forecast.dailyweather.news.lib.network.data.FollowMediaData", followMediaDataSerializer, 5);
            tx.addElement("channel_name", true);
            tx.addElement("channel_id", true);
            tx.addElement("source_name", true);
            tx.addElement("source_id", true);
            tx.addElement("source_icon_url", true);
            descriptor = tx;
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            KSerializer[] serializers = new KSerializer[5];
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            serializers[0] = stringSerializer;
            LongSerializer longSerializer = (LongSerializer) (serializers[1] = LongSerializer.INSTANCE);
            serializers[2] = stringSerializer;
            serializers[3] = longSerializer;
            serializers[4] = stringSerializer;
            return serializers;
        }

        @Override
        public final Object deserialize(Decoder valueReader) {
            PluginGeneratedSerialDescriptor tx = descriptor;
            CompositeDecoder decoder = valueReader.beginStructure(tx);
            boolean reading = true;
            int mask = 0;
            String channelName = null;
            String sourceIconUrl = null;
            long channelId = 0;
            long sourceId = 0;
            String sourceName = null;

            while (reading) {
                int index = decoder.decodeElementIndex(tx);
                if (index != -1) {
                    if (index != 0) {
                        if (index != 1) {
                            if (index != 2) {
                                if (index != 3) {
                                    if (index != 4) {
                                        throw new UnknownFieldException(index);
                                    }
                                    sourceIconUrl = decoder.decodeStringElement(tx, 4);
                                    mask |= 16;
                                } else {
                                    sourceId = decoder.decodeLongElement(tx, 3);
                                    mask |= 8;
                                }
                            } else {
                                sourceName = decoder.decodeStringElement(tx, 2);
                                mask |= 4;
                            }
                        } else {
                            channelId = decoder.decodeLongElement(tx, 1);
                            mask |= 2;
                        }
                    } else {
                        channelName = decoder.decodeStringElement(tx, 0);
                        mask |= 1;
                    }
                } else {
                    reading = false;
                }
            }
            decoder.endStructure(tx);
            return new FollowMediaData(mask, channelName, channelId, sourceName, sourceId, sourceIconUrl);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final void serialize(Encoder encoder, Object value) {
            FollowMediaData data = (FollowMediaData) value;

            PluginGeneratedSerialDescriptor tx = descriptor;
            CompositeEncoder output = encoder.beginStructure(tx);
            Companion companion = FollowMediaData.Companion;
            if (output.shouldEncodeElementDefault(tx, 0) || !Intrinsics.areEqual(data.channelName, "")) {
                output.encodeStringElement(tx, 0, data.channelName);
            }
            if (output.shouldEncodeElementDefault(tx, 1) || data.channelId != 0L) {
                output.encodeLongElement(tx, 1, data.channelId);
            }
            if (output.shouldEncodeElementDefault(tx, 2) || !Intrinsics.areEqual(data.sourceName, "")) {
                output.encodeStringElement(tx, 2, data.sourceName);
            }
            if (output.shouldEncodeElementDefault(tx, 3) || data.sourceId != 0L) {
                output.encodeLongElement(tx, 3, data.sourceId);
            }
            if (output.shouldEncodeElementDefault(tx, 4) || !Intrinsics.areEqual(data.sourceIconUrl, "")) {
                output.encodeStringElement(tx, 4, data.sourceIconUrl);
            }
            output.endStructure(tx);
        }

        @Override
        public final KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }

    public static final class Companion {
        /**
         * Entry point used with the kotlinx.serialization API; it returns the shared serializer
         * instance.
         */
        public final KSerializer<FollowMediaData> serializer() {
            return FollowMediaDataSerializer.INSTANCE;
        }
    }
}
