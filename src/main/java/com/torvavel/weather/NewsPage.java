/*
 * Holds one decoded page of news items, plus the kotlinx.serialization serializer that the
 * Companion returns. The serializer handles a single element, "items", as a list of NewsData
 * encoded through NewsData's own serializer.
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

/** One page of news from the news server: {"items": [NewsData, ...]}. */
public final class NewsPage {
    public static final Companion Companion = new Companion();
    public final List<NewsData> items;

    public NewsPage(List<NewsData> items) {
        this.items = items;
    }

    public static final class Companion {
        public final KSerializer<NewsPage> serializer() {
            return Serializer.INSTANCE;
        }
    }

    public static final class Serializer implements GeneratedSerializer<NewsPage> {
        public static final Serializer INSTANCE = new Serializer();
        /**
         * Wraps NewsData's serializer so that each list element is encoded and decoded with it.
         */
        public static final KSerializer<List<NewsData>> itemsSerializer = new ArrayListSerializer<>(NewsData.SerializerImpl.INSTANCE);
        public static final PluginGeneratedSerialDescriptor descriptor;

        static {
            // The 1 is the element count and must match the single addElement call below.
            PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("com.weather.free.forecast.dailyweather.news.lib.network.data.NewsPage", INSTANCE, 1);
            // true marks "items" as optional, so input without that key still decodes.
            desc.addElement("items", true);
            descriptor = desc;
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
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public NewsPage deserialize(Decoder decoder) {
            CompositeDecoder input = decoder.beginStructure(descriptor);
            // This empty list is the value kept when the input has no "items".
            List<NewsData> items = new ArrayList<>();
            // Reads element indexes until DECODE_DONE; 0 is the only index declared, and any other
            // throws UnknownFieldException.
            for (int index = input.decodeElementIndex(descriptor); index != CompositeDecoder.DECODE_DONE; index = input.decodeElementIndex(descriptor)) {
                if (index != 0) {
                    throw new UnknownFieldException(index);
                }
                // The current list is passed as the old value for the decoder to build on.
                items = input.decodeSerializableElement(descriptor, 0, itemsSerializer, items);
            }
            input.endStructure(descriptor);
            return new NewsPage(items);
        }

        @Override
        public void serialize(Encoder encoder, NewsPage value) {
            CompositeEncoder output = encoder.beginStructure(descriptor);
            // items is written on every call, even when the list is empty.
            output.encodeSerializableElement(descriptor, 0, itemsSerializer, value.items);
            output.endStructure(descriptor);
        }
    }
}
