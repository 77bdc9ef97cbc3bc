/*
 * Holds the channel list of a news server response together with a hand-written
 * kotlinx.serialization serializer for it. The descriptor declares one optional element, items.
 * Decoding loops over element indexes until DECODE_DONE and fills items through an
 * ArrayListSerializer of ChannelData. Encoding writes items back under that single element.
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

/** The news channels of the news server: {"items": [ChannelData, ...]}. */
public final class ChannelPage {
    public final List<ChannelData> items;

    public ChannelPage(List<ChannelData> items) {
        this.items = items;
    }

    public static final KSerializer<ChannelPage> SERIALIZER = new GeneratedSerializer<ChannelPage>() {
        final KSerializer<List<ChannelData>> itemsSerializer = (KSerializer) new ArrayListSerializer<>(ChannelData.Companion.serializer());
        // The element count of 1 passed here must match the single addElement call in the
        // initializer below.
        final PluginGeneratedSerialDescriptor descriptor = new PluginGeneratedSerialDescriptor("com.weather.free.forecast.dailyweather.news.lib.network.data.ChannelPage", this, 1);

        {
            // true marks items as optional, so input without the key decodes to the empty list
            // created in deserialize.
            descriptor.addElement("items", true);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            return new KSerializer[]{itemsSerializer};
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            // ChannelPage has no type parameters, so the shared empty array is returned.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public ChannelPage deserialize(Decoder decoder) {
            CompositeDecoder input = decoder.beginStructure(descriptor);
            List<ChannelData> items = new ArrayList<>();
            // Index 0 is the only known element, and any other index the decoder yields throws
            // UnknownFieldException.
            for (int index = input.decodeElementIndex(descriptor); index != CompositeDecoder.DECODE_DONE; index = input.decodeElementIndex(descriptor)) {
                if (index != 0) {
                    throw new UnknownFieldException(index);
                }
                // The list decoded so far is passed as the previous value, so on a repeated items
                // key the decoder decides whether it is kept or replaced.
                items = input.decodeSerializableElement(descriptor, 0, itemsSerializer, items);
            }
            input.endStructure(descriptor);
            return new ChannelPage(items);
        }

        @Override
        public void serialize(Encoder encoder, ChannelPage value) {
            CompositeEncoder output = encoder.beginStructure(descriptor);
            // items is encoded unconditionally, so an empty list is written out too.
            output.encodeSerializableElement(descriptor, 0, itemsSerializer, value.items);
            output.endStructure(descriptor);
        }
    };
}
