/*
 * Gathers unrelated static helpers into one singleton that also acts as a Glide GIF-to-bytes
 * transcoder and an empty load callback. Several helpers pack two 32-bit values into one Long (the
 * high half holds the first value and the low half the second), and others read such Longs back,
 * for corner radii, sizes, rectangles and colors. A second group builds kotlinx.serialization
 * error messages, shortening long JSON input with abbreviate before embedding it. Others decode ad
 * server responses with Gson, query window and navigation-bar state, and create coroutine
 * dispatchers and scopes. The only shared mutable coordination is viewModelLock, which serialises
 * scope creation in viewModelScope.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE")
@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)

package com.torvavel.weather

import android.os.Bundle
import android.text.TextUtils
import android.util.DisplayMetrics
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.compose.foundation.lazy.layout.LazyLayoutPinnableItem
import androidx.compose.foundation.lazy.layout.LazyLayoutPinnedItemList as PinnedItemList
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer as ComposerImpl
import androidx.compose.ui.node.LayoutNode as NodeEntry
import com.bumptech.glide.load.Options as CacheOptions
import com.bumptech.glide.load.engine.Resource as Fetcher
import com.bumptech.glide.load.resource.bytes.BytesResource as ByteArrayResource
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.load.resource.transcode.ResourceTranscoder as ResultListener
import com.bumptech.glide.util.ByteBufferUtil as BufferUtils
import androidx.compose.ui.graphics.Color as Sizes
import androidx.compose.ui.graphics.colorspace.ColorModel
import androidx.compose.ui.graphics.colorspace.ColorSpace
import androidx.compose.ui.graphics.colorspace.ColorSpaces as ColorSpaceTable
import androidx.compose.ui.graphics.colorspace.connect
import androidx.fragment.app.FragmentActivity
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.tp.adx.open.AdError
import com.tp.adx.open.TPInnerAdListener
import java.io.Serializable
import java.lang.reflect.InvocationTargetException
import java.nio.Buffer
import java.util.ArrayList
import java.util.Collections
import java.util.concurrent.Executor
import kotlinx.serialization.descriptors.SerialDescriptor as TypeDescriptor
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.internal.AbstractJsonLexer
import kotlinx.serialization.json.internal.JsonDecodingException
import kotlin.coroutines.CoroutineContext as ContextRef
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineDispatcher as TaskDispatcher
import kotlinx.coroutines.DispatcherExecutor
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExecutorCoroutineDispatcherImpl as ExecutorTaskDispatcher
import kotlinx.coroutines.SupervisorJob

object ShapeMath : MarkerInterface2, ResultListener<GifDrawable, ByteArray>, LoadCallback {
    @JvmStatic
    fun logCaller() {
        val stackTrace = Throwable().stackTrace
        stackTrace[2].methodName
        val fullClassName = stackTrace[2].className
        stackTrace[2].lineNumber
        // 提取类名
        val className = fullClassName.substring(fullClassName.lastIndexOf('.') + 1)
    }

    @JvmStatic
    fun <T : Comparable<*>> nullSafeCompare(a: T?, b: T?): Int {
        if (a === b) return 0
        if (a === null) return -1
        if (b === null) return 1
        @Suppress("UNCHECKED_CAST")
        return (a as Comparable<Any>).compareTo(b)
    }

    @JvmStatic
    fun cornerRadiusToString(packed: Long): String {
        // The x radius is the high 32 bits and the y radius the low 32 bits, each a raw float.
        // Equal halves print as circular with one value, otherwise as elliptical with both; NaN
        // never equals itself, so a NaN radius always prints as elliptical.
        val xBits = (packed shr 32).toInt()
        val yBits = (packed and 0xffffffffL).toInt()
        return if (Float.fromBits(xBits) == Float.fromBits(yBits)) {
            "CornerRadius.circular(${FloatFormatter.format(
                Float.fromBits(xBits)
            )})"
        } else "CornerRadius.elliptical(${FloatFormatter.format(Float.fromBits(xBits))}, ${FloatFormatter.format(
            Float.fromBits(yBits)
        )})"
    }

    @JvmStatic
    fun abbreviate(input: CharSequence, errorPosition: Int): CharSequence {
        // Inputs shorter than 200 characters come back unchanged. With errorPosition -1 only the
        // last 60 characters are kept, prefixed by the ellipsis.
        if (input.length < 200) return input
        val ellipsis = "....."
        if (errorPosition == -1) {
            val offset = input.length - 60
            if (offset <= 0) return input
            return ellipsis + input.subSequence(offset, input.length).toString()
        }

        // Keeps a window of 30 characters on each side of the error. Example: length 250 and
        // position 100 give the slice 70 to 130 with an ellipsis on both ends; position 10 clamps
        // the start to 0 and drops the leading ellipsis.
        var startPrefixIndex = errorPosition - 30
        var endPrefix = errorPosition + 30
        val prefix = if (startPrefixIndex <= 0) "" else ellipsis
        val suffix = if (endPrefix >= input.length) "" else ellipsis
        if (startPrefixIndex < 0)  startPrefixIndex = 0
        if (endPrefix > input.length)  endPrefix = input.length
        return StringBuilder().apply {
            append(prefix)
            append(input.subSequence(startPrefixIndex, endPrefix).toString())
            append(suffix)
        }.toString()
    }

    @JvmStatic
    fun packFloatAndFlags(aspectRatio: Float, fallbackToMatchParentSize: Boolean, matchParentSize: Boolean): Long {
        // The aspect ratio's raw float bits go into the high half and the two flags into bits 0
        // and 1 of the low half. Example: 1.5f, true, false gives high bits 0x3FC00000 and low
        // bits 1.
        val packedValue1 = aspectRatio
        val packedValue2 = (if (fallbackToMatchParentSize) 1L else 0L) or
                (if (matchParentSize) 2L else 0L)
        return (packedValue2 and 0xFFFFFFFFL) or (packedValue1.toRawBits().toLong() shl 32)
    }

    @JvmStatic
    fun intToHighLong(value: Int): Long {
        // reads the field so its class gets initialised
        Sizes.Black
        // Widening first keeps the shift from wrapping inside 32 bits; a negative value fills the
        // high half with its own bits, for example -1 becomes 0xFFFFFFFF00000000.
        val v = value.toLong()
        return (v shl 32)
    }

    @JvmStatic
    fun <T> parseDataList(
        adSource: String,
        responseStr: String,
        clazz: Class<T>
    ): ArrayList<T>? {
        return try {
            // The response must be a JSON object whose "data" member is a string. A missing member
            // makes asString throw on null, which is caught below and ends in the null return.
            val responseData = Gson().fromJson(
                JsonParser.parseString(responseStr),
                JsonObject::class.java
            )["data"].asString
            DataDecoder.getInstance()
            // A null or empty decoded string yields null without any error being recorded.
            val dataStr = DataDecoder.decode(responseData)
            if (TextUtils.isEmpty(dataStr)) return null

            val dataArray = JsonParser.parseString(dataStr).asJsonArray
            val itemList = ArrayList<T>()
            val gson = Gson()

            // Each array element is mapped separately to clazz; a single malformed element throws,
            // discards the partial list and falls into the catch.
            for (element in dataArray) {
                itemList.add(gson.fromJson(element, clazz))
            }
            itemList
        } catch (e: Exception) {
            // Any failure is recorded with the ad source and the untouched response text, and the
            // caller only sees null.
            ParseErrorLog.getInstance()
            ParseErrorLog.record(adSource, responseStr)
            null
        }
    }

    @JvmStatic
    fun toSafeDispatcher(dispatcher: Executor): TaskDispatcher {
        // An executor that came from a coroutine dispatcher is unwrapped back to that dispatcher
        // instead of being wrapped a second time; any other executor is adapted into a new
        // dispatcher.
        return ((dispatcher as? DispatcherExecutor)?.dispatcher ?: ExecutorTaskDispatcher(dispatcher)) as TaskDispatcher
    }

    @JvmStatic
    fun isMainLooperAvailable(): Boolean {
        // Reflection keeps this callable where the Android Looper class is absent, such as plain
        // JVM tests. Only the four caught exception types turn into false; any other exception
        // propagates.
        return try {
            val looperClass = Class.forName("android.os.Looper")
            val getMainLooper = looperClass.getDeclaredMethod("getMainLooper")
            getMainLooper.invoke(null) != null
        } catch (e: ClassNotFoundException) {
            false
        } catch (e: NoSuchMethodException) {
            false
        } catch (e: IllegalAccessException) {
            false
        } catch (e: InvocationTargetException) {
            false
        }
    }

    @JvmStatic
    fun nonFiniteValueMessage(value: Number, key: String, output: String): String {
        // The output is shortened with position -1, so inputs of 200 or more characters contribute
        // only their last 60 characters.
        return "Unexpected special floating-point value $value with key $key. By default, non-finite floating point values are prohibited because they do not conform JSON specification. " +
                "It is possible to deserialize them using 'JsonBuilder.allowSpecialFloatingPointValues = true'\n" +
                "Current output: ${abbreviate(output, -1)}"
    }

    @JvmStatic
    fun screenHeight(): Int {
        // A missing window service yields 0 rather than an exception.
        val windowManager = AppContext.getContext().getSystemService("window") as WindowManager? ?: return 0
        val display = windowManager.defaultDisplay
        val displayMetrics = DisplayMetrics()
        // getRealMetrics reports the full display size, so the height includes system decorations
        // that the plain metrics would subtract.
        display.getRealMetrics(displayMetrics)
        return displayMetrics.heightPixels
    }

    @JvmStatic
    fun viewModelScope(impl: CloseableRegistry): CloseableScope {
        // The lock makes the lookup and the creation one step, so concurrent callers on the same
        // registry end up sharing a single scope.
        synchronized(viewModelLock) {
            val scope = impl.getCloseable("androidx.lifecycle.viewmodel.internal.ViewModelCoroutineScope.JOB_KEY") as CloseableScope?
                ?: run {
                    val dispatcher: ContextRef = try {
                        // Falls back to an empty context when no main dispatcher is available, for
                        // example in unit tests without the Android main thread.
                        Dispatchers.Main.immediate
                    } catch (e: NotImplementedError) {
                        EmptyCoroutineContext
                    } catch (e: IllegalStateException) {
                        EmptyCoroutineContext
                    }
                    // The SupervisorJob keeps one failing child coroutine from cancelling its
                    // siblings or the scope.
                    val result = CloseableScope(dispatcher.plus(SupervisorJob()))
                    // Storing the scope under the key lets later calls return it instead of
                    // creating another one.
                    impl.addCloseable("androidx.lifecycle.viewmodel.internal.ViewModelCoroutineScope.JOB_KEY", result)
                    result
                }
            return scope
        }
    }

    @JvmStatic
    fun jsonSyntaxError(position: Int, message: String): SerializationException {
        // A negative position omits the offset prefix and leaves the message unchanged.
        val msg = if (position >= 0) "Unexpected JSON token at offset $position: $message" else message
        return JsonDecodingException(msg)
    }

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun invokeComposable(composer: ComposerImpl, composable: Function2<*, *, *>) {
        (composable as Function2<ComposerImpl, Int, Unit?>)
            .invoke(composer, 1)
    }

    @JvmStatic
    fun parseData(
        adSource: String,
        responseStr: String,
        clazz: Class<*>
    ): Any? {
        try {
            // Follows the same decode path as parseDataList but maps the decoded text to a single
            // object of clazz.
            val str = Gson().fromJson(
                JsonParser.parseString(responseStr),
                JsonObject::class.java
            )["data"].asString
            DataDecoder.getInstance()
            val s = DataDecoder.decode(str)
            if (TextUtils.isEmpty(s)) return null
            return Gson().fromJson(
                JsonParser.parseString(s),
                clazz
            )
        } catch (e: Exception) {
            ParseErrorLog.getInstance()
            ParseErrorLog.record(adSource, responseStr)
        }
        return null
    }

    @JvmStatic
    fun shiftToHigh(i: Long): Long {
        Sizes.Black
        return (i shl 32)
    }

    @JvmStatic
    fun throwNonFiniteValue(lexer: AbstractJsonLexer, value: Number) {
        // The lexer receives the message, position 0 and the configuration hint as separate
        // arguments.
        lexer.fail(
            "Unexpected special floating-point value $value. By default, non-finite floating point values are prohibited because they do not conform JSON specification",
            0,
            "It is possible to deserialize them using 'JsonBuilder.allowSpecialFloatingPointValues = true'"
        )
        throw NullPointerException()
    }

    @JvmStatic
    fun hasNavigationBar(topActivity: FragmentActivity?): Boolean {
        // A missing activity or decor view counts as no navigation bar.
        if (topActivity == null) {
            return false
        }
        val decorView = topActivity.window.decorView as ViewGroup? ?: return false
        for (i in 0 until decorView.childCount) {
            val packageName = decorView.getChildAt(i).context.packageName
            // Views with NO_ID are skipped because getResourceEntryName cannot resolve a missing
            // id; only direct children of the decor view are checked, by resource entry name.
            if (decorView.getChildAt(i).id != View.NO_ID && "navigationBarBackground" == topActivity.resources.getResourceEntryName(decorView.getChildAt(i).id)) {
                return true
            }
        }
        return false
    }

    override fun transcode(resource: Fetcher<GifDrawable>, options: CacheOptions): Fetcher<ByteArray> {
        val byteBuffer = resource.get().buffer
        // The backing array is used directly only when it covers the whole buffer; otherwise the
        // bytes from the start up to limit are copied.
        return ByteArrayResource(BufferUtils.toBytes(byteBuffer))
    }

    @JvmStatic
    fun longsEqual(v0: Long, v1: Long): Boolean {
        return (v0 == v1)
    }

    @JvmStatic
    fun transformColorComponent(colorValue: Long): Int {
        // Converts into sRGB and returns only the high 32 bits of the converted value.
        val transform = ColorSpaceTable.Srgb
        Sizes.Black
        // The low 6 bits of the color select the source color space, so up to 64 table entries can
        // be addressed.
        val source = ColorSpaceTable.ColorSpacesArray[(0x3fL and colorValue).toInt()]
        val sourceId = source.id
        val targetId = transform.id

        val connector: ColorConnector
        // A negative id on either side bypasses the cache, since it cannot form a valid key.
        if ((sourceId or targetId) < 0) {
            connector = ColorConnector(source.connect(transform))
        } else {
            val cache = ConnectorCache.CACHE
            // The key holds the source id in bits 0 to 5 and the target id from bit 6 up; for
            // example, source 5 and target 0 give key 5. Connectors are then reused across calls
            // for the same pair.
            val key = sourceId or (targetId shl 6)
            var cached = cache.get(key)
            if (cached == null) {
                cached = ColorConnector(source.connect(transform))
                cache.put(key, cached)
            }
            connector = cached as ColorConnector
        }
        return (connector.transform(colorValue) ushr 32).toInt()
    }

    override fun onSuccess(paramString: String?) {

    }

    override fun onFailed() {

    }

    @JvmStatic
    fun jsonErrorAt(input: CharSequence, position: Int, message: String): SerializationException {
        // The input is shortened around the failing position, so the message shows about 30
        // characters of context on each side.
        return jsonSyntaxError(position, "$message\nJSON input: ${abbreviate(input, position)}")
    }

    @JvmStatic
    fun logSerializable(serializable: Serializable?) {
        logCaller()
        serializable.toString()
        logCaller()
        serializable.toString()
    }

    @JvmStatic
    fun nonFiniteOutputError(output: String, value: Number): ArgumentError {
        // Carries the same wording as nonFiniteValueMessage, without the key, wrapped in an
        // ArgumentError.
        return ArgumentError(
            "Unexpected special floating-point value " + value + ". " +
                    "By default, non-finite floating point values are prohibited because they do not conform JSON specification. " +
                    "It is possible to deserialize them using 'JsonBuilder.allowSpecialFloatingPointValues = true'\n" +
                    "Current output: ${abbreviate(output, -1)}"
        )
    }

    @JvmStatic
    fun packColor(r: Float, g: Float, b: Float, alpha: Float, colorSpace: ColorSpace): Long {
        // sRGB colors pack four 8-bit channels as ARGB into the high 32 bits and leave the low 32
        // bits, including the color-space id field, as zero. Example: alpha 1, red 1, green 0,
        // blue 0 gives 0xFFFF000000000000.
        if (colorSpace.isSrgb) {
            // Each channel is clamped to 0..1, scaled to 0..255 and rounded by adding 0.5 before
            // truncation, so 0.5f becomes 128.
            val argb = ((alpha.coerceIn(0f, 1f) * 255f + 0.5f).toInt() shl 24) or
                    ((r.coerceIn(0f, 1f) * 255f + 0.5f).toInt() shl 16) or
                    ((g.coerceIn(0f, 1f) * 255f + 0.5f).toInt() shl 8) or
                    (b.coerceIn(0f, 1f) * 255f + 0.5f).toInt()
            // The sign extension from toLong is pushed out by the shift, so only the ARGB bits
            // remain.
            val packed = argb.toLong() shl 32
            Sizes.Black
            return packed
        }

        ColorModel.Rgb
        // Wrong component counts and unknown ids are reported through Checks.checkArgument before
        // any packing happens.
        if (colorSpace.model.componentCount != 3) {
            Checks.checkArgument("Color only works with ColorSpaces with 3 components")
        }
        val id = colorSpace.id
        if (id == -1) {
            Checks.checkArgument("Unknown color space, please use a color space in ColorSpaces")
        }

        // Each component is clamped to the color space's own range: a value below the minimum
        // takes the minimum, and one above the maximum takes the maximum.
        var red = colorSpace.getMinValue(0)
        val redMax = colorSpace.getMaxValue(0)
        if (!(r < red)) red = r
        val redHalf = floatToHalf(if (red > redMax) redMax else red)

        var green = colorSpace.getMinValue(1)
        val greenMax = colorSpace.getMaxValue(1)
        if (!(g < green)) green = g
        val greenHalf = floatToHalf(if (green > greenMax) greenMax else green)

        var blue = colorSpace.getMinValue(2)
        val blueMax = colorSpace.getMaxValue(2)
        if (!(b < blue)) blue = b
        val blueHalf = floatToHalf(if (blue > blueMax) blueMax else blue)

        val clampedAlpha = if (alpha < 0f) 0f else alpha
        // The layout is red, green and blue as 16-bit half floats at bits 48, 32 and 16, alpha as
        // a 10-bit value (0..1023) at bit 6, and the color-space id in bits 0 to 5, which
        // transformColorComponent reads back.
        val packed = (((if (clampedAlpha > 1f) 1f else clampedAlpha) * 1023f + 0.5f).toInt().toLong() and 0x3ffL shl 6) or
                ((redHalf.toLong() and 0xffffL) shl 48) or
                ((greenHalf.toLong() and 0xffffL) shl 32) or
                ((blueHalf.toLong() and 0xffffL) shl 16) or
                (id.toLong() and 0x3fL)
        Sizes.Black
        return packed
    }

    // Converts a float to the bits of a half-precision float
    private fun floatToHalf(value: Float): Short {
        val bits = value.toRawBits()
        val sign = bits ushr 31
        var exponent = (bits ushr 23) and 0xff
        val mantissa = bits and 0x7fffff
        val outMantissa: Int
        val result: Int
        // Infinity keeps a zero mantissa, while NaN gets mantissa 512 so that it stays NaN after
        // the narrowing.
        if (exponent == 255) {
            outMantissa = if (mantissa != 0) 512 else 0
            exponent = 31
            result = outMantissa or ((sign shl 15) or (exponent shl 10))
        } else {
            // Rebiases the exponent from float (127) to half (15) by subtracting 112. Example:
            // 1.0f has exponent 127, becoming 15 with mantissa 0, which gives 0x3C00.
            exponent -= 112
            if (exponent >= 31) {
                // Exponents at or above 31 after rebiasing keep the sign and a fixed exponent
                // pattern, and drop the mantissa.
                result = (sign shl 15) or (49 shl 10)
            } else if (exponent <= 0) {
                // Results below the half normal range become subnormal: the implicit leading 1 is
                // restored, the mantissa is shifted right by 1 - exponent, and it is rounded on
                // bit 12 before the final shift by 13. Exponents below -10 flush to a signed zero.
                outMantissa = if (exponent >= -10) {
                    val shifted = (mantissa or 0x800000) shr (1 - exponent)
                    (if ((shifted and 0x1000) != 0) shifted + 8192 else shifted) shr 13
                } else {
                    0
                }
                result = outMantissa or (sign shl 15)
            } else {
                // For normal results the top 10 mantissa bits are kept, and bit 12 of the float
                // rounds up by one; a carry can roll over into the exponent.
                outMantissa = mantissa shr 13
                result = if ((bits and 0x1000) != 0) {
                    ((exponent shl 10) or outMantissa) + 1 or (sign shl 15)
                } else {
                    outMantissa or ((sign shl 15) or (exponent shl 10))
                }
            }
        }
        return result.toShort()
    }

    @JvmStatic
    fun singletonSet(element: String): ContentTypeSet {
        return ContentTypeSet(Collections.singleton(element))
    }

    @JvmStatic
    @Composable
    fun pinnableItem(
        value: Any?,
        index: Int,
        page: PinnedItemList,
        contentPadding: @Composable () -> Unit
    ) {
        // The library's pinnable item: the state is remembered per value and page, its index is
        // updated, and a pin carries over when the parent pinnable changes.
        LazyLayoutPinnableItem(value, index, page, contentPadding)
    }

    @JvmStatic
    fun rectFromPackedSizes(packedSize: Long, packedOffset: Long): FloatRect {
        // The first Long supplies left and top, and the second is added to them to give right and
        // bottom. Example: (10, 20) and (30, 40) produce the rectangle 10, 20, 40, 60.
        val left = Float.fromBits((packedSize shr 32).toInt())
        val top = Float.fromBits((packedSize and 0xffffffffL).toInt())
        val right = Float.fromBits((packedOffset shr 32).toInt()) + Float.fromBits((packedSize shr 32).toInt())
        val bottom = Float.fromBits((packedOffset and 0xffffffffL).toInt()) + Float.fromBits((packedSize and 0xffffffffL).toInt())
        return FloatRect(
            left,
            top,
            right,
            bottom
        )
    }

    @JvmStatic
    fun notifyAdLoadFailed(errCode: Int, errMsg: String?, listener: TPInnerAdListener) {
        listener.onAdLoadFailed(AdError(errCode, errMsg))
    }

    @JvmStatic
    fun nonPrimitiveKeyError(keyDescriptor: TypeDescriptor): ArgumentError {
        val kind = keyDescriptor.serialName
        return ArgumentError(
            "Value of type '$kind' can't be used in JSON as a key in the map. " +
                    "It should have either primitive or enum kind, but its kind is '${keyDescriptor.kind}'.\n" +
                    "Use 'allowStructuredMapKeys = true' in 'Json {}' builder to convert such maps to [key1, value1, key2, value2,...] arrays."
        )
    }

    @JvmStatic
    fun isRootSegment(node: NodeEntry): Boolean {
        // A node starts a lookahead segment when it has a lookahead root and either its parent has
        // none (a missing parent counts as none) or its delegate reports it as detached from the
        // parent's lookahead pass.
        return (node.lookaheadRoot != null && (node.parent?.lookaheadRoot == null || node.layoutDelegate.detachedFromParentLookaheadPass))
    }

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun autofillTypes(contentType: ContentType): Array<String> {
        // Only a ContentTypeSet is accepted; any other ContentType fails the cast with a
        // ClassCastException.
        val types = ((contentType) as ContentTypeSet).values as Collection<String>
        return types.toTypedArray()
    }

    @JvmField
    val viewModelLock = Any()

    @JvmField
    val RESUME_TOKEN = ProxyHolder("RESUME_TOKEN", 2)

    @JvmField
    val scratchInts = IntArray(2)

    @JvmStatic
    fun bundlePageExtrasEqual(a: Bundle?, b: Bundle?): Boolean {
        // A null bundle is treated like a bundle with neither page key set, and -1 marks a missing
        // key. Example: null against a bundle with page 0 is false, while null against an empty
        // bundle is true.
        if (a === b)
            return true
        if (a == null)
            // b cannot be null here, because two nulls already returned through the identity check
            // above.
            return !(b!!.getInt("android.media.browse.extra.PAGE", -1) != -1 || b.getInt("android.media.browse.extra.PAGE_SIZE", -1) != -1)
        if (b == null)
            return !(a.getInt("android.media.browse.extra.PAGE", -1) != -1 || a.getInt("android.media.browse.extra.PAGE_SIZE", -1) != -1)

        // Only the page and page-size entries are compared; all other extras are ignored.
        return (
                a.getInt("android.media.browse.extra.PAGE", -1) == b.getInt("android.media.browse.extra.PAGE", -1) &&
                        a.getInt("android.media.browse.extra.PAGE_SIZE", -1) == b.getInt("android.media.browse.extra.PAGE_SIZE", -1)
                )
    }
}
