/*
 * A serializable pair of counts, comment and like, with a serializer built on a field descriptor.
 * The three-int constructor takes a presence mask from deserialization. Bit 1 means comment was
 * read and bit 2 means like was read; a clear bit leaves that field at 0. The serializer writes a
 * field when the sink asks for it or when its value is non-zero. It reads indexed fields until it
 * reaches index -1.
 */
package com.torvavel.weather;

import java.io.Serializable;

@SerializableModel
public final class MessageData implements Serializable {
    public static final Companion Companion = new Companion();
    public final int comment;
    public final int like;


    /**
     * The first argument is a bit mask; for example, (2, 7, 5) gives comment 0 and like 5, because
     * only bit 2 is set.
     */
    public MessageData(int i, int i2, int i3) {
        if ((i & 1) == 0) {
            this.comment = 0;
        } else {
            this.comment = i2;
        }
        if ((i & 2) == 0) {
            this.like = 0;
        } else {
            this.like = i3;
        }
    }

    public MessageData() {
        this.comment = 0;
        this.like = 0;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof MessageData)) {
            return false;
        }
        MessageData messageData = (MessageData) object;
        return this.comment == messageData.comment && this.like == messageData.like;
    }

    @Override
    public final int hashCode() {
        // For example, comment 2 and like 3 give 2 * 31 + 3 = 65.
        return (this.comment * 31) + this.like;
    }

    @Override
    public final String toString() {
        // Produces text such as "MessageData(comment=2, like=3)".
        return StringBuilderUtils.appendAndBuild(
                new StringBuilder("MessageData(comment=").append(this.comment).append(", like="), this.like, ')');
    }

    @SerializerMarker
    public static final class MessageDataSerializer implements ParameterizedSerializer {
        public static final MessageDataSerializer INSTANCE = new MessageDataSerializer();
        public static final GeneratedDescriptor descriptor;

        static {
            // Element indices 0 and 1, used by serialize and deserialize, follow the order in
            // which comment and like are added here.
            GeneratedDescriptor serialDescriptorImpl = new GeneratedDescriptor("com.weather.free.forecast.dailyweather.news.lib.network.data.MessageData", INSTANCE, 2);
            serialDescriptorImpl.addElement("comment", true);
            serialDescriptorImpl.addElement("like", true);
            descriptor = serialDescriptorImpl;
        }

        @Override
        public final ValueSource2<?>[] typeParametersSerializers() {
            return Interpolators.EMPTY_SERIALIZERS;
        }

        @Override
        public final DataDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final void serialize(Refreshable4 refreshable4, Object obj) {
            MessageData messageData = (MessageData) obj;
            GeneratedDescriptor serialDescriptorImpl = descriptor;
            ValueSink sink = refreshable4.beginWrite(serialDescriptorImpl);
            Companion companion = MessageData.Companion;
            // Each field is written when the sink says it should be or when it differs from the
            // default 0; otherwise a zero count is left out.
            if (sink.shouldWrite(serialDescriptorImpl, 0) || messageData.comment != 0) {
                sink.writeInt(0, messageData.comment, serialDescriptorImpl);
            }
            if (sink.shouldWrite(serialDescriptorImpl, 1) || messageData.like != 0) {
                sink.writeInt(1, messageData.like, serialDescriptorImpl);
            }
            sink.finish(serialDescriptorImpl);
        }

        @Override
        public final Object deserialize(ValueReader valueReader) {
            GeneratedDescriptor serialDescriptorImpl = descriptor;
            StructureReader decoder = valueReader.resolveValue(serialDescriptorImpl);
            boolean reading = true;
            int mask = 0;
            int comment = 0;
            int like = 0;
            while (reading) {
                // -1 ends the structure, and any index other than 0 or 1 throws
                // UnknownIndexException.
                int index = decoder.nextIndex(serialDescriptorImpl);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    comment = decoder.readInt(serialDescriptorImpl, 0);
                    mask |= 1;
                } else if (index == 1) {
                    like = decoder.readInt(serialDescriptorImpl, 1);
                    mask |= 2;
                } else {
                    throw new UnknownIndexException(index);
                }
            }
            decoder.finish(serialDescriptorImpl);
            // A field missing from the input keeps its bit clear and ends as 0; input with only
            // like=4 gives mask 2 and MessageData(comment=0, like=4).
            return new MessageData(mask, comment, like);
        }

        @Override
        public final ValueSource2<?>[] childSerializers() {
            // The order matches the element indices: comment first, then like.
            return new ValueSource2[]{IntSerializer.INSTANCE, IntSerializer.INSTANCE};
        }
    }

    public static final class Companion {
        /**
         * Always returns the single shared serializer instance.
         */
        public final ValueSource2<MessageData> serializer() {
            return MessageDataSerializer.INSTANCE;
        }
    }
}
