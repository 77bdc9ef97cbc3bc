/*
 * Parses a string of the form "call_suffix" into an AdCall holding the call part and an integer
 * type. The suffixes "banner", "ins" and "rewarded" map to 0, 1 and 2. Any other suffix is read as
 * a number, or becomes -1 if it is not numeric. A null input returns null.
 */
package com.torvavel.weather;

import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;
import java.util.List;

public final class AdCallParser {
    public static final class AdCall {
        public final String call;
        public final int type;

        public AdCall(String str, int i) {
            Intrinsics.checkNotNullParameter(str, "call");
            this.call = str;
            this.type = i;
        }
    }

    // Splits "call_suffix"; the suffix is a known ad kind or a numeric type.
    public static AdCall parse(String str) {
        int parsed = -1;
        if (str == null) {
            return null;
        }

        // The input must contain at least one underscore, and only the first two pieces are used,
        // so "home_banner_x" gives call "home" and suffix "banner".
        List<String> list = StringsKt.split(str, new String[]{"_"}, false, 0);
        String call = list.get(0);
        String suffix = list.get(1);

        int parsedType = -1;
        // Each hash case is confirmed with equals, so a different string that happens to share the
        // hash still leaves parsedType at -1.
        switch (suffix.hashCode()) {
            case -1396342996:
                if (suffix.equals("banner")) {
                    parsedType = 0;
                }
                break;
            case 104430:
                if (suffix.equals("ins")) {
                    parsedType = 1;
                }
                break;
            case -239580146:
                if (suffix.equals("rewarded")) {
                    parsedType = 2;
                }
                break;
        }

        int type;
        // An unknown suffix falls back to integer parsing, so "home_5" gives type 5 and "home_x"
        // gives -1.
        if (parsedType == -1) {
            Integer rawType = kotlin.text.StringsKt.toIntOrNull(suffix);
            type = (rawType != null) ? rawType : parsed;
        } else {
            type = parsedType;
        }

        return new AdCall(call, type);
    }
}
