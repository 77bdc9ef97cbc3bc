/*
 * Collects the HEVC profile levels that the device's decoders report and returns them as a JSON
 * array of names. It walks the MediaCodecList built with ALL_CODECS, skips encoders and, from API
 * 29, alias entries, and reads the capabilities for video/hevc. Each level number is mapped by
 * reflection to a public int constant of CodecProfileLevel whose name contains HEVC and whose
 * value is equal; unmatched levels keep their decimal text. A HashSet removes duplicates across
 * codecs, so the array order is not defined.
 */
package com.torvavel.weather;

import android.media.MediaCodecInfo;
import android.media.MediaCodecList;
import android.os.Build;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Iterator;

import org.json.JSONArray;

public final class HevcProfileLevels {
    public static JSONArray getHevcProfileLevels() {
        HashSet set = new HashSet();
        for (MediaCodecInfo codecInfo : new MediaCodecList(1).getCodecInfos()) {
            // isAlias exists only from API 29, hence the version check before calling it.
            if (!codecInfo.isEncoder() && (Build.VERSION.SDK_INT < 29 || !codecInfo.isAlias())) {
                String[] supportedTypes = codecInfo.getSupportedTypes();
                for (String supportedType : supportedTypes) {
                    if (supportedType.equals("video/hevc")) {
                        MediaCodecInfo.CodecCapabilities capabilitiesForType = codecInfo.getCapabilitiesForType("video/hevc");
                        if (capabilitiesForType != null) {
                            for (MediaCodecInfo.CodecProfileLevel codecProfileLevel : capabilitiesForType.profileLevels) {
                                int level = codecProfileLevel.level;
                                String str = String.valueOf(level);
                                // The field list is fetched again for every profile level; the
                                // first matching name wins and the loop stops.
                                Field[] declaredFields = MediaCodecInfo.CodecProfileLevel.class.getFields();
                                for (Field field : declaredFields) {
                                    if (field.getType() == Integer.TYPE && field.getName().contains("HEVC")) {
                                        try {
                                            // A null receiver works because these are static
                                            // constants; if access fails, the decimal string stays
                                            // in place.
                                            if (field.getInt(null) == level) {
                                                str = field.getName();
                                                break;
                                            }
                                        } catch (IllegalAccessException ignored) {
                                        }
                                    }
                                }
                                set.add(str);
                            }
                        }
                    }
                }
            }
        }
        JSONArray jsonArray = new JSONArray();
        Iterator it3 = set.iterator();
        while (it3.hasNext()) {
            jsonArray.put((String) it3.next());
        }
        return jsonArray;
    }
}
