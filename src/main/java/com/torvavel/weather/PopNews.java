/*
 * A serializable model with one required field, news, that holds a list of NewsEntry. The nested
 * Serializer writes the list as element 0 and reads it back. A decode that never sees element 0
 * ends in a missing-field error from the constructor. The list's element serializer is created
 * lazily and shared between both directions.
 */
package com.torvavel.weather;

import kotlin.jvm.internal.Intrinsics;
import java.util.List;

@WithProcessor
public final class PopNews {
  public final List<NewsEntry> news;

  public static final Companion Companion = new Companion();

  public static final LazyValue<ValueSource2<Object>>[] childSerializers;

  static {
    LazyValue<ValueSource2<Object>>[] es = new LazyValue[1];
    // Publication mode allows concurrent first calls to each build a serializer, but only one
    // result is kept.
    es[0] = LazyFactory.lazy(LazyMode.PUBLICATION, new ObjectFactory2(3));
    childSerializers = es;
  }

  /**
   * seen1 is a bitmask of decoded fields, and bit 0 stands for news. Example: seen1 of 0 fails the
   * check and reports the missing field, while seen1 of 1 passes.
   */
  public PopNews(int seen1, List news) {
    if (1 != (seen1 & 1)) {
      WeatherUtils2.throwMissingFields(seen1, 1, Serializer.descriptor);
      throw null;
    }
    this.news = news;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof PopNews)) return false;
    PopNews other = (PopNews) o;
    if (!Intrinsics.areEqual(news, other.news)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    return news.hashCode();
  }

  @Override
  public String toString() {
    return "PopNews(news=" + news + ")";
  }

  public static final class Companion {
    public final ValueSource2<PopNews> serializer() {
      return Serializer.INSTANCE;
    }
  }

  @MarkerAnnotation
  public static final class Serializer implements ParameterizedSerializer {
    @Override
    public ElementSchema getDescriptor() {
      return descriptor;
    }

    public static final Serializer INSTANCE;

    @Override
    public ValueSource2<?>[] childSerializers() {
      // Built on each call around the shared lazy serializer, so the lazy value is created no
      // later than the first call.
      return new ValueSource2[]{PopNews.childSerializers[0].getValue()};
    }

    @Override
    public PopNews deserialize(ValueReader decoder) {
      SerialDescriptorImpl desc = descriptor;
      StructureReader compositeDecoder = decoder.resolveValue(desc);
      LazyValue<ValueSource2<Object>>[] es = PopNews.childSerializers;
      boolean z = true;
      List list = null;
      int i = 0;
      while (z) {
        int index = compositeDecoder.decodeElementIndex(desc);
        // -1 marks the end of the structure. Index 0 is news, and any other index aborts with
        // UnknownFieldException.
        if (index == -1) {
          z = false;
        } else if (index != 0) {
          throw new UnknownFieldException(index);
        } else {
          // The previous list is passed in, so a repeated news element is decoded with the earlier
          // value available to the serializer.
          list = (List) compositeDecoder.decodeSerializableElement(desc, 0, es[0].getValue(), list);
          // Marks news as seen. If the element never appears, i stays 0 and the constructor
          // throws.
          i = 1;
        }
      }
      compositeDecoder.endStructure(desc);
      return new PopNews(i, list);
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
      PopNews popNews = (PopNews) value;
      SerialDescriptorImpl serialDesc = descriptor;
      ValueSink compositeEncoder = encoder.beginStructure(serialDesc);
      compositeEncoder.writeTracked(serialDesc, 0, PopNews.childSerializers[0].getValue(), popNews.news);
      compositeEncoder.finish(serialDesc);
    }

    @Override
    public ValueSource2<?>[] typeParametersSerializers() {
      return Interpolators.EMPTY_SERIALIZERS;
    }

    public static final SerialDescriptorImpl descriptor;

    static {
      Serializer serializer = new Serializer();
      INSTANCE = serializer;
      // The descriptor declares one element, and false marks news as required, not optional.
      SerialDescriptorImpl serialDescriptor2 = new SerialDescriptorImpl("com.weather.free.forecast.dailyweather.news.lib.network.data.PopNews", serializer, 1);
      serialDescriptor2.addElement("news", false);
      descriptor = serialDescriptor2;
    }
  }
}
