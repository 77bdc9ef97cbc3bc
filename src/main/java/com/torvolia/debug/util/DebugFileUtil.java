/*
 * Reads a JSON object from the app's assets. readJsonAsset opens the file through the stored
 * application context and passes the stream to readStream, which collects its text. The static
 * methods on DebugFileUtil forward to COMPANION.
 */
package com.torvolia.debug.util;

import android.content.res.AssetManager;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

import org.json.JSONObject;

public final class DebugFileUtil {

    public static final Companion COMPANION = new Companion(null);

    public static final JSONObject readJsonAsset(String filePath) {
        return COMPANION.readJsonAsset(filePath);
    }

    public static final String readStream(InputStream inputStream) throws IOException {
        return COMPANION.readStream(inputStream);
    }

    public static final class Companion {

        /**
         * Any failure, such as a missing asset, malformed JSON or no stored context, is rethrown
         * as the original exception even though none is declared. Null is returned only when the
         * AssetManager or the opened stream is null.
         */
        public final JSONObject readJsonAsset(String filePath) {
            try {
                Intrinsics.checkNotNullParameter(filePath, "filePath");
                AssetManager assets = DebugCommonUtilKt.getApplicationContext().getAssets();
                if (assets != null) {
                    InputStream assetsStream = assets.open(filePath);
                    if (assetsStream != null) {
                        return new JSONObject(readStream(assetsStream));
                    }
                    return null;
                }
                return null;
            } catch (Throwable throwable) {
                // sneakyThrow always throws; the throw in front only lets this branch end without
                // returning a value.
                throw sneakyThrow(throwable);
            }
        }

        public final String readStream(InputStream inputStream) throws IOException {
            Intrinsics.checkNotNullParameter(inputStream, "inputStream");
            // With no charset given, InputStreamReader decodes with the platform default, which is
            // UTF-8 on Android.
            BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream));
            StringBuilder sb = new StringBuilder();
            while (true) {
                String line = bufferedReader.readLine();
                if (line == null) {
                    break;
                }
                // readLine strips line terminators and none are added back, so lines "a" and "b"
                // are joined as "ab".
                sb.append(line);
            }
            // Closing the reader also closes the caller's stream, so that stream can't be read
            // again afterwards.
            bufferedReader.close();
            String sb2 = sb.toString();
            Intrinsics.checkNotNullExpressionValue(sb2, "stringBuilder.toString()");
            return sb2;
        }

        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        // Rethrows checked exceptions without declaring them
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
