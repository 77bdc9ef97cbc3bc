/*
 * Static helpers used across the app. They cover array copy, fill, range and binary-search
 * wrappers that null-check their arrays before calling java.util.Arrays or System.arraycopy, dp
 * and sp to pixel conversion from the application's display metrics, URL building from values in
 * PreferenceStore2.prefs, a 4x4 matrix classifier and an escaper for protobuf bytes. An instance
 * also works as a ViewModelProvider.Factory, whose create overloads all end in NewInstanceFactory,
 * and as a ValueParser that passes JSON parsing to Lottie's IntegerParser. The conversions and URL
 * builders read the application object and the preferences again on every call.
 */
package com.torvavel.weather;

import com.torvavel.forecast.WeatherApplication;
import kotlin.coroutines.CoroutineContext;
import kotlin.reflect.KClass;
import kotlin.jvm.JvmClassMappingKt;
import kotlinx.coroutines.channels.ReceiveChannel;
import kotlinx.coroutines.internal.CoroutineExceptionHandlerImpl_commonKt;
import kotlin.jvm.internal.Intrinsics;
import android.view.View;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.compose.ui.text.font.FontWeight;
import androidx.savedstate.SavedStateRegistryOwner;

import com.airbnb.lottie.parser.IntegerParser;
import com.airbnb.lottie.parser.moshi.JsonReader;
import com.google.protobuf.ByteString;

import com.weather.free.forecast.dailyweather.R;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CancellationException;

public class DensityUtil implements ValueParser, ViewModelProvider.Factory {
    public static boolean enabled;
    public static int minCount = 1;
    public static int maxCount = 50;
    public static int pageSize = 10;
    public static int bufferSize = 8192;
    public static int batchSize = 10;
    public static int retryCount = 10;
    public static Object patcher;
    /**
     * Starts as null and is separate from defaultInstance, which is created once when the class
     * loads.
     */
    public static DensityUtil instance;
    /**
     * Framework attribute ids for the vector, group, path and clip-path elements of a vector
     * drawable. When one of these arrays is passed to obtainStyledAttributes, each value comes
     * back at the index its id holds here, so reordering an array changes what every index means.
     */
    public static final int[] vectorAttributes =
            {
                    android.R.attr.name,
                    android.R.attr.tint,
                    android.R.attr.height,
                    android.R.attr.width,
                    android.R.attr.alpha,
                    android.R.attr.autoMirrored,
                    android.R.attr.tintMode,
                    android.R.attr.viewportWidth,
                    android.R.attr.viewportHeight
            };
    public static final int[] groupAttributes =
            {
                    android.R.attr.name,
                    android.R.attr.pivotX,
                    android.R.attr.pivotY,
                    android.R.attr.scaleX,
                    android.R.attr.scaleY,
                    android.R.attr.rotation,
                    android.R.attr.translateX,
                    android.R.attr.translateY
            };
    public static final int[] pathAttributes =
            {
                    android.R.attr.name,
                    android.R.attr.fillColor,
                    android.R.attr.pathData,
                    android.R.attr.strokeColor,
                    android.R.attr.strokeWidth,
                    android.R.attr.trimPathStart,
                    android.R.attr.trimPathEnd,
                    android.R.attr.trimPathOffset,
                    android.R.attr.strokeLineCap,
                    android.R.attr.strokeLineJoin,
                    android.R.attr.strokeMiterLimit,
                    android.R.attr.strokeAlpha,
                    android.R.attr.fillAlpha,
                    android.R.attr.fillType
            };
    public static final int[] clipPathAttributes =
            {
                    android.R.attr.name, android.R.attr.pathData
            };
    public static final int[] emptyIntArray = new int[0];
    public static final long[] emptyLongArray = new long[0];
    public static final Object[] emptyObjectArray = new Object[0];
    public static final DensityUtil defaultInstance = new DensityUtil();

    // bits of defaultsMask select default arguments
    public static void copyInts(int destinationOffset, int endIndex, int defaultsMask, int[] source, int[] destination) {
        // Example: copyInts(5, 99, 10, src of length 4, dst). Mask 10 sets bits 2 and 8, so the
        // offset becomes 0 and endIndex becomes 4, and src[0..4) lands at dst[0..4). Reading
        // always starts at source index 0.
        if ((defaultsMask & 2) != 0) {
            destinationOffset = 0;
        }
        if ((defaultsMask & 8) != 0) {
            endIndex = source.length;
        }
        copyIntsRange(destinationOffset, 0, endIndex, source, destination);
    }

    /**
     * fromIndex is inclusive and toIndex exclusive. Arrays.fill throws IllegalArgumentException
     * when fromIndex is greater than toIndex and ArrayIndexOutOfBoundsException for a range
     * outside the array.
     */
    public static void fillObjects(Object[] array, Object element, int fromIndex, int toIndex) {
        Intrinsics.checkNotNullParameter(array, "<this>");
        Arrays.fill(array, fromIndex, toIndex, element);
    }

    // bits of defaultsMask select default arguments
    public static void copyObjects(Object[] source, int startIndex, Object[] destination, int endIndex, int defaultsMask) {
        // Bit 4 resets startIndex to 0 and bit 8 makes the copy run to the end of source. The
        // elements always land starting at destination index 0, because that is the offset passed
        // below.
        if ((defaultsMask & 4) != 0) {
            startIndex = 0;
        }
        if ((defaultsMask & 8) != 0) {
            endIndex = source.length;
        }
        copyObjectsRange(source, 0, destination, startIndex, endIndex);
    }

    // bit 1: no translation in the last row, bit 2: upper 3x3 part is identity
    public static final int matrixFlags(float[] mat) {
        if (mat.length < 16) {
            return 0;
        }

        // Tests the upper 3x3 block by its flat indices 0-2, 4-6 and 8-10 in the 16-element array.
        final boolean isLinearIdentity = mat[0] == 1f
                && mat[1] == 0f
                && mat[2] == 0f
                && mat[4] == 0f
                && mat[5] == 1f
                && mat[6] == 0f
                && mat[8] == 0f
                && mat[9] == 0f
                && mat[10] == 1f;

        final boolean hasNoTranslation =
                mat[12] == 0f
                        && mat[13] == 0f
                        && mat[14] == 0f
                        && mat[15] == 1f;

        // Example: an identity matrix returns 1 | 2 = 3. The same matrix with mat[12] = 5 fails
        // the translation test and returns 2. An array shorter than 16 returns 0 above.
        return (hasNoTranslation ? 1 : 0) | (isLinearIdentity ? 2 : 0);
    }

    public static String buildFortuneUrl(String date) {
        // The one timestamp feeds both the hash key and the ts parameter, so the two always
        // describe the same instant.
        long currentTimestamp = System.currentTimeMillis();
        String baseUrl = DensityUtil.getWeatherDomain();
        CipherHelper.getInstance();
        String hashKey = CipherHelper.buildHashKey(currentTimestamp);
        // The domain is joined directly to "fortune", so it has to end with a slash. date is
        // appended exactly as the caller passes it.
        return baseUrl + "fortune?&c=" + hashKey + "&ts=" + currentTimestamp + "&date=" + date + "&lan=" + SystemUtils.getLocaleTag();
    }

    public ViewModel create(KClass vmClass, CreationExtras extras) {
        // Turns the Kotlin class into its Java class and reuses the Class overload. The extras are
        // not consulted on that path either.
        return create(JvmClassMappingKt.getJavaClass(vmClass), extras);
    }

    @Override
    public ViewModel create(Class vmClass, CreationExtras extras) {
        return create(vmClass);
    }

    @Override
    public Object parse(JsonReader reader, float scale) throws IOException {
        return IntegerParser.INSTANCE.parse(reader, scale);
    }

    @Override
    public ViewModel create(Class cls) {
        // NewInstanceFactory builds the ViewModel through its no-argument constructor and throws
        // when the class has none or the constructor cannot be called.
        return new ViewModelProvider.NewInstanceFactory().create(cls);
    }

    public static String getWeatherDomain() {
        // The preference is read on every call, so a changed weather_domain applies to the next
        // URL built. Without a stored value, the built-in default is returned.
        return PreferenceStore2.prefs.getString("weather_domain", "https://api.service.example/v1/");
    }

    public static String getNewsUrl(String url) {
        // The news hosts are used only while the preference "news_domain" has no value.
        String domain = PreferenceStore2.prefs.getString("news_domain", null);
        // When a domain is stored, everything up to and including the first "/v1/" is replaced by
        // it. For example, domain D/ with url host/v1/news gives D/news, so the stored domain has
        // to supply its own trailing slash.
        return domain == null ? url : domain + url.substring(url.indexOf("/v1/") + 4);
    }

    public static final int binarySearchInts(int size, int key, int[] array) {
        Intrinsics.checkNotNullParameter(array, "array");
        int low = 0;
        // Only the first size elements are searched, and they must be in ascending order. When
        // equal keys repeat, any one of their indices may be returned.
        int high = size - 1;

        while (low <= high) {
            // The unsigned shift halves the sum correctly even when low + high overflows int.
            int mid = ((low + high) >>> 1);
            int midVal = array[mid];

            if (midVal < key) {
                low = mid + 1;
            } else if (midVal <= key) {
                return mid;
            } else {
                high = mid - 1;
            }
        }
        // A miss returns -(insertion point + 1). For {1, 3, 5} and key 4 the loop ends with low =
        // 2, which gives -3, so a result is negative exactly when the key is absent.
        return -(low + 1);
    }

    public static final void setViewSavedStateOwner(View view, SavedStateRegistryOwner owner) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        // Stores the owner as a view tag under this id, so any lookup has to read the same id.
        view.setTag(R.id.view_tree_saved_state_registry_owner, owner);
    }

    public static final void checkRange(int index, int size) {
        // Only the upper bound is checked. An index equal to size passes, because callers use it
        // as an exclusive end.
        if (index > size) {
            throw new IndexOutOfBoundsException("toIndex (" + index + ") is greater than size (" + size + ").");
        }
    }

    public static int dpToPx(float dp) {
        final float scale = WeatherApplication.application.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the truncating cast rounds to the nearest value for non-negative
        // input. For example, 10 dp at density 2.625 gives 26.25 + 0.5 = 26.75, which becomes 26
        // px. This needs WeatherApplication.application to be set first.
        return (int) (dp * scale + 0.5f);
    }

    public static int spToPx(float sp) {
        // scaledDensity includes the user's font scale, so sp sizes follow the system text size
        // setting.
        final float scale = WeatherApplication.application.getResources().getDisplayMetrics().scaledDensity;
        return (int) (sp * scale + 0.5f);
    }

    // 3 when the weight reaches the threshold and the style matches, 1 for weight only, 2 for style only
    public static final int computeCompareMode(FontWeight weight, int style) {
        // The threshold is W600, so W600 and W700 reach it and W500 does not. Example: W700 with
        // style 1 returns 3, and W400 with style 1 returns 2.
        boolean reachesThreshold = Intrinsics.compare(weight.getWeight(), FontWeight.Companion.getW600().getWeight()) >= 0;
        boolean styleMatches = style == 1; // FontStyle.Italic
        if (reachesThreshold && styleMatches) {
            return 3;
        } else if (reachesThreshold) {
            return 1;
        } else if (styleMatches) {
            return 2;
        } else {
            return 0;
        }
    }

    public static String escapeBytes(ByteString input) {
        StringBuilder builder = new StringBuilder(input.size());
        for (int offset = 0; offset < input.size(); ++offset) {
            byte currentByte = input.byteAt(offset);
            // The switch runs before the printable-range test, so the quote, apostrophe and
            // backslash bytes are escaped even though they are printable.
            switch (currentByte) {
                case 7:
                    builder.append("\\a");
                    break;
                case 8:
                    builder.append("\\b");
                    break;
                case 9:
                    builder.append("\\t");
                    break;
                case 10:
                    builder.append("\\n");
                    break;
                case 11:
                    builder.append("\\v");
                    break;
                case 12:
                    builder.append("\\f");
                    break;
                case 13:
                    builder.append("\\r");
                    break;
                case 34:
                    builder.append("\\\"");
                    break;
                case 39:
                    builder.append("\\'");
                    break;
                case 92:
                    builder.append("\\\\");
                    break;
                default:
                    if (currentByte >= 32 && currentByte <= 126) {
                        builder.append((char) currentByte);
                    } else {
                        // Any other byte becomes a backslash followed by three octal digits of its
                        // low eight bits. The masks make this work for negative bytes too: byte -1
                        // becomes \377 and byte 0 becomes \000.
                        builder.append('\\');
                        builder.append((char)
                                (('0' + ((currentByte >>> 6) & 3))));
                        builder.append((char)
                                (('0' + ((currentByte >>> 3) & 7))));
                        builder.append((char)
                                (('0' + (currentByte & 7))));
                    }
                    break;
            }
        }
        return builder.toString();
    }

    public static void fillLongs(long[] array, long element) {
        int length = array.length;
        Intrinsics.checkNotNullParameter(array, "<this>");
        Arrays.fill(array, 0, length, element);
    }

    public static final void cancelConsumer(ReceiveChannel channelReceiver, Throwable th) {
        CancellationException cause = null;
        // An existing CancellationException is passed on unchanged. Any other throwable, or null,
        // becomes the cause of a new one with a fixed message.
        if (th instanceof CancellationException) {
            cause = (CancellationException) th;
        }
        if (cause
                == null) {
            cause =
                    kotlinx.coroutines.ExceptionsKt.CancellationException("Channel was consumed, consumer had failed", th);
        }
        channelReceiver.cancel(cause);
    }

    public static void fillAll(Object[] array, Object element) {
        fillObjects(array, element, 0, array.length);
    }

    public static List asList2(Object[] array) {
        Intrinsics.checkNotNullParameter(array, "<this>");
        // Arrays.asList returns a fixed-size view backed by the array. set writes through to the
        // array, and add or remove throw UnsupportedOperationException.
        List<?> asList = Arrays.asList(array);
        Intrinsics.checkNotNullExpressionValue(asList, "asList(...)");
        return asList;
    }

    public static void copyIntsRange(int destinationOffset, int startIndex, int endIndex, int[] source, int[] destination) {
        Intrinsics.checkNotNullParameter(source, "<this>");
        Intrinsics.checkNotNullParameter(destination, "destination");
        // Copies endIndex - startIndex elements, and copyLongs, copyObjectsRange and copyBytes
        // work the same way. System.arraycopy acts as if it used a temporary copy when source and
        // destination are the same array. It throws IndexOutOfBoundsException for a negative
        // length or a range past either end.
        System.arraycopy(source, startIndex, destination, destinationOffset, endIndex - startIndex);
    }

    public static void copyLongs(long[] source, long[] destination, int destinationOffset,
            int startIndex, int endIndex) {
        Intrinsics.checkNotNullParameter(source, "<this>");
        Intrinsics.checkNotNullParameter(destination, "destination");
        System.arraycopy(source, startIndex, destination, destinationOffset, endIndex - startIndex);
    }

    public static void copyObjectsRange(Object[] source, int destinationOffset, Object[] destination,
            int startIndex, int endIndex) {
        Intrinsics.checkNotNullParameter(source, "<this>");
        Intrinsics.checkNotNullParameter(destination, "destination");
        System.arraycopy(source, startIndex, destination, destinationOffset, endIndex - startIndex);
    }

    public static Object[] copyOfRangeObjects(Object[] original, int fromIndex, int toIndex) {
        Intrinsics.checkNotNullParameter(original, "<this>");
        // Arrays.copyOfRange would pad with nulls past the end; this check throws instead when
        // toIndex is larger than the length. The same holds for copyOfRangeBytes, which would
        // otherwise pad with zeros.
        checkRange(toIndex, original.length);
        Object[] copy = Arrays.copyOfRange(original, fromIndex, toIndex);
        Intrinsics.checkNotNullExpressionValue(copy, "copyOfRange(...)");
        return copy;
    }

    public static void copyBytes(int destinationOffset, int startIndex, int endIndex, byte[] source, byte[] destination) {
        Intrinsics.checkNotNullParameter(source, "<this>");
        Intrinsics.checkNotNullParameter(destination, "destination");
        System.arraycopy(source, startIndex, destination, destinationOffset, endIndex - startIndex);
    }

    public static byte[] copyOfRangeBytes(byte[] original, int fromIndex, int toIndex) {
        Intrinsics.checkNotNullParameter(original, "<this>");
        checkRange(toIndex, original.length);
        byte[] result = Arrays.copyOfRange(original, fromIndex, toIndex);
        Intrinsics.checkNotNullExpressionValue(result, "copyOfRange(...)");
        return result;
    }

    public static final int binarySearchLongs(long[] array, int size, long key) {
        Intrinsics.checkNotNullParameter(array, "array");

        int low = 0;
        int high = size - 1;

        while (low <= high) {
            // Works like binarySearchInts, including the negative insertion-point result on a
            // miss.
            int mid = (low + high) >>> 1;
            long midVal = array[mid];

            if (midVal < key) {
                low = mid + 1;
            } else if (midVal <= key) {
                return mid;
            } else {
                high = mid - 1;
            }
        }
        return -(low + 1);
    }

    public static final void handleCoroutineException(CoroutineContext context, Throwable exception) {
        // The service-loaded handlers run, then the current thread's uncaught handler (kotlinx.coroutines).
        CoroutineExceptionHandlerImpl_commonKt.handleUncaughtCoroutineException(context, exception);
    }

    public static BooleanPreference createSharedFlowState(UserPreferences mutex, boolean locked) {
        // Only locked is passed on, as the first constructor argument, with null and false for the
        // other two.
        return new BooleanPreference(locked, null, false);
    }
}
