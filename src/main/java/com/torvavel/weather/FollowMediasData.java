package com.torvavel.weather;

import kotlin.jvm.internal.Intrinsics;
import java.util.List;

@SerializableClass
public final class FollowMediasData {
	public static final Lazy<DataSerializer<Object>>[] $childSerializers;
	public static final FollowMediasData.Companion Companion;
	public final List<FollowMediaItem> items;

	static {
		// The items serializer is built lazily, only when first needed.
		$childSerializers = new Lazy[]{LazyFactory.create(LazyMode.PUBLICATION, new SerializerInitializer(0))};
		Companion = new FollowMediasData.Companion();
	}

	public FollowMediasData(int seenFields, List items) {
		// Bit 0 of seenFields records that items was decoded. items has no default, so a missing
		// bit always ends in the missing-fields error.
		if ((seenFields & 1) == 1) {
			this.items = items;
		} else {
			WeatherUtils2.throwMissingFields(seenFields, 1, FollowMediasData.FollowMediasDataSerializer.descriptor);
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

	@SerializerMarker
	public static final class FollowMediasDataSerializer implements ParameterizedSerializer {
		public static final FollowMediasData.FollowMediasDataSerializer INSTANCE;
		public static final ClassDescriptor descriptor;

		static {
			FollowMediasData.FollowMediasDataSerializer serializer = new FollowMediasData.FollowMediasDataSerializer();
			INSTANCE = serializer;
			ClassDescriptor classDescriptor = new ClassDescriptor("com.weather.free.forecast.dailyweather.news.lib.network.data.FollowMediasData", serializer, 1);
			// The false flag declares items as required.
			classDescriptor.addElement("items", false);
			descriptor = classDescriptor;
		}

		@Override
		public final DataSerializer<?>[] childSerializers() {
			return new DataSerializer[]{(DataSerializer)FollowMediasData.$childSerializers[0].getValue()};
		}

		@Override
		public final Object deserialize(ValueReader decoder) {
			ClassDescriptor desc = descriptor;
			CompositeReader reader = decoder.resolveValue(desc);
			Lazy<DataSerializer<Object>>[] serializers = FollowMediasData.$childSerializers;
			List items = null;
			int decoding = 1;
			int seenFields = 0;

			while (decoding != 0) {
				// Returns -1 when no elements remain. Any index other than 0 is rejected, because
				// items is the only element.
				int index = reader.decodeElementIndex(desc);
				if (index != -1) {
					if (index != 0) {
						throw new UnknownIndexException(index);
					}

					// The previously decoded value is passed in, so a repeated items key is
					// decoded against it.
					items = (List)reader.decodeSerializableElement(desc, 0, serializers[0].getValue(), items);
					seenFields = 1;
				} else {
					decoding = 0;
				}
			}

			// The structure is closed before construction. The missing-field check runs after
			// reading ends, for example when seenFields is still 0.
			reader.endStructure(desc);
			return new FollowMediasData(seenFields, items);
		}

		@Override
		public final ElementSchema getDescriptor() {
			return descriptor;
		}

		@Override
		public final void serialize(ValueWriter encoder, Object value) {
			FollowMediasData data = (FollowMediasData)value;
			ClassDescriptor desc = descriptor;
			ValueSink sink = encoder.beginStructure(desc);
			sink.writeTracked(desc, 0, FollowMediasData.$childSerializers[0].getValue(), data.items);
			sink.finish(desc);
		}

		@Override
		public final DataSerializer<?>[] typeParametersSerializers() {
			// The class has no type parameters.
			return CacheState.emptySerializers;
		}
	}

	public static final class Companion {
		public final DataSerializer<FollowMediasData> serializer() {
			return FollowMediasData.FollowMediasDataSerializer.INSTANCE;
		}
	}
}
