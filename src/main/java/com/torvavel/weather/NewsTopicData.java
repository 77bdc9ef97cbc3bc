package com.torvavel.weather;

import kotlin.jvm.internal.Intrinsics;
import java.io.Serializable;

@f90
public final class NewsTopicData implements Serializable {
    public static final Companion Companion = new Companion();
    public final long newsId;
    public final long topicId;
    public final String topicName;
    public final int type;

    /**
     * Bit 1 marks newsId, 2 topicId, 4 topicName and 8 type. A decode missing only topicName gives
     * mask 11 and is rejected here.
     */
    public NewsTopicData(int seenMask, int type, long newsId, long topicId, String topicName) {
        // All four properties are required
        if (15 != (seenMask & 0xf)) {
            af0.wvv8(seenMask, 15, Serializer.descriptor);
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
        // Folds newsId, topicId, topicName and then type, the same fields equals compares, so
        // equal objects hash alike.
        int hashCode = HashUtils.addHash(this.topicName, ((Long.hashCode(this.newsId) * 31) + Long.hashCode(this.topicId)) * 31, 31);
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
        public final kC<NewsTopicData> serializer() {
            return Serializer.INSTANCE;
        }
    }

    @TypeMarker2
    public static final class Serializer implements fq {
        public static final Serializer INSTANCE = new Serializer();
        public static final SerialDescriptorImpl descriptor;

        static {
            // Declares four elements whose order fixes indices 0 to 3. serialize, deserialize and
            // childSerializers all rely on that order.
            SerialDescriptorImpl serialDescriptorImpl = new SerialDescriptorImpl("com.weather.free.forecast.dailyweather.news.lib.network.data.NewsTopicData", INSTANCE, 4);
            serialDescriptorImpl.addElement("newsId", false);
            serialDescriptorImpl.addElement("topicId", false);
            serialDescriptorImpl.addElement("topicName", false);
            serialDescriptorImpl.addElement("type", false);
            descriptor = serialDescriptorImpl;
        }

        @Override
        public ElementSchema getDescriptor() {
            return descriptor;
        }

        @Override
        public kC<?>[] childSerializers() {
            NI longSerializer = NI.oCUgn;
            // Gives one serializer per element in index order. The same long serializer covers
            // both newsId and topicId.
            return new kC[]{longSerializer, longSerializer, ff0.oCUgn, hy.oCUgn};
        }

        @Override
        public NewsTopicData deserialize(Ia decoder) {
            SerialDescriptorImpl serialDescriptorImpl = descriptor;
            w5 beginStructure = decoder.HDYaa(serialDescriptorImpl);
            // These are placeholders. A value counts only if its mask bit is set, and the
            // constructor rejects anything unseen.
            long newsId = 0;
            String topicName = null;
            int type = 0;
            long topicId = 0;
            int seenMask = 0;
            boolean reading = true;
            // Read elements until the decoder reports the end of the structure (-1)
            while (reading) {
                // Elements may arrive in any order; each one is routed by its index.
                int index = beginStructure.EA(serialDescriptorImpl);
                if (index != -1) {
                    if (index != 0) {
                        if (index == 1) {
                            topicId = beginStructure.B9NE(serialDescriptorImpl, 1);
                            seenMask |= 2;
                        } else if (index == 2) {
                            topicName = beginStructure.G(serialDescriptorImpl, 2);
                            seenMask |= 4;
                        } else if (index == 3) {
                            type = beginStructure.Ro(serialDescriptorImpl, 3);
                            seenMask |= 8;
                        } else {
                            // Any index other than 0 to 3 aborts decoding.
                            throw new gm0(index);
                        }
                    } else {
                        newsId = beginStructure.B9NE(serialDescriptorImpl, 0);
                        seenMask |= 1;
                    }
                } else {
                    reading = false;
                }
            }
            // Ends the structure before the constructor validates the mask.
            beginStructure.KeS(serialDescriptorImpl);
            return new NewsTopicData(seenMask, type, newsId, topicId, topicName);
        }

        @Override
        public kC<?>[] typeParametersSerializers() {
            return CacheState.pYome;
        }

        @Override
        public void serialize(ki encoder, Object value) {
            NewsTopicData newsTopicData = (NewsTopicData) value;
            SerialDescriptorImpl serialDescriptorImpl = descriptor;
            x5 beginStructure = encoder.HDYaa(serialDescriptorImpl);
            // Always writes all four elements, in index order.
            beginStructure.CwFC(serialDescriptorImpl, 0, newsTopicData.newsId);
            beginStructure.CwFC(serialDescriptorImpl, 1, newsTopicData.topicId);
            beginStructure.PpPU4(serialDescriptorImpl, 2, newsTopicData.topicName);
            beginStructure.qar(3, newsTopicData.type, serialDescriptorImpl);
            beginStructure.KeS(serialDescriptorImpl);
        }
    }
}
