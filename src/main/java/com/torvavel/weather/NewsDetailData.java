/*
 * Holds one news item's detail: 22 fields that are read from and written to a structured format
 * through kotlinx.serialization, plus two ints that are not serialized. Decoding reads elements in
 * any order, sets bit 1 << i in an int mask for each element i it sees, then calls the mask
 * constructor, which fills absent fields with defaults and throws if mores was not seen. Encoding
 * always writes mores and writes each other field only when the format asks for defaults or the
 * value differs from the default the mask constructor would give it. Element index, mask bit,
 * childSerializers slot and $childSerializers slot all refer to the same position, so reordering
 * descriptor elements or constructor parameters means changing all four together.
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
import java.util.ArrayList;
import java.util.List;

/**
 * Constructor parameter order follows descriptor element order: channelId is element 0, mores
 * element 10, blocked element 21.
 */
@kotlinx.serialization.Serializable
public final class NewsDetailData {
   /**
    * Companion.serializer() is the usual way to get the serializer for this class.
    */
   public static final Companion Companion = new Companion();
   // Lazily created serializers for the list fields (mores, newsTag, newsTopic); other slots are null.
   public static final Lazy<KSerializer<Object>>[] $childSerializers = new Lazy[]{null, null, null, null, null, null, null, null, null, null, LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> new ArrayListSerializer<>(NewsData.SerializerImpl.INSTANCE)), null, null, null, null, null, null, null, LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> new ArrayListSerializer<>(NewsTag.SERIALIZER)), LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> new ArrayListSerializer<>(NewsTopicData.Serializer.INSTANCE)), null, null};
   public final long channelId;
   public final String sourceName;
   public final long sourceId;
   public final String sourceIconUrl;
   public final String newsTitle;
   public final long newsId;
   public final String newsDesc;
   public final long pubDate;
   public final int type;
   public final String webUrl;
   /**
    * Required in the input and always written on output; every other field is optional.
    */
   public final List<NewsData> mores;
   /**
    * likes, liked, comments and shares are mutable counters, unlike favorites and favorited, so
    * they can be changed on an existing instance; they still count in equals and hashCode.
    */
   public long likes;
   public int liked;
   public final long favorites;
   public final int favorited;
   public int comments;
   /**
    * Takes 1 instead of 0 when open_type is absent from the input, and is written out only when it
    * differs from 1.
    */
   public final int openType;
   public final String content;
   public final List<NewsTag> newsTag;
   public final List<NewsTopicData> newsTopic;
   public int shares;
   /**
    * Read and written under the key is_black_list_source.
    */
   public boolean blocked;
   // State changed by bus events while the detail is open (as on NewsData).
   public int downloadStatus;
   public int stateValue;

   /**
    * Stores every argument exactly as given, with no null checks; defaults are applied only by the
    * mask constructor used when decoding.
    */
   public NewsDetailData(long channelId, String sourceName, long sourceId, String sourceIconUrl, String newsTitle, long newsId, String newsDesc, long pubDate, int type, String webUrl, List<NewsData> mores, long likes, int liked, long favorites, int favorited, int comments, int openType, String content, List<NewsTag> newsTag, List<NewsTopicData> newsTopic, int shares, boolean blocked) {
      this.channelId = channelId;
      this.sourceName = sourceName;
      this.sourceId = sourceId;
      this.sourceIconUrl = sourceIconUrl;
      this.newsTitle = newsTitle;
      this.newsId = newsId;
      this.newsDesc = newsDesc;
      this.pubDate = pubDate;
      this.type = type;
      this.webUrl = webUrl;
      this.mores = mores;
      this.likes = likes;
      this.liked = liked;
      this.favorites = favorites;
      this.favorited = favorited;
      this.comments = comments;
      this.openType = openType;
      this.content = content;
      this.newsTag = newsTag;
      this.newsTopic = newsTopic;
      this.shares = shares;
      this.blocked = blocked;
   }

   // Used by the deserializer: each bit of seen marks a field that was present; absent fields get defaults.
   public NewsDetailData(int seen, long channelId, String sourceName, long sourceId, String sourceIconUrl, String newsTitle, long newsId, String newsDesc, long pubDate, int type, String webUrl, List mores, long likes, int liked, long favorites, int favorited, int comments, int openType, String content, List newsTag, List newsTopic, int shares, boolean blocked) {
      // mores (bit 10) is required
      if(1024 != (seen & 1024)) {
         // The library helper reports which required bits are absent and throws; for example a
         // mask of 0x3FF (only elements 0 to 9 seen) fails here because 0x3FF & 1024 is 0.
         PluginExceptionsKt.throwMissingFieldException(seen, 1024, $serializer.descriptor);
         throw null;
      }

      // Each block below tests bit 1 << i for element i and falls back to a default when it is
      // clear; deserialize passes null for strings and lists it never read, so these defaults keep
      // such fields from ending up null.
      if((seen & 1) == 0) {
         this.channelId = 0L;
      } else {
         this.channelId = channelId;
      }

      if((seen & 2) == 0) {
         this.sourceName = "";
      } else {
         this.sourceName = sourceName;
      }

      if((seen & 4) == 0) {
         this.sourceId = 0L;
      } else {
         this.sourceId = sourceId;
      }

      if((seen & 8) == 0) {
         this.sourceIconUrl = "";
      } else {
         this.sourceIconUrl = sourceIconUrl;
      }

      if((seen & 16) == 0) {
         this.newsTitle = "";
      } else {
         this.newsTitle = newsTitle;
      }

      if((seen & 32) == 0) {
         this.newsId = 0L;
      } else {
         this.newsId = newsId;
      }

      if((seen & 64) == 0) {
         this.newsDesc = "";
      } else {
         this.newsDesc = newsDesc;
      }

      if((seen & 128) == 0) {
         this.pubDate = 0L;
      } else {
         this.pubDate = pubDate;
      }

      if((seen & 256) == 0) {
         this.type = 0;
      } else {
         this.type = type;
      }

      if((seen & 512) == 0) {
         this.webUrl = "";
      } else {
         this.webUrl = webUrl;
      }

      // Assigned without a test because the required-bit check above has already passed.
      this.mores = mores;
      if((seen & 2048) == 0) {
         this.likes = 0L;
      } else {
         this.likes = likes;
      }

      if((seen & 4096) == 0) {
         this.liked = 0;
      } else {
         this.liked = liked;
      }

      if((seen & 8192) == 0) {
         this.favorites = 0L;
      } else {
         this.favorites = favorites;
      }

      if((seen & 16384) == 0) {
         this.favorited = 0;
      } else {
         this.favorited = favorited;
      }

      if((seen & 0x8000) == 0) {
         this.comments = 0;
      } else {
         this.comments = comments;
      }

      // This default of 1 matches the != 1 test in serialize, so an open_type skipped on output
      // decodes back to 1.
      if((seen & 0x10000) == 0) {
         this.openType = 1;
      } else {
         this.openType = openType;
      }

      if((seen & 131072) == 0) {
         this.content = "";
      } else {
         this.content = content;
      }

      // Each absent list gets its own new ArrayList, so two decoded instances never share a
      // default list.
      if((seen & 262144) == 0) {
         this.newsTag = new ArrayList<>();
      } else {
         this.newsTag = newsTag;
      }

      if((seen & 524288) == 0) {
         this.newsTopic = new ArrayList<>();
      } else {
         this.newsTopic = newsTopic;
      }

      if((seen & 1048576) == 0) {
         this.shares = 0;
      } else {
         this.shares = shares;
      }

      if((seen & 2097152) == 0) {
         this.blocked = false;
      } else {
         this.blocked = blocked;
      }

   }

   /**
    * Reads the mutable fields once and builds a new instance through the primary constructor; the
    * three lists are passed by reference, so the copy shares them with this instance, and its
    * downloadStatus and stateValue start at 0.
    */
   public final NewsDetailData copy() {
      long likes = this.likes;
      int liked = this.liked;
      int comments = this.comments;
      int shares = this.shares;
      boolean blocked = this.blocked;
      return new NewsDetailData(this.channelId, this.sourceName, this.sourceId, this.sourceIconUrl, this.newsTitle, this.newsId, this.newsDesc, this.pubDate, this.type, this.webUrl, this.mores, likes, liked, this.favorites, this.favorited, comments, this.openType, this.content, this.newsTag, this.newsTopic, shares, blocked);
   }

   /**
    * Prints the 22 serialized fields in declaration order; downloadStatus and stateValue are not
    * shown.
    */
   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("NewDetailData(channelId=").append(this.channelId);
      builder.append(", sourceName=").append(this.sourceName);
      builder.append(", sourceId=").append(this.sourceId);
      builder.append(", sourceIconUrl=").append(this.sourceIconUrl);
      builder.append(", newsTitle=").append(this.newsTitle);
      builder.append(", newsId=").append(this.newsId);
      builder.append(", newsDesc=").append(this.newsDesc);
      builder.append(", pubDate=").append(this.pubDate);
      builder.append(", type=").append(this.type);
      builder.append(", webUrl=").append(this.webUrl);
      builder.append(", mores=").append(this.mores);
      builder.append(", likes=").append(this.likes);
      builder.append(", liked=").append(this.liked);
      builder.append(", favorites=").append(this.favorites);
      builder.append(", favorited=").append(this.favorited);
      builder.append(", comments=").append(this.comments);
      builder.append(", openType=").append(this.openType);
      builder.append(", content=").append(this.content);
      builder.append(", newsTag=").append(this.newsTag);
      builder.append(", newsTopic=").append(this.newsTopic);
      builder.append(", shares=").append(this.shares);
      builder.append(", blocked=").append(this.blocked).append(')');
      return builder.toString();
   }

   /**
    * Folds the fields in declaration order as result * 31 + fieldHash; a long v hashes as (int) (v
    * ^ v >>> 32), so channelId = 1L << 32 contributes 1, and blocked contributes 1231 or 1237 as
    * Boolean.hashCode does. Null strings hash to 0 through Objects.hashCode, but the three lists
    * have hashCode called on them directly, so they must not be null here.
    */
   @Override
   public final int hashCode() {
      long channelId = this.channelId;
      int result = ((int) (channelId ^ channelId >>> 32) * 31 + java.util.Objects.hashCode(this.sourceName)) * 31;
      long sourceId = this.sourceId;
      result = ((result + (int) (sourceId ^ sourceId >>> 32)) * 31 + java.util.Objects.hashCode(this.sourceIconUrl)) * 31;
      result = (result + java.util.Objects.hashCode(this.newsTitle)) * 31;
      long newsId = this.newsId;
      result = ((result + (int) (newsId ^ newsId >>> 32)) * 31 + java.util.Objects.hashCode(this.newsDesc)) * 31;
      long pubDate = this.pubDate;
      result = ((result + (int) (pubDate ^ pubDate >>> 32)) * 31 + this.type) * 31;
      result = (result + java.util.Objects.hashCode(this.webUrl)) * 31;
      result = (this.mores.hashCode() + result) * 31;
      long likes = this.likes;
      result = ((result + (int) (likes ^ likes >>> 32)) * 31 + this.liked) * 31;
      long favorites = this.favorites;
      result = ((((result + (int) (favorites ^ favorites >>> 32)) * 31 + this.favorited) * 31 + this.comments) * 31 + this.openType) * 31;
      result = (result + java.util.Objects.hashCode(this.content)) * 31;
      result = (this.newsTag.hashCode() + result) * 31;
      return ((this.newsTopic.hashCode() + result) * 31 + this.shares) * 31 + (this.blocked ? 1231 : 1237);
   }

   /**
    * Compares the 22 serialized fields in declaration order and returns at the first difference;
    * strings and lists go through Intrinsics.areEqual, which treats two nulls as equal. Because
    * the mutable counters are included, raising likes on one of two equal instances makes them
    * unequal, while differences only in downloadStatus or stateValue are ignored.
    */
   @Override
   public final boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof NewsDetailData)) {
         return false;
      } else {
         NewsDetailData that = (NewsDetailData)other;
         if(this.channelId != that.channelId) {
            return false;
         } else if(!Intrinsics.areEqual(this.sourceName, that.sourceName)) {
            return false;
         } else if(this.sourceId != that.sourceId) {
            return false;
         } else if(!Intrinsics.areEqual(this.sourceIconUrl, that.sourceIconUrl)) {
            return false;
         } else if(!Intrinsics.areEqual(this.newsTitle, that.newsTitle)) {
            return false;
         } else if(this.newsId != that.newsId) {
            return false;
         } else if(!Intrinsics.areEqual(this.newsDesc, that.newsDesc)) {
            return false;
         } else if(this.pubDate != that.pubDate) {
            return false;
         } else if(this.type != that.type) {
            return false;
         } else if(!Intrinsics.areEqual(this.webUrl, that.webUrl)) {
            return false;
         } else if(!Intrinsics.areEqual(this.mores, that.mores)) {
            return false;
         } else if(this.likes != that.likes) {
            return false;
         } else if(this.liked != that.liked) {
            return false;
         } else if(this.favorites != that.favorites) {
            return false;
         } else if(this.favorited != that.favorited) {
            return false;
         } else if(this.comments != that.comments) {
            return false;
         } else if(this.openType != that.openType) {
            return false;
         } else if(!Intrinsics.areEqual(this.content, that.content)) {
            return false;
         } else if(!Intrinsics.areEqual(this.newsTag, that.newsTag)) {
            return false;
         } else if(!Intrinsics.areEqual(this.newsTopic, that.newsTopic)) {
            return false;
         } else if(this.shares != that.shares) {
            return false;
         } else {
            return this.blocked == that.blocked;
         }
      }
   }

   /**
    * Singleton serializer; deserialize, serialize and childSerializers all address elements by the
    * positions the descriptor defines in its static block.
    */
   @Deprecated
   public static final class $serializer implements GeneratedSerializer {
      public static final $serializer INSTANCE = new $serializer();
      public static final PluginGeneratedSerialDescriptor descriptor;

      static {
         PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("com.weather.free.forecast.dailyweather.news.lib.network.data.NewDetailData", INSTANCE, 22);
         // The first argument is the key in the data and the second marks the element optional;
         // mores is the only element added with false, which is why decoding requires it.
         desc.addElement("channel_id", true);
         desc.addElement("source_name", true);
         desc.addElement("source_id", true);
         desc.addElement("source_icon_url", true);
         desc.addElement("news_title", true);
         desc.addElement("news_id", true);
         desc.addElement("news_desc", true);
         desc.addElement("pub_date", true);
         desc.addElement("type", true);
         desc.addElement("web_url", true);
         desc.addElement("mores", false);
         desc.addElement("likes", true);
         desc.addElement("liked", true);
         desc.addElement("favorites", true);
         desc.addElement("favorited", true);
         desc.addElement("comments", true);
         desc.addElement("open_type", true);
         desc.addElement("content", true);
         desc.addElement("news_tag", true);
         desc.addElement("news_topic", true);
         desc.addElement("shares", true);
         desc.addElement("is_black_list_source", true);
         descriptor = desc;
      }

      /**
       * Returns one serializer per element, in descriptor order; the three list slots come from
       * $childSerializers and the rest reuse the shared long, string, int and boolean serializer
       * singletons.
       */
      @Override
      public final KSerializer<?>[] childSerializers() {
         Lazy<KSerializer<Object>>[] providers = NewsDetailData.$childSerializers;
         KSerializer<?>[] serializers = new KSerializer[22];
         LongSerializer longCodec = LongSerializer.INSTANCE;
         serializers[0] = longCodec;
         StringSerializer stringCodec = StringSerializer.INSTANCE;
         serializers[1] = stringCodec;
         serializers[2] = longCodec;
         serializers[3] = stringCodec;
         serializers[4] = stringCodec;
         serializers[5] = longCodec;
         serializers[6] = stringCodec;
         serializers[7] = longCodec;
         IntSerializer intCodec = IntSerializer.INSTANCE;
         serializers[8] = intCodec;
         serializers[9] = stringCodec;
         // Only slots 10, 18 and 19 of $childSerializers hold a Lazy, so reading any other slot
         // there would throw NullPointerException.
         serializers[10] = providers[10].getValue();
         serializers[11] = longCodec;
         serializers[12] = intCodec;
         serializers[13] = longCodec;
         serializers[14] = intCodec;
         serializers[15] = intCodec;
         serializers[16] = intCodec;
         serializers[17] = stringCodec;
         serializers[18] = providers[18].getValue();
         serializers[19] = providers[19].getValue();
         serializers[20] = intCodec;
         serializers[21] = BooleanSerializer.INSTANCE;
         return serializers;
      }

      /**
       * Reads elements in whatever order the decoder returns them, keeps each value in a local and
       * sets its bit in seen, then passes every local with the mask to the mask constructor, which
       * applies the defaults and the mores check.
       */
      @Override
      public final Object deserialize(Decoder reader) {
         PluginGeneratedSerialDescriptor desc = descriptor;
         CompositeDecoder input = reader.beginStructure(desc);
         Lazy<KSerializer<Object>>[] providers = NewsDetailData.$childSerializers;
         List mores = null;
         String sourceName = null;
         String sourceIconUrl = null;
         String newsTitle = null;
         String newsDesc = null;
         String webUrl = null;
         String content = null;
         // These starting values are placeholders only; when a field's bit stays clear the mask
         // constructor ignores them and uses that field's own default, such as 1 for openType.
         long channelId = 0L;
         long sourceId = 0L;
         long newsId = 0L;
         long pubDate = 0L;
         long likes = 0L;
         long favorites = 0L;
         boolean reading = true;
         int seen = 0;
         int type = 0;
         int liked = 0;
         int favorited = 0;
         int comments = 0;
         int openType = 0;
         int shares = 0;
         boolean blocked = false;
         List newsTag = null;
         List newsTopic = null;
         while (reading) {
            // -1 signals that the structure has no more elements; any other index outside 0 to 21
            // reaches the default branch and throws UnknownFieldException.
            int index = input.decodeElementIndex(desc);
            switch (index) {
               case -1:
                  reading = false;
                  break;
               case 0:
                  channelId = input.decodeLongElement(desc, 0);
                  seen |= 1;
                  break;
               case 1:
                  sourceName = input.decodeStringElement(desc, 1);
                  seen |= 2;
                  break;
               case 2:
                  sourceId = input.decodeLongElement(desc, 2);
                  seen |= 4;
                  break;
               case 3:
                  sourceIconUrl = input.decodeStringElement(desc, 3);
                  seen |= 8;
                  break;
               case 4:
                  newsTitle = input.decodeStringElement(desc, 4);
                  seen |= 0x10;
                  break;
               case 5:
                  newsId = input.decodeLongElement(desc, 5);
                  seen |= 0x20;
                  break;
               case 6:
                  newsDesc = input.decodeStringElement(desc, 6);
                  seen |= 0x40;
                  break;
               case 7:
                  pubDate = input.decodeLongElement(desc, 7);
                  seen |= 0x80;
                  break;
               case 8:
                  type = input.decodeIntElement(desc, 8);
                  seen |= 0x100;
                  break;
               case 9:
                  webUrl = input.decodeStringElement(desc, 9);
                  seen |= 0x200;
                  break;
               case 10:
                  // The list read so far is passed as the previous value for this element,
                  // starting from null.
                  mores = (List) input.decodeSerializableElement(desc, 10, providers[10].getValue(), mores);
                  seen |= 0x400;
                  break;
               case 11:
                  likes = input.decodeLongElement(desc, 11);
                  seen |= 0x800;
                  break;
               case 12:
                  liked = input.decodeIntElement(desc, 12);
                  seen |= 0x1000;
                  break;
               case 13:
                  favorites = input.decodeLongElement(desc, 13);
                  seen |= 0x2000;
                  break;
               case 14:
                  favorited = input.decodeIntElement(desc, 14);
                  seen |= 0x4000;
                  break;
               case 15:
                  comments = input.decodeIntElement(desc, 15);
                  seen |= 32768;
                  break;
               case 16:
                  openType = input.decodeIntElement(desc, 16);
                  seen |= 65536;
                  break;
               case 17:
                  content = input.decodeStringElement(desc, 17);
                  seen |= 131072;
                  break;
               case 18:
                  newsTag = (List) input.decodeSerializableElement(desc, 18, providers[18].getValue(), newsTag);
                  seen |= 262144;
                  break;
               case 19:
                  newsTopic = (List) input.decodeSerializableElement(desc, 19, providers[19].getValue(), newsTopic);
                  seen |= 524288;
                  break;
               case 20:
                  shares = input.decodeIntElement(desc, 20);
                  seen |= 1048576;
                  break;
               case 21:
                  blocked = input.decodeBooleanElement(desc, 21);
                  seen |= 2097152;
                  break;
               default:
                  throw new UnknownFieldException(index);
            }
         }
         // endStructure has to follow the loop so the decoder can finish reading the object before
         // the instance is built.
         input.endStructure(desc);
         return new NewsDetailData(seen, channelId, sourceName, sourceId, sourceIconUrl, newsTitle, newsId, newsDesc, pubDate, type, webUrl, mores, likes, liked, favorites, favorited, comments, openType, content, newsTag, newsTopic, shares, blocked);
      }

      @Override
      public final SerialDescriptor getDescriptor() {
         return descriptor;
      }

      /**
       * For each optional field, output.shouldEncodeElementDefault lets the format force the
       * write; otherwise the field is written only when it differs from its decode default, so a
       * skipped field decodes back to the same value.
       */
      @Override
      public final void serialize(Encoder writer, Object value) {
         NewsDetailData self = (NewsDetailData) value;
         PluginGeneratedSerialDescriptor desc = descriptor;
         CompositeEncoder output = writer.beginStructure(desc);
         Companion companion = NewsDetailData.Companion;
         // Fields that still hold their default value are skipped unless the format asks for defaults.
         if(output.shouldEncodeElementDefault(desc, 0) || self.channelId != 0L) {
            output.encodeLongElement(desc, 0, self.channelId);
         }

         if(output.shouldEncodeElementDefault(desc, 1) || !Intrinsics.areEqual(self.sourceName, "")) {
            output.encodeStringElement(desc, 1, self.sourceName);
         }

         if(output.shouldEncodeElementDefault(desc, 2) || self.sourceId != 0L) {
            output.encodeLongElement(desc, 2, self.sourceId);
         }

         if(output.shouldEncodeElementDefault(desc, 3) || !Intrinsics.areEqual(self.sourceIconUrl, "")) {
            output.encodeStringElement(desc, 3, self.sourceIconUrl);
         }

         if(output.shouldEncodeElementDefault(desc, 4) || !Intrinsics.areEqual(self.newsTitle, "")) {
            output.encodeStringElement(desc, 4, self.newsTitle);
         }

         if(output.shouldEncodeElementDefault(desc, 5) || self.newsId != 0L) {
            output.encodeLongElement(desc, 5, self.newsId);
         }

         if(output.shouldEncodeElementDefault(desc, 6) || !Intrinsics.areEqual(self.newsDesc, "")) {
            output.encodeStringElement(desc, 6, self.newsDesc);
         }

         if(output.shouldEncodeElementDefault(desc, 7) || self.pubDate != 0L) {
            output.encodeLongElement(desc, 7, self.pubDate);
         }

         if(output.shouldEncodeElementDefault(desc, 8) || self.type != 0) {
            output.encodeIntElement(desc, 8, self.type);
         }

         if(output.shouldEncodeElementDefault(desc, 9) || !Intrinsics.areEqual(self.webUrl, "")) {
            output.encodeStringElement(desc, 9, self.webUrl);
         }

         Lazy<KSerializer<Object>>[] providers = NewsDetailData.$childSerializers;
         // mores has no default to compare with, so it is written every time.
         output.encodeSerializableElement(desc, 10, providers[10].getValue(), self.mores);
         if(output.shouldEncodeElementDefault(desc, 11) || self.likes != 0L) {
            output.encodeLongElement(desc, 11, self.likes);
         }

         if(output.shouldEncodeElementDefault(desc, 12) || self.liked != 0) {
            output.encodeIntElement(desc, 12, self.liked);
         }

         if(output.shouldEncodeElementDefault(desc, 13) || self.favorites != 0L) {
            output.encodeLongElement(desc, 13, self.favorites);
         }

         if(output.shouldEncodeElementDefault(desc, 14) || self.favorited != 0) {
            output.encodeIntElement(desc, 14, self.favorited);
         }

         if(output.shouldEncodeElementDefault(desc, 15) || self.comments != 0) {
            output.encodeIntElement(desc, 15, self.comments);
         }

         // Compared with 1, openType's decode default, not with 0.
         if(output.shouldEncodeElementDefault(desc, 16) || self.openType != 1) {
            output.encodeIntElement(desc, 16, self.openType);
         }

         if(output.shouldEncodeElementDefault(desc, 17) || !Intrinsics.areEqual(self.content, "")) {
            output.encodeStringElement(desc, 17, self.content);
         }

         // Lists are compared by content with a fresh empty ArrayList, so any empty list counts as
         // the default and is skipped.
         if(output.shouldEncodeElementDefault(desc, 18) || !Intrinsics.areEqual(self.newsTag, new ArrayList<>())) {
            output.encodeSerializableElement(desc, 18, providers[18].getValue(), self.newsTag);
         }

         if(output.shouldEncodeElementDefault(desc, 19) || !Intrinsics.areEqual(self.newsTopic, new ArrayList<>())) {
            output.encodeSerializableElement(desc, 19, providers[19].getValue(), self.newsTopic);
         }

         if(output.shouldEncodeElementDefault(desc, 20) || self.shares != 0) {
            output.encodeIntElement(desc, 20, self.shares);
         }

         // Written only when true, unless the format asks for defaults.
         if(output.shouldEncodeElementDefault(desc, 21) || self.blocked) {
            output.encodeBooleanElement(desc, 21, self.blocked);
         }

         output.endStructure(desc);
      }

      /**
       * Returns the library's empty array since NewsDetailData takes no type parameters.
       */
      @Override
      public final KSerializer<?>[] typeParametersSerializers() {
         return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
      }
   }

   /**
    * serializer() returns the single $serializer instance, so every caller shares one descriptor.
    */
   public static final class Companion {
      public final KSerializer<NewsDetailData> serializer() {
         return $serializer.INSTANCE;
      }
   }
}
