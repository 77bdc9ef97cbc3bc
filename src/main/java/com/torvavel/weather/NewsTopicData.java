/*
 * Immutable link between a news item and a topic (news id, topic id, topic name and an int type)
 * that can be stored through java.io.Serializable and encoded through kotlinx.serialization.
 * Serializer.deserialize reads elements by index in whatever order the decoder yields them,
 * records each field seen as one bit of a mask, and passes the mask to the constructor, which
 * refuses to build the object unless all four bits are set. serialize writes the four fields in
 * index order, and Companion.serializer returns the single Serializer instance.
 */
package com.torvavel.weather;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;
import java.io.Serializable;

@kotlinx.serialization.Serializable
public final class NewsTopicData implements Serializable {
    public static final Companion Companion = new Companion();
    public final long newsId;
    public final long topicId;
    public final String topicName;
    public final int type;

    /**
     * Parameter order (mask, type, newsId, topicId, topicName) differs from field order; the mask
     * holds bit 1 for newsId, 2 for topicId, 4 for topicName and 8 for type, matching the element
     * indices in Serializer.
     */
    public NewsTopicData(int seenMask, int type, long newsId, long topicId, String topicName) {
        // All four properties are required
        if (15 != (seenMask & 0xf)) {
            // Only the low four bits count because of the & 0xf. Example: mask 11 (binary 1011)
            // lacks bit 4, topicName, so 11 != 15 and throwMissingFieldException gets the mask,
            // the required 15 and the descriptor.
            PluginExceptionsKt.throwMissingFieldException(seenMask, 15, Serializer.descriptor);
            throw null;
        }
        this.newsId = newsId;
        this.topicId = topicId;
        this.topicName = topicName;
        this.type = type;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("NewsTopicData(newsId=");
        sb.append(this.newsId);
        sb.append(", topicId=");
        sb.append(this.topicId);
        sb.append(", topicName=");
        sb.append(this.topicName);
        sb.append(", type=");
        return ToStringHelper.finish(sb, this.type, ')');
    }

    @Override
    public int hashCode() {
        // Folds newsId, topicId and topicName with factor 31, then adds type. Example: newsId 1,
        // topicId 2, topicName "a" (hash 97), type 3: (1*31+2)*31 = 1023, (1023+97)*31 = 34720,
        // plus 3 gives 34723. topicName must be non-null here.
        int hashCode = (this.topicName.hashCode() + ((Long.hashCode(this.newsId) * 31) + Long.hashCode(this.topicId)) * 31) * 31;
        return hashCode + this.type;
    }

    @Override
    public boolean equals(Object obj) {
        boolean z = true;
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NewsTopicData)) {
            return false;
        }
        NewsTopicData newsTopicData = (NewsTopicData) obj;
        // Fields are compared in declaration order and the first mismatch returns false; only a
        // differing type reaches the z flag.
        if (this.newsId != newsTopicData.newsId) {
            return false;
        }
        if (this.topicId != newsTopicData.topicId) {
            return false;
        }
        // topicName is compared through Intrinsics.oCUgn, while the other three fields use primitive
        // comparison.
        if (!Intrinsics.areEqual(this.topicName, newsTopicData.topicName)) {
            return false;
        }
        if (this.type != newsTopicData.type) {
            z = false;
        }
        return z;
    }

    public static final class Companion {
        public final KSerializer<NewsTopicData> serializer() {
            return Serializer.INSTANCE;
        }
    }

    @TypeMarker2
    public static final class Serializer implements GeneratedSerializer<NewsTopicData> {
        public static final Serializer INSTANCE = new Serializer();
        public static final PluginGeneratedSerialDescriptor descriptor;

        static {
            // Element order fixes indices 0 newsId, 1 topicId, 2 topicName, 3 type, which
            // deserialize, serialize, childSerializers and the constructor's mask bits all rely
            // on; false marks each element as not optional.
            PluginGeneratedSerialDescriptor serialDescriptorImpl = new PluginGeneratedSerialDescriptor("com.weather.free.forecast.dailyweather.news.lib.network.data.NewsTopicData", INSTANCE, 4);
            serialDescriptorImpl.addElement("newsId", false);
            serialDescriptorImpl.addElement("topicId", false);
            serialDescriptorImpl.addElement("topicName", false);
            serialDescriptorImpl.addElement("type", false);
            descriptor = serialDescriptorImpl;
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // Order must match the descriptor indices: two longs, a string, an int.
            LongSerializer longSerializer = LongSerializer.INSTANCE;
            return new KSerializer[]{longSerializer, longSerializer, StringSerializer.INSTANCE, IntSerializer.INSTANCE};
        }

        @Override
        public NewsTopicData deserialize(Decoder decoder) {
            PluginGeneratedSerialDescriptor serialDescriptorImpl = descriptor;
            CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptorImpl);
            // Locals start at 0 or null; the mask, not these values, tells whether a field was
            // actually read.
            long newsId = 0;
            String topicName = null;
            int type = 0;
            long topicId = 0;
            int seenMask = 0;
            boolean reading = true;
            // Read elements until the decoder reports the end of the structure (-1)
            while (reading) {
                // A duplicate index overwrites the earlier value and leaves the already-set mask
                // bit unchanged; any index above 3 throws UnknownFieldException.
                int index = beginStructure.decodeElementIndex(serialDescriptorImpl);
                if (index != -1) {
                    if (index != 0) {
                        if (index == 1) {
                            topicId = beginStructure.decodeLongElement(serialDescriptorImpl, 1);
                            seenMask |= 2;
                        } else if (index == 2) {
                            topicName = beginStructure.decodeStringElement(serialDescriptorImpl, 2);
                            seenMask |= 4;
                        } else if (index == 3) {
                            type = beginStructure.decodeIntElement(serialDescriptorImpl, 3);
                            seenMask |= 8;
                        } else {
                            throw new UnknownFieldException(index);
                        }
                    } else {
                        newsId = beginStructure.decodeLongElement(serialDescriptorImpl, 0);
                        seenMask |= 1;
                    }
                } else {
                    reading = false;
                }
            }
            // The required-field check runs in the constructor after endStructure, so input
            // lacking type (mask 7) fails there rather than inside the loop.
            beginStructure.endStructure(serialDescriptorImpl);
            return new NewsTopicData(seenMask, type, newsId, topicId, topicName);
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public void serialize(Encoder encoder, NewsTopicData value) {
            NewsTopicData newsTopicData = (NewsTopicData) value;
            PluginGeneratedSerialDescriptor serialDescriptorImpl = descriptor;
            CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptorImpl);
            // Every field is written unconditionally in index order, so the output always carries
            // all four required elements.
            beginStructure.encodeLongElement(serialDescriptorImpl, 0, newsTopicData.newsId);
            beginStructure.encodeLongElement(serialDescriptorImpl, 1, newsTopicData.topicId);
            beginStructure.encodeStringElement(serialDescriptorImpl, 2, newsTopicData.topicName);
            beginStructure.encodeIntElement(serialDescriptorImpl, 3, newsTopicData.type);
            beginStructure.endStructure(serialDescriptorImpl);
        }
    }
}
