/*
 * Wraps a single list of FollowMediaData and carries the kotlinx.serialization machinery that
 * reads and writes it as a structure with one required field, items. The nested serializer decodes
 * elements by index, records which fields arrived in a bit mask, and hands that mask to the
 * constructor, which rejects input lacking items. The list serializer is built lazily once and
 * shared by decoding, encoding and childSerializers. Equality, hashing and toString go only
 * through items.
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
import java.util.List;

@kotlinx.serialization.Serializable
public final class FollowMediasData {
	public static final Lazy<KSerializer<Object>>[] $childSerializers;
	public static final FollowMediasData.Companion Companion;
	public final List<FollowMediaData> items;

	static {
		// PUBLICATION mode lets concurrent first calls each build an ArrayListSerializer, but only
		// one result is kept and returned afterwards.
		$childSerializers = new Lazy[]{LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> new ArrayListSerializer<>(FollowMediaData.FollowMediaDataSerializer.INSTANCE))};
		Companion = new FollowMediasData.Companion();
	}

	public FollowMediasData(int seenFields, List items) {
		// Bit 0 of seenFields stands for items; with it clear, for example mask 0 from an empty
		// structure, the missing-field exception is thrown.
		if ((seenFields & 1) == 1) {
			this.items = items;
		} else {
			PluginExceptionsKt.throwMissingFieldException(seenFields, 1, FollowMediasData.FollowMediasDataSerializer.descriptor);
			throw null;
		}
	}

	@Override
	public final boolean equals(Object other) {
		if (this == other) {
			return true;
		}
		if (!(other instanceof FollowMediasData)) {
			return false;
		}
		return Intrinsics.areEqual(this.items, ((FollowMediasData)other).items);
	}

	@Override
	public final int hashCode() {
		return this.items.hashCode();
	}

	@Override
	public final String toString() {
		return "FollowMediasData(items=" + this.items + ")";
	}

	@Deprecated
	public static final class FollowMediasDataSerializer implements GeneratedSerializer {
		public static final FollowMediasData.FollowMediasDataSerializer INSTANCE;
		public static final PluginGeneratedSerialDescriptor descriptor;

		static {
			FollowMediasData.FollowMediasDataSerializer serializer = new FollowMediasData.FollowMediasDataSerializer();
			INSTANCE = serializer;
			// One element, items, marked as not optional.
			PluginGeneratedSerialDescriptor classDescriptor = new PluginGeneratedSerialDescriptor("com.weather.free.forecast.dailyweather.news.lib.network.data.FollowMediasData", serializer, 1);
			classDescriptor.addElement("items", false);
			descriptor = classDescriptor;
		}

		@Override
		public final KSerializer<?>[] childSerializers() {
			return new KSerializer[]{(KSerializer)FollowMediasData.$childSerializers[0].getValue()};
		}

		@Override
		public final Object deserialize(Decoder decoder) {
			PluginGeneratedSerialDescriptor desc = descriptor;
			CompositeDecoder reader = decoder.beginStructure(desc);
			Lazy<KSerializer<Object>>[] serializers = FollowMediasData.$childSerializers;
			List items = null;
			int decoding = 1;
			int seenFields = 0;

			while (decoding != 0) {
				// -1 ends the structure; any index other than 0 is an unknown field and aborts
				// decoding.
				int index = reader.decodeElementIndex(desc);
				if (index != -1) {
					if (index != 0) {
						throw new UnknownFieldException(index);
					}

					// The earlier items value is passed along in case the element appears more
					// than once.
					items = (List)reader.decodeSerializableElement(desc, 0, serializers[0].getValue(), items);
					seenFields = 1;
				} else {
					decoding = 0;
				}
			}

			reader.endStructure(desc);
			// Whether items is present is checked in the constructor from the mask.
			return new FollowMediasData(seenFields, items);
		}

		@Override
		public final SerialDescriptor getDescriptor() {
			return descriptor;
		}

		@Override
		public final void serialize(Encoder encoder, Object value) {
			FollowMediasData data = (FollowMediasData)value;
			PluginGeneratedSerialDescriptor desc = descriptor;
			CompositeEncoder sink = encoder.beginStructure(desc);
			// Writes items at index 0 with the same lazily built list serializer used for
			// decoding.
			sink.encodeSerializableElement(desc, 0, FollowMediasData.$childSerializers[0].getValue(), data.items);
			sink.endStructure(desc);
		}

		@Override
		public final KSerializer<?>[] typeParametersSerializers() {
			return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
		}
	}

	public static final class Companion {
		public final KSerializer<FollowMediasData> serializer() {
			return FollowMediasData.FollowMediasDataSerializer.INSTANCE;
		}
	}
}
