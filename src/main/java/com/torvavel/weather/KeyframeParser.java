/*
 * Reads the "k" field of an animation JSON property into a list of keyframes, then links
 * neighbouring keyframes. A string value there is an expression, so it returns an empty list with
 * a warning. A number array is one static value; any other array holds one keyframe per element.
 * Fields other than "k" are skipped.
 */
package com.torvavel.weather;

import java.util.ArrayList;

public final class KeyframeParser {
  public static final TokenReader.Key kKey = TokenReader.Key.of("k");

  public static ArrayList parseKeyframes(
      TokenReader reader, ImageOptions options, float scale, ParseContext context,
      boolean valueFlag) {
    ArrayList list = new ArrayList();
    // Returns without reading anything, so the reader is still positioned on the string value.
    if (reader.peek() == TokenReader.Token.STRING) {
      options.warn("Lottie doesn't support expressions.");
      return list;
    }

    reader.beginObject();
    while (reader.hasNext()) {
      // Index 0 means the name matched "k". Every other name falls to skipValue.
      switch (reader.selectName(kKey)) {
        case 0:
          if (reader.peek() == TokenReader.Token.BEGIN_ARRAY) {
            reader.beginArray();
            if (reader.peek() == TokenReader.Token.NUMBER) {
              // For properties in which the static value is an array of numbers.
              list.add(Version.parseValue(reader, options, scale, context, false, valueFlag));
            } else {
              while (reader.hasNext()) {
                list.add(Version.parseValue(reader, options, scale, context, true, valueFlag));
              }
            }
            reader.endArray();
          } else {
            // A bare value that is not an array also becomes one static keyframe.
            list.add(Version.parseValue(reader, options, scale, context, false, valueFlag));
          }
          break;
        default:
          reader.skipValue();
      }
    }
    reader.endObject();

    // Runs only on the path that parsed an object, not on the expression path above.
    linkKeyframes(list);
    return list;
  }

  /**
   * Expects a non-empty list, because the last element is read without a size check. Example:
   * keyframes starting at frames 0, 10 and 20 get endFrame 10 and 20 for the first two. The last
   * one is then dropped if it lacks a start or end value, but only when it is not the only
   * keyframe.
   */
  public static void linkKeyframes(ArrayList list) {
    int size = list.size();
    for (int i = 0; i < size - 1; i++) {
      // Each keyframe ends where the next one starts and takes a missing value from it.
      Keyframe current = (Keyframe) list.get(i);
      Keyframe next = (Keyframe) list.get(i + 1);
      current.endFrame = next.startFrame;
      if (current.endValue == null && next.startValue != null) {
        current.endValue = next.startValue;
        // A path keyframe is initialized again whenever its end value is filled in here.
        if (current instanceof PathKeyframe) {
          ((PathKeyframe) current).initialize();
        }
      }
    }
    Keyframe lastKeyframe = (Keyframe) list.get(size - 1);
    if ((lastKeyframe.startValue == null || lastKeyframe.endValue == null) && list.size() > 1) {
      list.remove(lastKeyframe);
    }
  }
}
