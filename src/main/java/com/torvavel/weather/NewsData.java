/*
 * Models one news item for a list as a mutable record of source, content, counters and display
 * flags. A nested ImageData record holds image links with their size, and both map to and from
 * kotlinx.serialization formats under snake_case keys. Decoding reads keys in any order through a
 * CompositeDecoder loop and records each key found as a bit in an int mask. A constructor then
 * puts a default in every field whose bit is clear, and encoding skips each field that equals that
 * same default unless the format asks for defaults, so both sides must keep the same defaults. The
 * item also renders its publish time as relative text or a calendar date.
 */
package com.torvavel.weather;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.PolymorphicSerializer;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;
import com.weather.free.forecast.dailyweather.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Item data decoded through SerializerImpl. Equality, hashing, copy and the text form cover only
 * the 25 serialized fields, so the list-state fields declared after them play no part in comparing
 * two items.
 */
@Serializable
public final class NewsData implements java.io.Serializable {

    /**
     * Image entry of a news item. Decoding fails unless all five keys are present, unlike the
     * optional keys of the outer item.
     */
    @Serializable
    public static final class ImageData implements java.io.Serializable {
        public final String url;
        public final int width;
        public final int height;

        public final String type;

        /**
         * Written under the key news_id as element 0, although it is declared last here.
         */
        public final long newsId;

        // Used by the serializer; all five fields are required.
        public ImageData(String url, int seen, int width, long newsId, int height, String type) {
            // Bits 0 to 4 stand for newsId, url, type, width and height in descriptor order, so
            // the mask must equal 31. With url absent, seen is 1 + 4 + 8 + 16 = 29 and decoding
            // stops here.
            if (31 != (seen & 0x1f)) {
                PluginExceptionsKt.throwMissingFieldException(seen, 31, ImageDataSerializer.descriptor);
                // throwMissingFieldException throws, naming the missing fields from the
                // descriptor; this statement only lets the Java compiler see that the branch ends.
                throw null;
            }
            this.newsId = newsId;
            this.url = url;
            this.type = type;
            this.width = width;
            this.height = height;
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof ImageData)) return false;
            ImageData data = (ImageData) o;
            // Compares the same five fields that hashCode combines, so equal images give equal
            // hashes.
            if (!(newsId == data.newsId)) return false;
            if (!Intrinsics.areEqual(url, data.url)) return false;
            if (!Intrinsics.areEqual(type, data.type)) return false;
            if (!(width == data.width)) return false;
            if (!(height == data.height)) return false;
            return true;
        }

        @Override
        public final int hashCode() {
            // A long is folded into an int by XOR of its high and low 32 bits; for newsId
            // 4294967301 (2^32 + 5) that gives 1 ^ 5 = 4.
            int result = (int) (newsId ^ (newsId >>> 32));
            // Each further field multiplies the running result by 31 before adding, so reordering
            // these lines changes the hash.
            result = 31 * result + (url).hashCode();
            result = 31 * result + (type).hashCode();
            result = 31 * result + width;
            result = 31 * result + height;
            return result;
        }

        @Override
        public final String toString() {
            StringBuilder sb = new StringBuilder();
            // Prints the fields in descriptor order, newsId first, rather than in declaration
            // order.
            sb.append("ImageData(");
            sb.append("newsId=");
            sb.append(newsId);
            sb.append(", ");
            sb.append("url=");
            sb.append(url);
            sb.append(", ");
            sb.append("type=");
            sb.append(type);
            sb.append(", ");
            sb.append("width=");
            sb.append(width);
            sb.append(", ");
            sb.append("height=");
            sb.append(height);
            sb.append(')');
            return sb.toString();
        }

        @WithProcessor
        public static final class ImageDataSerializer implements GeneratedSerializer {
            public static final ImageDataSerializer INSTANCE = new ImageDataSerializer();

            /**
             * Shared by encoding, decoding and the missing-field error in the ImageData
             * constructor. Its element indices are the switch cases and the seen bits in
             * deserialize.
             */
            public static final PluginGeneratedSerialDescriptor descriptor;

            static {
                // INSTANCE is assigned above this block, so the descriptor receives a non-null
                // serializer. The 5 is the element count and must match the addElement calls that
                // follow.
                PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor("com.weather.free.forecast.dailyweather.news.lib.network.data.NewData.ImageData", INSTANCE, 5);
                // false marks every key as required, which matches the mask check against 31 in
                // the constructor.
                serialDesc.addElement("news_id", false);
                serialDesc.addElement("url", false);
                serialDesc.addElement("type", false);
                serialDesc.addElement("width", false);
                serialDesc.addElement("height", false);
                descriptor = serialDesc;
            }

            @Override
            public final KSerializer<?>[] childSerializers() {
                // Entry i is the serializer of element i: long for news_id, strings for url and
                // type, ints for width and height.
                KSerializer[] res = new KSerializer[5];
                res[0] = LongSerializer.INSTANCE;
                res[2] = res[1] = StringSerializer.INSTANCE;
                res[4] = res[3] = IntSerializer.INSTANCE;
                return res;
            }

            @Override
            public final Object deserialize(Decoder decoder) {
                PluginGeneratedSerialDescriptor serialDesc = descriptor;
                CompositeDecoder compositeDecoder = decoder.beginStructure(serialDesc);
                // Primitive locals start at zero and strings at null. These placeholders only
                // reach a finished object when their bit is set, since any clear bit makes the
                // constructor throw.
                int seen = 0;
                int width = 0;
                int height = 0;
                long newsId = 0L;
                String url = null;
                String type = null;
                boolean reading = true;
                while (reading) {
                    // Returns the index of the next key found in the input, or -1 when the
                    // structure has no more keys; keys may arrive in any order.
                    int index = compositeDecoder.decodeElementIndex(serialDesc);
                    switch (index) {
                        case -1:
                            reading = false;
                            continue;
                        case 0:
                            newsId = compositeDecoder.decodeLongElement(serialDesc, 0);
                            // Each case sets bit 1 << index. A key read twice keeps its last value
                            // and leaves the bit set.
                            seen |= 1;
                            continue;
                        case 1:
                            url = compositeDecoder.decodeStringElement(serialDesc, 1);
                            seen |= 2;
                            continue;
                        case 2:
                            type = compositeDecoder.decodeStringElement(serialDesc, 2);
                            seen |= 4;
                            continue;
                        case 3:
                            width = compositeDecoder.decodeIntElement(serialDesc, 3);
                            seen |= 8;
                            continue;
                        case 4:
                            height = compositeDecoder.decodeIntElement(serialDesc, 4);
                            seen |= 16;
                            continue;
                        default:
                            // Any index outside 0 to 4 ends decoding with UnknownFieldException.
                            throw new UnknownFieldException(index);
                    }
                }
                // endStructure runs before the mask check in the constructor, so a missing field
                // is reported only after the whole object has been read.
                compositeDecoder.endStructure(serialDesc);
                return new ImageData(url, seen, width, newsId, height, type);
            }

            @Override
            public final SerialDescriptor getDescriptor() {
                return descriptor;
            }

            @Override
            public final void serialize(Encoder encoder, Object obj) {
                ImageData self = (ImageData) obj;
                PluginGeneratedSerialDescriptor serialDesc = descriptor;
                CompositeEncoder output = encoder.beginStructure(serialDesc);
                // All five elements are written on every call, in index order, with no default
                // checks since none of them is optional.
                output.encodeLongElement(serialDesc, 0, self.newsId);
                output.encodeStringElement(serialDesc, 1, self.url);
                output.encodeStringElement(serialDesc, 2, self.type);
                output.encodeIntElement(serialDesc, 3, self.width);
                output.encodeIntElement(serialDesc, 4, self.height);
                output.endStructure(serialDesc);
            }

            @Override
            public final KSerializer<?>[] typeParametersSerializers() {
                // ImageData has no type parameters, so there are no parameter serializers.
                return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
            }
        }

        public static final Companion Companion = new Companion();

        public static final class Companion {

            /**
             * Gives the single shared serializer instance to pass to a format's encode and decode
             * calls.
             */
            public final KSerializer<ImageData> serializer() {
                return ImageDataSerializer.INSTANCE;
            }
        }
    }


    public final long channelId;
    public final String sourceName;
    public final long sourceId;
    public final String sourceIconUrl;
    public final int sourceRecommend;
    public final String newsTitle;
    public final long newsId;
    /**
     * Publish time in milliseconds since the epoch, compared with System.currentTimeMillis in
     * formatPubTime. The default of 0 makes that method print a calendar date.
     */
    public final long pubDate;
    /**
     * likes, liked, comments, shares, nativeAd and blackListSource are not final and can change
     * after decoding. They take part in equals and hashCode, so an item changed while held in a
     * hash-based set or map is no longer found under its old hash.
     */
    public long likes;
    public final int uiType;
    public final int intervened;
    /**
     * newsImages holds strings while newsRes holds ImageData entries. Each becomes a new empty
     * list when its key is absent from the input.
     */
    public final List<String> newsImages;
    public final List<ImageData> newsRes;
    public final String webUrl;

    public int liked;
    public final long favorites;
    public int comments;

    public int shares;

    public final int favorited;
    public final long dateIndex;

    /**
     * Decoded through a polymorphic serializer. It is the only element that may be null, both in
     * the input and as its default.
     */
    public NativeAd2 nativeAd;

    /**
     * Its default is 1, unlike the zero defaults of the other int fields.
     */
    public final int openType;
    public final List<NewsTag> newsTag;
    public final List<NewsTopicData> newsTopic;

    public boolean blackListSource;
    // State of the item in a news list, changed by bus events.
    public boolean followed;
    /**
     * downloadStatus, stateValue and timestamp, like followed, are outside the descriptor. They
     * are never encoded, hold false, 0, 0 and null after decoding, and are not carried over by
     * copy.
     */
    public int downloadStatus;
    public int stateValue;
    /**
     * Boxed, so it stays null until set.
     */
    public Long timestamp;

    // Used by the serializer; a cleared bit in seen means the field was absent and takes its default.
    public NewsData(int seen, long channelId, String sourceName, long sourceId, String sourceIconUrl, int sourceRecommend, String newsTitle, long newsId, long pubDate, long likes, int uiType, int intervened, List newsImages, List newsRes, String webUrl, int liked, long favorites, int comments, int shares, int favorited, long dateIndex, NativeAd2 nativeAd, int openType, List newsTag, List newsTopic, boolean blackListSource) {
        // Example: input holding only channel_id and news_title gives seen = 1 | 32 = 33.
        // channelId and newsTitle take the decoded values, every other field takes its default,
        // and openType becomes 1.
        this.channelId = (seen & 0x1) == 0 ? 0L : channelId;
        this.sourceName = (seen & 0x2) == 0 ? "" : sourceName;
        this.sourceId = (seen & 0x4) == 0 ? 0L : sourceId;
        this.sourceIconUrl = (seen & 0x8) == 0 ? "" : sourceIconUrl;
        this.sourceRecommend = (seen & 0x10) == 0 ? 0 : sourceRecommend;
        this.newsTitle = (seen & 0x20) == 0 ? "" : newsTitle;
        this.newsId = (seen & 0x40) == 0 ? 0L : newsId;
        this.pubDate = (seen & 0x80) == 0 ? 0L : pubDate;
        this.likes = (seen & 0x100) == 0 ? 0L : likes;
        this.uiType = (seen & 0x200) == 0 ? 0 : uiType;
        this.intervened = (seen & 0x400) == 0 ? 0 : intervened;
        // A clear bit gives a new empty list to each instance, so two decoded items never share a
        // default list.
        this.newsImages = (seen & 0x800) == 0 ? new ArrayList<>() : newsImages;
        this.newsRes = (seen & 0x1000) == 0 ? new ArrayList<>() : newsRes;
        this.webUrl = (seen & 0x2000) == 0 ? "" : webUrl;
        this.liked = (seen & 0x4000) == 0 ? 0 : liked;
        this.favorites = (seen & 0x8000) == 0 ? 0L : favorites;
        this.comments = (seen & 0x10000) == 0 ? 0 : comments;
        this.shares = (seen & 0x20000) == 0 ? 0 : shares;
        this.favorited = (seen & 0x40000) == 0 ? 0 : favorited;
        this.dateIndex = (seen & 0x80000) == 0 ? 0L : dateIndex;
        this.nativeAd = (seen & 0x100000) == 0 ? null : nativeAd;
        // The one default that is not zero, empty, null or false; serialize compares against the
        // same 1.
        this.openType = (seen & 0x200000) == 0 ? 1 : openType;
        this.newsTag = (seen & 0x400000) == 0 ? new ArrayList<>() : newsTag;
        this.newsTopic = (seen & 0x800000) == 0 ? new ArrayList<>() : newsTopic;
        this.blackListSource = (seen & 0x1000000) == 0 ? false : blackListSource;
    }

    /**
     * Stores every argument as given, with no null checks and no copying of lists, so the caller's
     * lists stay shared with this item.
     */
    public NewsData(long channelId, String sourceName, long sourceId, String sourceIconUrl, int sourceRecommend, String newsTitle, long newsId, long pubDate, long likes, int uiType, int intervened, List<String> newsImages, List<ImageData> newsRes, String webUrl, int liked, long favorites, int comments, int shares, int favorited, long dateIndex, NativeAd2 nativeAd, int openType, List<NewsTag> newsTag, List<NewsTopicData> newsTopic, boolean blackListSource) {
        this.channelId = channelId;
        this.sourceName = sourceName;
        this.sourceId = sourceId;
        this.sourceIconUrl = sourceIconUrl;
        this.sourceRecommend = sourceRecommend;
        this.newsTitle = newsTitle;
        this.newsId = newsId;
        this.pubDate = pubDate;
        this.likes = likes;
        this.uiType = uiType;
        this.intervened = intervened;
        this.newsImages = newsImages;
        this.newsRes = newsRes;
        this.webUrl = webUrl;
        this.liked = liked;
        this.favorites = favorites;
        this.comments = comments;
        this.shares = shares;
        this.favorited = favorited;
        this.dateIndex = dateIndex;
        this.nativeAd = nativeAd;
        this.openType = openType;
        this.newsTag = newsTag;
        this.newsTopic = newsTopic;
        this.blackListSource = blackListSource;
    }

    /**
     * Uses the same defaults as the decoding constructor with a zero mask. As a result, new
     * NewsData() equals an item decoded from an object with no keys.
     */
    public NewsData() {
        this(0, "", 0, "", 0,
                "", 0, 0, 0, 0,
                0, new ArrayList<String>(), new ArrayList<ImageData>(), "", 0,
                0, 0, 0, 0, 0,
                null, 1, new ArrayList<NewsTag>(), new ArrayList<NewsTopicData>(), false);
    }


    public final NewsData copy() {
        // Shallow copy: the new item shares the four lists and nativeAd with this one. The
        // list-state fields outside the constructor start at their initial values instead of being
        // copied.
        return new NewsData(channelId, sourceName, sourceId, sourceIconUrl, sourceRecommend, newsTitle, newsId, pubDate, likes, uiType, intervened, newsImages, newsRes, webUrl, liked, favorites, comments, shares, favorited, dateIndex, nativeAd, openType, newsTag, newsTopic, blackListSource);
    }

    @Override
    public final boolean equals(Object o) {
        // Checks all 25 serialized fields in declaration order. Intrinsics.areEqual treats two
        // nulls as equal and otherwise calls equals, so lists compare by content.
        if (this == o) return true;
        if (!(o instanceof NewsData)) return false;
        NewsData data = (NewsData) o;
        if (!(channelId == data.channelId)) return false;
        if (!Intrinsics.areEqual(sourceName, data.sourceName)) return false;
        if (!(sourceId == data.sourceId)) return false;
        if (!Intrinsics.areEqual(sourceIconUrl, data.sourceIconUrl)) return false;
        if (!(sourceRecommend == data.sourceRecommend)) return false;
        if (!Intrinsics.areEqual(newsTitle, data.newsTitle)) return false;
        if (!(newsId == data.newsId)) return false;
        if (!(pubDate == data.pubDate)) return false;
        if (!(likes == data.likes)) return false;
        if (!(uiType == data.uiType)) return false;
        if (!(intervened == data.intervened)) return false;
        if (!Intrinsics.areEqual(newsImages, data.newsImages)) return false;
        if (!Intrinsics.areEqual(newsRes, data.newsRes)) return false;
        if (!Intrinsics.areEqual(webUrl, data.webUrl)) return false;
        if (!(liked == data.liked)) return false;
        if (!(favorites == data.favorites)) return false;
        if (!(comments == data.comments)) return false;
        if (!(shares == data.shares)) return false;
        if (!(favorited == data.favorited)) return false;
        if (!(dateIndex == data.dateIndex)) return false;
        if (!Intrinsics.areEqual(nativeAd, data.nativeAd)) return false;
        if (!(openType == data.openType)) return false;
        if (!Intrinsics.areEqual(newsTag, data.newsTag)) return false;
        if (!Intrinsics.areEqual(newsTopic, data.newsTopic)) return false;
        return blackListSource == data.blackListSource;
    }

    @Override
    public final int hashCode() {
        // Same folding as ImageData.hashCode: longs are XOR-folded to an int and each step
        // multiplies by 31. A null nativeAd adds 0, and the boolean adds 1231 or 1237 as
        // Boolean.hashCode does.
        int result = (int) (channelId ^ (channelId >>> 32));
        result = 31 * result + (sourceName).hashCode();
        result = 31 * result + (int) (sourceId ^ (sourceId >>> 32));
        result = 31 * result + (sourceIconUrl).hashCode();
        result = 31 * result + sourceRecommend;
        result = 31 * result + (newsTitle).hashCode();
        result = 31 * result + (int) (newsId ^ (newsId >>> 32));
        result = 31 * result + (int) (pubDate ^ (pubDate >>> 32));
        result = 31 * result + (int) (likes ^ (likes >>> 32));
        result = 31 * result + uiType;
        result = 31 * result + intervened;
        result = 31 * result + (newsImages).hashCode();
        result = 31 * result + (newsRes).hashCode();
        result = 31 * result + (webUrl).hashCode();
        result = 31 * result + liked;
        result = 31 * result + (int) (favorites ^ (favorites >>> 32));
        result = 31 * result + comments;
        result = 31 * result + shares;
        result = 31 * result + favorited;
        result = 31 * result + (int) (dateIndex ^ (dateIndex >>> 32));
        result = 31 * result + ((nativeAd == null) ? 0 : nativeAd.hashCode());
        result = 31 * result + openType;
        result = 31 * result + (newsTag).hashCode();
        result = 31 * result + (newsTopic).hashCode();
        result = 31 * result + (blackListSource ? 1231 : 1237);
        return result;
    }

    public final String formatPubTime() {

        // Read on every call, so the returned text changes as time passes and is not cached.
        long currentTime = System.currentTimeMillis();

        // A pubDate later than now gives a negative difference, which falls into the first branch.
        long diffTime = currentTime - pubDate;

        // Boundaries are inclusive: a difference of exactly 60000 ms still gives the just-now
        // text.
        if (diffTime <= 60 * 1000) {
            return AppContext.getStringRes(R.string.text_just_now);
        } else if (diffTime <= 3600 * 1000) {
            // Integer division floors the count: 150000 ms gives 2 minutes and 3599999 ms gives
            // 59.
            int time = (int) (diffTime / (60 * 1000));
            // The count is passed as a string format argument to the resource text.
            return AppContext.app.getResources().getString(R.string.text_minute_left, String.valueOf(time));
        } else if (diffTime <= 24 * 3600 * 1000) {
            // 24 * 3600 * 1000 is 86400000, within int range, so the bound is computed without
            // overflow. A difference of 7200001 ms gives 2 hours.
            int time = (int) (diffTime / (3600 * 1000));
            return AppContext.app.getResources().getString(R.string.text_hour_left, String.valueOf(time));
        } else {
            // Older items show the calendar date as yyyy/MM/dd with US digits, in the device's
            // default time zone, since no zone is set on the formatter.
            Date date = new Date(pubDate);
            // SimpleDateFormat is not thread-safe, so a new one per call avoids sharing it between
            // threads.
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy/MM/dd", Locale.US);
            String time = simpleDateFormat.format(date);
            return time;
        }

    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        // Lists the 25 serialized fields in declaration order, with blackListSource labelled
        // blocked; the list-state fields are left out.
        sb.append("NewData(");
        sb.append("channelId=");
        sb.append(channelId);
        sb.append(", ");
        sb.append("sourceName=");
        sb.append(sourceName);
        sb.append(", ");
        sb.append("sourceId=");
        sb.append(sourceId);
        sb.append(", ");
        sb.append("sourceIconUrl=");
        sb.append(sourceIconUrl);
        sb.append(", ");
        sb.append("sourceRecommend=");
        sb.append(sourceRecommend);
        sb.append(", ");
        sb.append("newsTitle=");
        sb.append(newsTitle);
        sb.append(", ");
        sb.append("newsId=");
        sb.append(newsId);
        sb.append(", ");
        sb.append("pubDate=");
        sb.append(pubDate);
        sb.append(", ");
        sb.append("likes=");
        sb.append(likes);
        sb.append(", ");
        sb.append("uiType=");
        sb.append(uiType);
        sb.append(", ");
        sb.append("intervened=");
        sb.append(intervened);
        sb.append(", ");
        sb.append("newsImages=");
        sb.append(newsImages);
        sb.append(", ");
        sb.append("newsRes=");
        sb.append(newsRes);
        sb.append(", ");
        sb.append("webUrl=");
        sb.append(webUrl);
        sb.append(", ");
        sb.append("liked=");
        sb.append(liked);
        sb.append(", ");
        sb.append("favorites=");
        sb.append(favorites);
        sb.append(", ");
        sb.append("comments=");
        sb.append(comments);
        sb.append(", ");
        sb.append("shares=");
        sb.append(shares);
        sb.append(", ");
        sb.append("favorited=");
        sb.append(favorited);
        sb.append(", ");
        sb.append("dateIndex=");
        sb.append(dateIndex);
        sb.append(", ");
        sb.append("nativeAd=");
        sb.append(nativeAd);
        sb.append(", ");
        sb.append("openType=");
        sb.append(openType);
        sb.append(", ");
        sb.append("newsTag=");
        sb.append(newsTag);
        sb.append(", ");
        sb.append("newsTopic=");
        sb.append(newsTopic);
        sb.append(", ");
        sb.append("blocked=");
        sb.append(blackListSource);
        sb.append(')');
        return sb.toString();
    }

    /**
     * Serializer for NewsData. Every element is optional: absent ones are filled in by the mask
     * constructor, and ones equal to their default are skipped on output.
     */
    @WithProcessor
    public static final class SerializerImpl implements GeneratedSerializer {
        public static final SerializerImpl INSTANCE = new SerializerImpl();

        /**
         * Built once in the static block at the end of this class. Its element indices are the
         * switch cases, the seen bits and the indices into lazySerializers and childSerializers.
         */
        public static final PluginGeneratedSerialDescriptor descriptor;

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final Object deserialize(Decoder decoder) {
            PluginGeneratedSerialDescriptor serialDesc = descriptor;
            CompositeDecoder compositeDecoder = decoder.beginStructure(serialDesc);
            // The list and ad serializers come from the shared lazy array, so each is built on
            // first use here, in serialize or in childSerializers.
            Lazy<KSerializer<Object>>[] serializers = lazySerializers;
            List newsImages = null;
            List newsTopic = null;
            List newsTag = null;
            String sourceName = null;
            String sourceIconUrl = null;
            String newsTitle = null;
            String webUrl = null;
            long channelId = 0L;
            long sourceId = 0L;
            long newsId = 0L;
            long pubDate = 0L;
            long likes = 0L;
            long favorites = 0L;
            long dateIndex = 0L;
            // Bit i is set when element i is read; the 25 elements use bits 0 to 24, which fit in
            // an int.
            int seen = 0;
            int sourceRecommend = 0;
            int uiType = 0;
            int intervened = 0;
            boolean reading = true;
            int liked = 0;
            int comments = 0;
            int shares = 0;
            int favorited = 0;
            // Stays 0 if open_type is absent, but the constructor then stores 1 because bit
            // 0x200000 stays clear.
            int openType = 0;
            boolean blackListSource = false;
            List newsRes = null;
            NativeAd2 nativeAd = null;

            while (reading) {
                // -1 means the input has no more keys. Keys can arrive in any order, and each case
                // stores one value and sets its bit.
                int index = compositeDecoder.decodeElementIndex(serialDesc);
                switch (index) {
                    case -1:
                        reading = false;
                        continue;
                    case 0:
                        channelId = compositeDecoder.decodeLongElement(serialDesc, 0);
                        seen |= 1;
                        continue;
                    case 1:
                        sourceName = compositeDecoder.decodeStringElement(serialDesc, 1);
                        seen |= 2;
                        continue;
                    case 2:
                        sourceId = compositeDecoder.decodeLongElement(serialDesc, 2);
                        seen |= 4;
                        continue;
                    case 3:
                        sourceIconUrl = compositeDecoder.decodeStringElement(serialDesc, 3);
                        seen |= 8;
                        continue;
                    case 4:
                        sourceRecommend = compositeDecoder.decodeIntElement(serialDesc, 4);
                        seen |= 16;
                        continue;
                    case 5:
                        newsTitle = compositeDecoder.decodeStringElement(serialDesc, 5);
                        seen |= 32;
                        continue;
                    case 6:
                        newsId = compositeDecoder.decodeLongElement(serialDesc, 6);
                        seen |= 64;
                        continue;
                    case 7:
                        pubDate = compositeDecoder.decodeLongElement(serialDesc, 7);
                        seen |= 128;
                        continue;
                    case 8:
                        likes = compositeDecoder.decodeLongElement(serialDesc, 8);
                        seen |= 256;
                        continue;
                    case 9:
                        uiType = compositeDecoder.decodeIntElement(serialDesc, 9);
                        seen |= 512;
                        continue;
                    case 10:
                        intervened = compositeDecoder.decodeIntElement(serialDesc, 10);
                        seen |= 1024;
                        continue;
                    case 11:
                        // The current list is passed as the previous-value argument of
                        // decodeSerializableElement. The serializer comes from slot 11 of
                        // lazySerializers, which builds a list of strings.
                        newsImages = (List) compositeDecoder.decodeSerializableElement(serialDesc, 11, serializers[11].getValue(), newsImages);
                        seen |= 2048;
                        continue;
                    case 12:
                        // Slot 12 of lazySerializers supplies this list's serializer.
                        newsRes = (List) compositeDecoder.decodeSerializableElement(serialDesc, 12, serializers[12].getValue(), newsRes);
                        seen |= 4096;
                        continue;
                    case 13:
                        webUrl = compositeDecoder.decodeStringElement(serialDesc, 13);
                        seen |= 8192;
                        continue;
                    case 14:
                        liked = compositeDecoder.decodeIntElement(serialDesc, 14);
                        seen |= 16384;
                        continue;
                    case 15:
                        favorites = compositeDecoder.decodeLongElement(serialDesc, 15);
                        seen |= 32768;
                        continue;
                    case 16:
                        comments = compositeDecoder.decodeIntElement(serialDesc, 16);
                        seen |= 65536;
                        continue;
                    case 17:
                        shares = compositeDecoder.decodeIntElement(serialDesc, 17);
                        seen |= 131072;
                        continue;
                    case 18:
                        favorited = compositeDecoder.decodeIntElement(serialDesc, 18);
                        seen |= 262144;
                        continue;
                    case 19:
                        dateIndex = compositeDecoder.decodeLongElement(serialDesc, 19);
                        seen |= 524288;
                        continue;
                    case 20:
                        // Decoded as nullable through the polymorphic serializer in slot 20, so an
                        // explicit null in the input is accepted and still sets the bit.
                        nativeAd = (NativeAd2) compositeDecoder.decodeNullableSerializableElement(serialDesc, 20, serializers[20].getValue(), nativeAd);
                        seen |= 1048576;
                        continue;
                    case 21:
                        openType = compositeDecoder.decodeIntElement(serialDesc, 21);
                        seen |= 2097152;
                        continue;
                    case 22:
                        // The newsTag and newsTopic lists use list serializers from slots 22 and
                        // 23 built over NewsTag.SERIALIZER and NewsTopicData.Serializer.INSTANCE.
                        newsTag = (List) compositeDecoder.decodeSerializableElement(serialDesc, 22, serializers[22].getValue(), newsTag);
                        seen |= 4194304;
                        continue;
                    case 23:
                        newsTopic = (List) compositeDecoder.decodeSerializableElement(serialDesc, 23, serializers[23].getValue(), newsTopic);
                        seen |= 8388608;
                        continue;
                    case 24:
                        blackListSource = compositeDecoder.decodeBooleanElement(serialDesc, 24);
                        seen |= 16777216;
                        continue;
                    default:
                        // An index beyond 24 ends decoding with UnknownFieldException.
                        throw new UnknownFieldException(index);
                }
            }
            compositeDecoder.endStructure(serialDesc);
            // Every bit may be clear, so no missing key makes decoding fail; absent fields get
            // their defaults inside this constructor.
            return new NewsData(seen, channelId, sourceName, sourceId, sourceIconUrl, sourceRecommend, newsTitle, newsId, pubDate, likes, uiType, intervened, newsImages, newsRes, webUrl, liked, favorites, comments, shares, favorited, dateIndex, nativeAd, openType, newsTag, newsTopic, blackListSource);
        }

        @Override
        public final void serialize(Encoder encoder, Object obj) {
            NewsData self = (NewsData) obj;
            PluginGeneratedSerialDescriptor serialDesc = descriptor;

            CompositeEncoder output = encoder.beginStructure(serialDesc);

            // Fields still holding their default are written only when the format asks for defaults.
            if (output.shouldEncodeElementDefault(serialDesc, 0) || self.channelId != 0) {
                // With channelId at 0 and defaults not requested, the key is left out, and
                // decoding restores 0 from the clear bit.
                output.encodeLongElement(serialDesc, 0, self.channelId);
            }
            if (output.shouldEncodeElementDefault(serialDesc, 1) || !Intrinsics.areEqual(self.sourceName, "")) {
                output.encodeStringElement(serialDesc, 1, self.sourceName);
            }
            if (output.shouldEncodeElementDefault(serialDesc, 2) || self.sourceId != 0) {
                output.encodeLongElement(serialDesc, 2, self.sourceId);
            }
            if (output.shouldEncodeElementDefault(serialDesc, 3) || !Intrinsics.areEqual(self.sourceIconUrl, "")) {
                output.encodeStringElement(serialDesc, 3, self.sourceIconUrl);
            }
            if (output.shouldEncodeElementDefault(serialDesc, 4) || self.sourceRecommend != 0) {
                output.encodeIntElement(serialDesc, 4, self.sourceRecommend);
            }
            if (output.shouldEncodeElementDefault(serialDesc, 5) || !Intrinsics.areEqual(self.newsTitle, "")) {
                output.encodeStringElement(serialDesc, 5, self.newsTitle);
            }
            if (output.shouldEncodeElementDefault(serialDesc, 6) || self.newsId != 0) {
                output.encodeLongElement(serialDesc, 6, self.newsId);
            }
            if (output.shouldEncodeElementDefault(serialDesc, 7) || self.pubDate != 0) {
                output.encodeLongElement(serialDesc, 7, self.pubDate);
            }
            if (output.shouldEncodeElementDefault(serialDesc, 8) || self.likes != 0) {
                output.encodeLongElement(serialDesc, 8, self.likes);
            }
            if (output.shouldEncodeElementDefault(serialDesc, 9) || self.uiType != 0) {
                output.encodeIntElement(serialDesc, 9, self.uiType);
            }
            if (output.shouldEncodeElementDefault(serialDesc, 10) || self.intervened != 0) {
                output.encodeIntElement(serialDesc, 10, self.intervened);
            }
            // Lists are compared with a new empty ArrayList through List.equals, so any empty
            // list, whatever its List class, counts as the default and is skipped.
            if (output.shouldEncodeElementDefault(serialDesc, 11) || !Intrinsics.areEqual(self.newsImages, new ArrayList<String>())) {
                output.encodeSerializableElement(serialDesc, 11, lazySerializers[11].getValue(), self.newsImages);
            }
            if (output.shouldEncodeElementDefault(serialDesc, 12) || !Intrinsics.areEqual(self.newsRes, new ArrayList<ImageData>())) {
                output.encodeSerializableElement(serialDesc, 12, lazySerializers[12].getValue(), self.newsRes);
            }
            if (output.shouldEncodeElementDefault(serialDesc, 13) || !Intrinsics.areEqual(self.webUrl, "")) {
                output.encodeStringElement(serialDesc, 13, self.webUrl);
            }
            if (output.shouldEncodeElementDefault(serialDesc, 14) || self.liked != 0) {
                output.encodeIntElement(serialDesc, 14, self.liked);
            }
            if (output.shouldEncodeElementDefault(serialDesc, 15) || self.favorites != 0) {
                output.encodeLongElement(serialDesc, 15, self.favorites);
            }
            if (output.shouldEncodeElementDefault(serialDesc, 16) || self.comments != 0) {
                output.encodeIntElement(serialDesc, 16, self.comments);
            }
            if (output.shouldEncodeElementDefault(serialDesc, 17) || self.shares != 0) {
                output.encodeIntElement(serialDesc, 17, self.shares);
            }
            if (output.shouldEncodeElementDefault(serialDesc, 18) || self.favorited != 0) {
                output.encodeIntElement(serialDesc, 18, self.favorited);
            }
            if (output.shouldEncodeElementDefault(serialDesc, 19) || self.dateIndex != 0) {
                output.encodeLongElement(serialDesc, 19, self.dateIndex);
            }
            // A null ad is the default and is skipped; a non-null one goes through the nullable
            // element encoder with the polymorphic serializer.
            if (output.shouldEncodeElementDefault(serialDesc, 20) || self.nativeAd != null) {
                output.encodeNullableSerializableElement(serialDesc, 20, lazySerializers[20].getValue(), self.nativeAd);
            }
            // The default here is 1, matching the mask constructor. An item with openType 0 is
            // written, while one with 1 is skipped unless defaults are requested.
            if (output.shouldEncodeElementDefault(serialDesc, 21) || self.openType != 1) {
                output.encodeIntElement(serialDesc, 21, self.openType);
            }
            if (output.shouldEncodeElementDefault(serialDesc, 22) || !Intrinsics.areEqual(self.newsTag, new ArrayList<NewsTag>())) {
                output.encodeSerializableElement(serialDesc, 22, lazySerializers[22].getValue(), self.newsTag);
            }
            if (output.shouldEncodeElementDefault(serialDesc, 23) || !Intrinsics.areEqual(self.newsTopic, new ArrayList<NewsTopicData>())) {
                output.encodeSerializableElement(serialDesc, 23, lazySerializers[23].getValue(), self.newsTopic);
            }
            // false is the default, so only true is written unless defaults are requested.
            if (output.shouldEncodeElementDefault(serialDesc, 24) || self.blackListSource) {
                output.encodeBooleanElement(serialDesc, 24, self.blackListSource);
            }
            output.endStructure(serialDesc);
        }

        @Override
        public final KSerializer<?>[] typeParametersSerializers() {
            // NewsData has no type parameters.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            // Entry i is the serializer of element i and must agree with the element types used in
            // deserialize and serialize.
            KSerializer<?>[] res = new KSerializer[25];
            LongSerializer longSerializer = LongSerializer.INSTANCE;
            res[0] = longSerializer;
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            res[1] = stringSerializer;
            res[2] = longSerializer;
            res[3] = stringSerializer;
            IntSerializer intSerializer = IntSerializer.INSTANCE;
            res[4] = intSerializer;
            res[5] = stringSerializer;
            res[6] = longSerializer;
            res[7] = longSerializer;
            res[8] = longSerializer;
            res[9] = intSerializer;
            res[10] = intSerializer;
            res[11] = lazySerializers[11].getValue();
            res[12] = lazySerializers[12].getValue();
            res[13] = stringSerializer;
            res[14] = intSerializer;
            res[15] = longSerializer;
            res[16] = intSerializer;
            res[17] = intSerializer;
            res[18] = intSerializer;
            res[19] = longSerializer;
            // Wrapped as nullable to match the nullable decode and encode calls for nativeAd.
            res[20] = BuiltinSerializersKt.getNullable(lazySerializers[20].getValue());
            res[21] = intSerializer;
            res[22] = lazySerializers[22].getValue();
            res[23] = lazySerializers[23].getValue();
            res[24] = BooleanSerializer.INSTANCE;

            return res;
        }

        static {
            // INSTANCE is set above this block. The 25 is the element count and must match the
            // addElement calls and the bits in the mask.
            PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor("com.weather.free.forecast.dailyweather.news.lib.network.data.NewData", INSTANCE, 25);
            // true marks the key optional, which is why every field has a default in the mask
            // constructor. The order of these calls fixes each element's index.
            serialDesc.addElement("channel_id", true);
            serialDesc.addElement("source_name", true);
            serialDesc.addElement("source_id", true);
            serialDesc.addElement("source_icon_url", true);
            serialDesc.addElement("source_recommend", true);
            serialDesc.addElement("news_title", true);
            serialDesc.addElement("news_id", true);
            serialDesc.addElement("pub_date", true);
            serialDesc.addElement("likes", true);
            serialDesc.addElement("ui_type", true);
            serialDesc.addElement("intervened", true);
            serialDesc.addElement("news_images", true);
            serialDesc.addElement("news_res", true);
            serialDesc.addElement("web_url", true);
            serialDesc.addElement("liked", true);
            serialDesc.addElement("favorites", true);
            serialDesc.addElement("comments", true);
            serialDesc.addElement("shares", true);
            serialDesc.addElement("favorited", true);
            serialDesc.addElement("date_index", true);
            // Unlike the others, this key is camelCase; it is the name used for element 20 in both
            // input and output.
            serialDesc.addElement("nativeAd", true);
            serialDesc.addElement("open_type", true);
            serialDesc.addElement("news_tag", true);
            serialDesc.addElement("news_topic", true);
            // Element 24, which maps to the highest mask bit, 0x1000000.
            serialDesc.addElement("is_black_list_source", true);
            descriptor = serialDesc;
        }
    }


    // Element serializers created on first use, indexed by element; null where a built-in serializer is used.
    public static final Lazy<KSerializer<Object>>[] lazySerializers = new Lazy[]{null, null, null, null, null, null, null, null, null, null, null, LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> new ArrayListSerializer<>(StringSerializer.INSTANCE)), LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new DefaultValueFactory()), null, null, null, null, null, null, null, LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> new PolymorphicSerializer<>(Reflection.getOrCreateKotlinClass(NativeAd2.class))), null, LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> new ArrayListSerializer<>(NewsTag.SERIALIZER)), LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> new ArrayListSerializer<>(NewsTopicData.Serializer.INSTANCE)), null};

    public static final Companion Companion = new Companion();

    public static final class Companion {

        /**
         * Returns the single serializer instance for NewsData.
         */
        public final KSerializer<NewsData> serializer() {
            return NewsData.SerializerImpl.INSTANCE;
        }
    }
}
