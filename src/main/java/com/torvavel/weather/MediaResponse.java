/*
 * Wraps the list of MediaData that makes up the news server's media channels, together with a
 * GeneratedSerializer that maps the JSON key items to entries. The descriptor declares that single
 * element as optional. Decoding starts from an empty list, so a payload without items yields an
 * empty list. Any element index other than 0 throws UnknownFieldException. Encoding always writes
 * the list.
 */
package com.torvavel.weather;

import java.util.ArrayList;
import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

/** The media channels of the news server: {"items": [MediaData, ...]}. */
public final class MediaResponse {
    public final List<MediaData> entries;

    public MediaResponse(List<MediaData> entries) {
        this.entries = entries;
    }

    public static final KSerializer<MediaResponse> SERIALIZER = new GeneratedSerializer<MediaResponse>() {
        // Elements are decoded with MediaData's serializer and collected into an ArrayList.
        final KSerializer<List<MediaData>> entriesSerializer = new ArrayListSerializer<>(MediaData.MediaDataSerializer.INSTANCE);
        // The final 1 is the element count, which must match the single addElement call below.
        final PluginGeneratedSerialDescriptor descriptor = new PluginGeneratedSerialDescriptor("com.weather.free.forecast.dailyweather.news.lib.network.data.MediaResponse", this, 1);

        {
            // true marks items as optional, so a payload without it keeps the empty default
            // instead of throwing MissingFieldException.
            descriptor.addElement("items", true);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            return new KSerializer[]{entriesSerializer};
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            // MediaResponse has no type parameters, so there are no parameter serializers to
            // supply.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public MediaResponse deserialize(Decoder decoder) {
            CompositeDecoder input = decoder.beginStructure(descriptor);
            List<MediaData> entries = new ArrayList<>();
            for (int index = input.decodeElementIndex(descriptor); index != CompositeDecoder.DECODE_DONE; index = input.decodeElementIndex(descriptor)) {
                if (index != 0) {
                    throw new UnknownFieldException(index);
                }
                entries = input.decodeSerializableElement(descriptor, 0, entriesSerializer, entries);
            }
            // endStructure must follow the loop so that the decoder consumes the end of the object
            // before the value is built.
            input.endStructure(descriptor);
            return new MediaResponse(entries);
        }

        @Override
        public void serialize(Encoder encoder, MediaResponse value) {
            CompositeEncoder output = encoder.beginStructure(descriptor);
            // The list is written even when empty, because the encoder is never asked whether to
            // skip default values.
            output.encodeSerializableElement(descriptor, 0, entriesSerializer, value.entries);
            output.endStructure(descriptor);
        }
    };
}
