package com.torvavel.weather;

import java.util.List;

/**
 * Fields keyed channel_name through editable are optional with defaults; sources is the one
 * required field.
 */
@WithProcessor
public final class MediaData {
    public static final Companion Companion = new Companion();
    /**
     * Only index 5 (sources) needs a nested serializer. It is built lazily on first getValue(),
     * and the other slots stay null.
     */
    public static final Lazy<ValueSource2<Object>>[] serializers = new Lazy[]{null, null, null, null, null, LazyFactory.create(LazyMode.PUBLICATION, new SerializerFactory(2))};
    public final String channelName;
    public final long channelId;
    public final boolean localed;
    public final int recommended;
    public final int editable;
    public final List<MediaSource> sources;

    public MediaData(int i, String str, long j, boolean z, int i2, int i3, List list) {
        // Each bit of i marks a field that was present; sources (bit 5) is required.
        if (32 != (i & 32)) {
            // The throw null stops the constructor from continuing if the call above ever returns.
            WeatherUtils2.throwMissingFields(i, 32, MediaDataSerializer.descriptor);
            throw null;
        }
        // Absent fields take defaults of "", 0 or false. For example, i = 33 (bits 0 and 5) keeps
        // str and list and sets localed to false.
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
        this.sources = list;
    }

    public static final class Companion {
        public final ValueSource2<MediaData> serializer() {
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
        if (!Checks.areEqual(this.channelName, mediaData.channelName)) {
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
        if (!Checks.areEqual(this.sources, mediaData.sources)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hashCode = this.channelName.hashCode();
        long j = this.channelId;
        // Folds the long and the boolean the same way Long.hashCode and Boolean.hashCode do. Keep
        // this in step with equals.
        return (((((((((hashCode * 31) + ((int) (j ^ (j >>> 32)))) * 31) + (this.localed ? 1231 : 1237)) * 31) + this.recommended) * 31) + this.editable) * 31) + this.sources.hashCode();
    }

    @Override
    public final String toString() {
        return "MediaData(channelName=" + this.channelName + ", channelId=" + this.channelId + ", localed=" + this.localed + ", recommended=" + this.recommended + ", editable=" + this.editable + ", sources=" + this.sources + ")";
    }

    @HiddenApi
    public static final class MediaDataSerializer implements ParameterizedSerializer {
        public static final MediaDataSerializer INSTANCE = new MediaDataSerializer();
        public static final GeneratedDescriptor descriptor;

        static {
            // Six elements whose order must match the constructor bits and the deserialize cases.
            // The true flag marks optional elements, so only sources is required.
            GeneratedDescriptor tx = new GeneratedDescriptor("com.weather.free.forecast.dailyweather.news.lib.network.data.MediaData", INSTANCE, 6);
            tx.addElement("channel_name", true);
            tx.addElement("channel_id", true);
            tx.addElement("localed", true);
            tx.addElement("recommended", true);
            tx.addElement("editable", true);
            tx.addElement("sources", false);
            descriptor = tx;
        }

        @Override
        public final DescriptorInfo getDescriptor() {
            return descriptor;
        }

        @Override
        public final ValueSource2<?>[] childSerializers() {
            // Entries must follow descriptor indices 0 to 5.
            return new ValueSource2[]{StringCodec.INSTANCE, LongCodec.INSTANCE, BooleanCodec.INSTANCE, IntCodec.INSTANCE, IntCodec.INSTANCE, MediaData.serializers[5].getValue()};
        }

        @Override
        public final Object deserialize(ValueReader reader) {
            GeneratedDescriptor tx = descriptor;
            StructureReader structure = reader.resolveValue(tx);
            Lazy<ValueSource2<Object>>[] providers = MediaData.serializers;
            // i gathers one presence bit per index read and becomes the constructor's bitmask.
            int i = 0;
            int i2 = 0;
            String str = null;
            List list = null;
            long j = 0;
            int i3 = 0;
            boolean z = false;
            boolean z2 = true;
            while (z2) {
                int index = structure.readIndex(tx);
                switch (index) {
                    // -1 means the structure has no more elements.
                    case -1:
                        z2 = false;
                        break;
                    case 0:
                        str = structure.readString(tx, 0);
                        i |= 1;
                        break;
                    case 1:
                        j = structure.readLong(tx, 1);
                        i |= 2;
                        break;
                    case 2:
                        z = structure.readBoolean(tx, 2);
                        i |= 4;
                        break;
                    case 3:
                        i3 = structure.readInt(tx, 3);
                        i |= 8;
                        break;
                    case 4:
                        i2 = structure.readInt(tx, 4);
                        i |= 16;
                        break;
                    case 5:
                        // The list read so far is passed along, so a repeated index 5 receives the
                        // earlier value.
                        list = (List) structure.readSerializable(tx, 5, providers[5].getValue(), list);
                        i |= 32;
                        break;
                    default:
                        // Unknown indices throw instead of being skipped.
                        throw new UnknownIndexException(index);
                }
            }
            structure.end(tx);
            // i3 holds index 3 (recommended) and i2 holds index 4 (editable), which matches the
            // constructor's parameter order.
            return new MediaData(i, str, j, z, i3, i2, list);
        }

        @Override
        public final ValueSource2<?>[] typeParametersSerializers() {
            return SerializerDefaults.EMPTY;
        }

        @Override
        public final void serialize(Refreshable4 writer, Object obj) {
            MediaData mediaData = (MediaData) obj;
            GeneratedDescriptor tx = descriptor;
            ValueSink sink = writer.beginWriting(tx);
            Companion companion = MediaData.Companion;
            // Default-valued fields are left out unless the sink asks for defaults. Sources has no
            // default and is always written.
            if (sink.shouldWriteDefault(tx, 0) || !Checks.areEqual(mediaData.channelName, "")) {
                sink.writeString(tx, 0, mediaData.channelName);
            }
            if (sink.shouldWriteDefault(tx, 1) || mediaData.channelId != 0) {
                sink.writeLong(tx, 1, mediaData.channelId);
            }
            if (sink.shouldWriteDefault(tx, 2) || mediaData.localed) {
                sink.writeBoolean(tx, 2, mediaData.localed);
            }
            if (sink.shouldWriteDefault(tx, 3) || mediaData.recommended != 0) {
                sink.writeInt(3, mediaData.recommended, tx);
            }
            if (sink.shouldWriteDefault(tx, 4) || mediaData.editable != 0) {
                sink.writeInt(4, mediaData.editable, tx);
            }
            sink.writeSerializable(tx, 5, MediaData.serializers[5].getValue(), mediaData.sources);
            sink.end(tx);
        }
    }
}
