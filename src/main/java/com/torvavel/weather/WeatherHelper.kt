/*
 * Gathers static helpers that a weather app calls from Java and Kotlin. They cover unit formatting
 * of weather readings into a UnitValue, reporting of VAST video ad trackers, 4x4 float matrix
 * math, polymorphic JSON decoding with kotlinx.serialization, coroutine and flow utilities, and
 * typeface resolution. Each unit formatter reads a unit from PreferenceStore2.prefs unless the
 * caller passes one as the first vararg. It converts from an imperial base value and sends both a
 * combined text and a value/unit pair to the UnitValue. Tracker helpers report each tracker's
 * content with the network media URL that VastManager derives from the same config. The instance
 * side parses scaled JSON floats and picks weighted font families, falling back when the platform
 * only returns a default face.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE")
@file:OptIn(kotlinx.coroutines.InternalCoroutinesApi::class, kotlinx.serialization.InternalSerializationApi::class, kotlinx.serialization.ExperimentalSerializationApi::class, androidx.compose.foundation.ExperimentalFoundationApi::class)

package com.torvavel.weather

import android.annotation.SuppressLint
import android.app.Activity
import android.graphics.Typeface
import android.os.Handler
import android.os.Looper
import android.text.format.DateUtils
import android.view.KeyEvent
import android.view.View
import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider as KeyIndexMap
import androidx.compose.ui.geometry.MutableRect
import androidx.lifecycle.ViewModelStoreOwner as ModelStoreOwner
import kotlinx.coroutines.CoroutineScope as TaskScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.SharingStarted as SharingStart
import kotlinx.coroutines.flow.FlowCollector as ValueCollector
import kotlinx.coroutines.flow.internal.AbortFlowException as FlowAbortException
import kotlinx.coroutines.flow.internal.NULL
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.font.getAndroidTypefaceStyle
import com.airbnb.lottie.parser.moshi.JsonReader as JsonValueReader
import com.torvavel.forecast.WeatherApplication
import com.torvavel.weather.AbstractSerialEncoder as UnitValue
import com.torvavel.weather.AdConfig2 as SdkOptions
import com.torvavel.weather.AppConfig3 as SharedState
import com.torvavel.weather.EventListener4 as SdkCallback
import com.tp.vast.VastFractionalProgressTracker
import com.tp.vast.VastManager
import com.tp.vast.VastVideoConfig
import com.weather.free.forecast.dailyweather.R
import java.util.Collections
import kotlin.Result
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.DispatchedTask as DispatchedTaskBase
import kotlinx.coroutines.ThreadLocalEventLoop
import kotlinx.coroutines.YieldContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.internal.DispatchedContinuation
import kotlinx.coroutines.internal.NO_THREAD_ELEMENTS
import kotlinx.coroutines.internal.restoreThreadContext
import kotlinx.coroutines.internal.updateThreadContext
import kotlinx.coroutines.updateUndispatchedCompletion
import kotlinx.serialization.descriptors.PolymorphicKind
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.SealedClassSerializer
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.descriptors.elementNames
import kotlinx.serialization.internal.AbstractPolymorphicSerializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonClassDiscriminator
import kotlinx.serialization.json.JsonDecoder
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.internal.CharMappings
import kotlinx.serialization.json.internal.JsonDecodingException
import kotlinx.serialization.json.internal.JsonTreeDecoder
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.coroutines.flow.buffer as bufferFlow
import kotlinx.coroutines.flow.channelFlow as channelFlowOf
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.channels.ProducerScope
import kotlin.collections.builders.MapBuilder

/**
 * Flow and StateFlow with the element type erased to Any?, so the flow helpers below accept any
 * flow whatever its element type.
 */
private typealias DataFlow = kotlinx.coroutines.flow.Flow<Any?>
private typealias StateDataFlow = kotlinx.coroutines.flow.StateFlow<Any?>
private typealias ArrayListBuilder = kotlin.collections.builders.ListBuilder<*>

/**
 * Instances act as both a TypefaceProvider and a ValueParser; kind is fixed at construction and
 * only changes behaviour in toString.
 */
class WeatherHelper(@JvmField val kind: Int) : TypefaceProvider, ValueParser {

    companion object {

        @JvmField
        var targetClass: Class<*>? = null

        /**
         * Handler used by runOnMainThread for calls made off the main thread; while it is null,
         * those runnables are dropped without any error.
         */
        @JvmField
        var mainHandler: Handler? = null

        @JvmField
        var application: WeatherApplication? = null

        /**
         * Filled lazily by getInstance; sharedInstance below is a separate, eagerly built instance
         * with a different kind, so the two are never the same object.
         */
        @JvmField
        var instance: WeatherHelper? = null

        @JvmField
        val sharedInstance = WeatherHelper(1)

        /**
         * Creates a kind-25 instance on the first call and returns that same object on every later
         * call, as long as instance is not set back to null.
         */
        @JvmStatic
        fun getInstance(): WeatherHelper {
            if (instance == null) {
                instance = WeatherHelper(25)
            }
            return instance!!
        }

        /**
         * Returns an immutable one-element list; adding or removing elements throws
         * UnsupportedOperationException.
         */
        @JvmStatic
        fun singletonListOf(element: Any?): List<Any?> {
            return Collections.singletonList(element)
        }

        /**
         * Finishes the builder and returns its contents as a read-only Map.
         */
        @JvmStatic
        fun finishBuilding(builder: MapBuilder<*, *>): Map<*, *> {
            return builder.build()
        }

        /**
         * Builds a fresh 4x4 identity matrix in column-major order, with ones at indices 0, 5, 10
         * and 15. Callers can change the result without affecting other callers.
         */
        @JvmStatic
        fun identityMatrix(): FloatArray {
            return floatArrayOf(
                1.0f, 0.0f, 0.0f, 0.0f, 0.0f, 1.0f, 0.0f, 0.0f, 0.0f, 0.0f, 1.0f, 0.0f, 0.0f, 0.0f, 0.0f,
                1.0f
            )
        }

        /**
         * Reports every pause tracker of the config, each with the same network media URL; a null
         * config or a null tracker list does nothing.
         */
        @JvmStatic
        fun firePauseTrackers(config: VastVideoConfig?) {
            if (config == null) {
                return
            }
            val pauseTrackers = config.pauseTrackers
            if (pauseTrackers != null) {
                for (i in pauseTrackers.indices) {
                    pauseTrackers[i].content
                    TrackerReporter.report(pauseTrackers[i].content, VastManager.getVastNetworkMediaUrl(config))
                }
            }
        }

        /** Great-circle distance in miles between two points, rounded to two decimals. */
        @JvmStatic
        @JvmName("haversineDistance")
        fun distanceInMiles(lng1: Double, lng2: Double, lat1: Double, lat2: Double): Double {
            // Degrees become radians through the factor pi/180. The parameters come in the order
            // lng1, lng2, lat1, lat2, so passing (lat, lng) pairs swaps the meaning. Example:
            // (0,0) to (0,1) degrees of longitude gives a central angle of about 0.0174533 rad.
            // Times the 6378.137 km radius that is 111.32 km, and divided by 1.609344 it is 69.17
            // miles.
            val lat1Rad = lat1 * 3.141592653589793 / 180.0
            val lat2Rad = lat2 * 3.141592653589793 / 180.0
            // Haversine term sin²(Δlat/2); below it is added to cos(lat1)·cos(lat2)·sin²(Δlng/2)
            // before the square root is taken.
            val latTerm = Math.pow(Math.sin((lat1Rad - lat2Rad) / 2.0), 2.0)
            val cosLat1 = Math.cos(lat1Rad)
            val cosProduct = Math.cos(lat2Rad) * cosLat1
            // The central angle 2·asin(√a) is multiplied by the radius in km and converted to
            // miles. It is then scaled by 100, rounded and divided by 100 to keep two decimals, so
            // 69.1710 becomes 69.17.
            return Math.round(Math.asin(Math.sqrt(Math.pow(Math.sin((lng1 * 3.141592653589793 / 180.0
                    - lng2 * 3.141592653589793 / 180.0) / 2.0), 2.0) * cosProduct + latTerm)) * 2.0 * 6378.137 / 1.609344 * 100.0) / 100.0
        }

        /**
         * Sets the half-open range [fromIndex, toIndex) to null; an empty range changes nothing,
         * and indices outside the array throw ArrayIndexOutOfBoundsException.
         */
        @JvmStatic
        fun resetRange(array: Array<Any?>, fromIndex: Int, toIndex: Int) {
            for (i in fromIndex until toIndex) {
                array[i] = null
            }
        }

        /**
         * Reports only the trackers whose trackingFraction equals the given fraction exactly. Null
         * entries are skipped, and an element of another type makes the cast throw
         * ClassCastException. Exact float equality holds for the values fireProgressTrackers
         * passes, because 0.25, 0.5 and 0.75 are exactly representable.
         */
        @JvmStatic
        fun fireFractionalTrackers(currentTimeAsPercentage: Float, videoViewabilityTrackers: ArrayList<*>, vastVideoConfig: VastVideoConfig?) {
            for (i in videoViewabilityTrackers.indices) {
                val tracker = videoViewabilityTrackers[i] as VastFractionalProgressTracker?
                if (tracker != null && tracker.trackingFraction == currentTimeAsPercentage) {
                    tracker.trackingFraction
                    tracker.content
                    TrackerReporter.report(tracker.content, VastManager.getVastNetworkMediaUrl(vastVideoConfig))
                }
            }
        }

        @JvmStatic
        fun onCoroutineSuspended(frame: Continuation<*>) {
            // Intentionally does nothing.
        }

        /**
         * Requests an ad through the AdManager instance, passing that manager's own loadTimestamp.
         * A CodedException is not rethrown: it becomes an AdError2 with the message and error code
         * and goes to callback.onError. Callers therefore learn of that failure only through the
         * callback, while other exception types propagate.
         */
        @JvmStatic
        fun requestAd(activity: Activity, key: String?, requestCode: Int, options: SdkOptions?, callback: SdkCallback) {
            try {
                val client = AdManager.getInstance()
                client.requestAd(activity, key, requestCode, client.loadTimestamp, options, callback)
            } catch (e: CodedException) {
                val error = AdError2(e.message, e.ErrorCode)
                error.toString()
                callback.onError(error)
            }
        }

        @JvmStatic
        fun equalsValue(first: Int, second: Int): Boolean {
            return first == second
        }

        /**
         * Walks every companion ad config, skipping null configs and null tracker lists, and
         * reports each click tracker with the media URL of the parent video config.
         */
        @JvmStatic
        fun fireClickTrackers(config: VastVideoConfig?) {
            if (config == null) {
                return
            }
            val companionAdConfigs = config.vastCompanionAdConfigs
            if (companionAdConfigs != null) {
                for (companionAdConfig in companionAdConfigs) {
                    if (companionAdConfig != null) {
                        val clickTrackers = companionAdConfig.clickTrackers
                        if (clickTrackers != null) {
                            var i = 0
                            while (i < clickTrackers.size) {
                                clickTrackers[i].content
                                TrackerReporter.report(clickTrackers[i].content, VastManager.getVastNetworkMediaUrl(config))
                                i++
                            }
                        }
                    }
                }
            }
        }

        /**
         * Size 0 returns EmptyList and size 1 copies the element into an immutable singleton list.
         * Larger lists are returned as the same object, without a copy.
         */
        @JvmStatic
        fun normalizeList(list: List<Any?>): List<Any?> {
            val size = list.size
            return when (size) {
                0 -> EmptyList
                1 -> singletonListOf(list[0])
                else -> list
            }
        }

        /** Returns the current index of [key], or [lastKnownIndex] when it can't be found. */
        @JvmStatic
        fun findIndexByKey(provider: KeyIndexMap, key: Any?, lastKnownIndex: Int): Int {
            // A null key or an empty provider skips every lookup and returns lastKnownIndex
            // unchanged.
            if (key != null && provider.itemCount != 0) {
                // Fast path: if the item has not moved, the key at its old index still matches and
                // the map lookup is avoided. Example: key "b" last seen at 3, with "b" still at 3,
                // returns 3.
                if (lastKnownIndex < provider.itemCount && key == provider.getKey(lastKnownIndex)) {
                    return lastKnownIndex
                }
                // getIndex gives -1 for an unknown key; then the old index is returned, even
                // though it may now hold a different item.
                val index = provider.getIndex(key)
                if (index != -1) {
                    return index
                }
            }
            return lastKnownIndex
        }

        /**
         * Rejects serial kinds that cannot carry a type property inside a JSON object: enums,
         * primitives and polymorphic kinds each throw IllegalStateException. Class, object, list,
         * map and other kinds pass without effect.
         */
        @JvmStatic
        fun checkKind(kind: SerialKind) {
            if (kind is SerialKind.ENUM) {
                throw IllegalStateException("Enums cannot be serialized polymorphically with 'type' parameter. You can use 'JsonBuilder.useArrayPolymorphism' instead")
            }
            if (kind is PrimitiveKind) {
                throw IllegalStateException("Primitives cannot be serialized polymorphically with 'type' parameter. You can use 'JsonBuilder.useArrayPolymorphism' instead")
            }
            if (kind is PolymorphicKind) {
                throw IllegalStateException("Actual serializer for polymorphic cannot be polymorphic itself")
            }
        }

        /**
         * Decodes a value whose concrete type is named by a discriminator key inside its JSON
         * object, recursing until a non-polymorphic deserializer is reached.
         */
        @JvmStatic
        fun decodePolymorphic(decoder: JsonDecoder, deserializer: DeserializationStrategy<*>): Any? {
            // Only polymorphic serializers under object-style polymorphism take this path. Any
            // other deserializer, or a Json configured for array polymorphism, is handled by the
            // direct call at the end.
            if (deserializer is AbstractPolymorphicSerializer<*> && !decoder.json.configuration.useArrayPolymorphism) {
                val descriptor = deserializer.descriptor
                // The discriminator key comes from a JsonClassDiscriminator annotation on the base
                // descriptor when present, otherwise from the Json configuration.
                val discriminator = classDiscriminator(decoder.json, descriptor)
                // The whole value is read as a tree first, because the type key can sit anywhere
                // among the object's keys and must be known before a deserializer is chosen.
                val element = decoder.decodeJsonElement()
                val serialDescriptor = deserializer.descriptor
                if (element !is JsonObject) {
                    throw JsonDecodingException(
                        -1,
                        "Expected " + JsonObject::class.simpleName + " as the serialized body of " + serialDescriptor.serialName
                                + ", but had " + element::class.simpleName
                    )
                }
                val jsonObject = element
                // A missing key leaves typeName null; a present key whose value is not a JSON
                // primitive makes jsonPrimitive throw.
                val discriminatorElement = jsonObject[discriminator] as JsonElement?
                var typeName: String? = null
                if (discriminatorElement != null) {
                    val primitive = discriminatorElement.jsonPrimitive
                    typeName = primitive.content
                }
                // Looks up the concrete deserializer registered under that name for the base class
                // in the serializers module; with a null name, only a registered default can be
                // found.
                val actualDeserializer = decoder.serializersModule.getPolymorphic(deserializer.baseClass, typeName)
                if (actualDeserializer == null) {
                    // Example: typeName "rain" with no registered subclass gives "Polymorphic
                    // serializer was not found for class discriminator 'rain'", and the object's
                    // text is attached to the exception.
                    val message = StringConcat.join(
                        "Polymorphic serializer was not found for ",
                        if (typeName == null) "missing class discriminator ('null')"
                        else "class discriminator '$typeName'"
                    )
                    throw JsonDecodingException(-1, message, jsonObject.toString())
                }
                val json = decoder.json
                // Recurses with a tree decoder over the same object, passing the discriminator
                // name and the concrete descriptor. A concrete deserializer that is not
                // polymorphic ends the recursion in the direct deserialize call.
                return decodePolymorphic(JsonTreeDecoder(json, jsonObject, discriminator, actualDeserializer.descriptor), actualDeserializer)
            }
            return deserializer.deserialize(decoder)
        }

        /**
         * Formats a distance given in miles. The unit is the DISTANCE_UNIT preference (default 1)
         * unless the caller passes one as the first vararg, which wins. 1 records kilometres, 0
         * records the raw miles, and any other value records nothing. Example: 10 miles with unit
         * 1 gives "16.09 km" and the pair ("16.09", "km").
         */
        @JvmStatic
        fun formatDistance(miles: Double, value: UnitValue, vararg units: Int) {
            var unit = PreferenceStore2.prefs.getInt("DISTANCE_UNIT", 1)
            if (units.size != 0) {
                unit = units[0]
            }
            // Each branch sends the combined text through recordEvent and the number/unit split
            // through recordPair; both kilometre calls return the same rounded value.
            if (unit == 1) {
                value.recordEvent("${milesToKm(miles)} km")
                value.recordPair(milesToKm(miles).toString(), "km")
            } else if (unit == 0) {
                value.recordEvent("$miles mile")
                value.recordPair(miles.toString(), "mile")
            }
        }

        /**
         * Fetches the platform emoji consistency set by reflection. When the class or method
         * cannot be found, or invoke fails, the Throwable catch returns an empty set.
         */
        @SuppressLint("BanUncheckedReflection")
        @JvmStatic
        @JvmName("loadEmojiConsistencySet")
        fun emojiConsistencySet(): Set<*> {
            try {
                val result = Class.forName("android.text.EmojiConsistency").getMethod("getEmojiConsistencySet")
                    .invoke(null)
                if (result == null) {
                    return Collections.emptySet<Any>()
                }
                // Every element is checked before the set is returned, so one entry that is not an
                // IntArray rejects the whole set instead of being filtered out.
                val set = result as Set<*>
                for (item in set) {
                    if (item !is IntArray) {
                        return Collections.emptySet<Any>()
                    }
                }
                return set
            } catch (e: Throwable) {
                return Collections.emptySet<Any>()
            }
        }

        /** Applies a translation by ([x], [y]) to a 4x4 column-major matrix. */
        @JvmStatic
        fun translateMatrix(matrix: FloatArray, x: Float, y: Float) {
            // Computes M·T(x, y, 0) in place, changing only the fourth column: each entry becomes
            // its row times (x, y, 0, 1), with the matrix[8..11]·0 terms standing for zero z
            // translation. Arrays shorter than 16 are left alone. Example: identity with x=2, y=3
            // ends with matrix[12]=2 and matrix[13]=3.
            if (matrix.size >= 16) {
                val x0 = matrix[0] * x
                val x1 = matrix[4] * y + x0
                val translateX = matrix[8] * 0.0f + x1 + matrix[12]
                val y0 = matrix[1] * x
                val y1 = matrix[5] * y + y0
                val translateY = matrix[9] * 0.0f + y1 + matrix[13]
                val z0 = matrix[2] * x
                val z1 = matrix[6] * y + z0
                val translateZ = matrix[10] * 0.0f + z1 + matrix[14]
                val w0 = matrix[3] * x
                val w1 = matrix[7] * y + w0
                val translateW = matrix[11] * 0.0f + w1 + matrix[15]
                matrix[12] = translateX
                matrix[13] = translateY
                matrix[14] = translateZ
                matrix[15] = translateW
            }
        }

        /**
         * Delegates to the library collectLatest: when a new value arrives while action still runs
         * for the previous one, that earlier action is cancelled before the new one starts.
         */
        @JvmStatic
        suspend fun collectLatest(flow: DataFlow, action: suspend (Any?) -> Unit) {
            flow.collectLatest(action)
        }

        /**
         * Returns Typeface.DEFAULT for the plain case: style equal to 0 per
         * FontProvider.isSameInt, normal weight and no family name. Otherwise weight and style are
         * folded into one Android typeface style. A non-empty name then creates that named family,
         * while a null or empty name uses the default family in that style.
         */
        @JvmStatic
        fun createTypeface(name: String?, weight: FontWeight, style: Int): Typeface {
            if (FontProvider.isSameInt(style, 0) && weight == FontWeight.Normal && (name == null || name.length == 0)) {
                return Typeface.DEFAULT
            }
            val typefaceStyle = getAndroidTypefaceStyle(weight, FontStyle(style))
            return if (name != null && name.length != 0) Typeface.create(name, typefaceStyle) else Typeface.defaultFromStyle(typefaceStyle)
        }

        /**
         * Applies only to sealed-class base serializers. If the concrete subclass descriptor has a
         * property with the same name as the class discriminator, the discriminator key would
         * clash with that property in the output, so IllegalStateException is thrown. Other
         * serializer types are never checked.
         */
        @JvmStatic
        fun checkDiscriminatorCollisions(serializer: SerializationStrategy<*>, actualSerializer: SerializationStrategy<*>, discriminator: String) {
            if (serializer is SealedClassSerializer<*>) {
                val descriptor = actualSerializer.descriptor
                if (descriptor.elementNames.contains(discriminator)) {
                    val baseName = serializer.descriptor.serialName
                    val actualName = actualSerializer.descriptor.serialName
                    throw IllegalStateException(
                        StringBuilder("Sealed class '").append(actualName).append("' cannot be serialized as base class '")
                            .append(baseName).append("' because it has property name that conflicts with JSON class discriminator '")
                            .append(discriminator)
                            .append("'. You can either change class discriminator in JsonConfiguration, rename property with @SerialName annotation or fall back to array polymorphism")
                            .toString()
                    )
                }
            }
        }

        /**
         * Formats a wind speed given in miles per hour; WIND_UNIT defaults to 2 and an explicit
         * first vararg overrides it. 2 gives km/h, 0 gives m/s, 1 keeps the raw mph value, and
         * other values record nothing.
         */
        @JvmStatic
        @JvmName("formatWind")
        fun formatWindSpeed(milesPerHour: Double, value: UnitValue, vararg units: Int) {
            var unit = PreferenceStore2.prefs.getInt("WIND_UNIT", 2)
            if (units.size != 0) {
                unit = units[0]
            }
            if (unit == 2) {
                // Converted values are scaled by 100, rounded and divided back to keep two
                // decimals. Example: 10 mph gives 1609.344, rounded to 1609, so "16.09 km/h".
                val scaled = milesPerHour * 1.609344 * 100.0
                value.recordEvent("${Math.round(scaled) / 100.0} km/h")
                value.recordPair((Math.round(scaled) / 100.0).toString(), "km/h")
            } else if (unit == 0) {
                // Example: 10 mph times 0.44704 is 4.4704 m/s, recorded as "4.47 m/s".
                val scaled = milesPerHour * 0.44704 * 100.0
                value.recordEvent("${Math.round(scaled) / 100.0} m/s")
                value.recordPair((Math.round(scaled) / 100.0).toString(), "m/s")
            } else if (unit == 1) {
                value.recordEvent("$milesPerHour mile/h")
                value.recordPair(milesPerHour.toString(), "mile/h")
            }
        }

        /**
         * Reports every impression tracker of the config with its media URL; a null config or a
         * null list does nothing.
         */
        @JvmStatic
        fun fireImpressionTrackers(config: VastVideoConfig?) {
            if (config == null) {
                return
            }
            val impressionTrackers = config.impressionTrackers
            if (impressionTrackers != null) {
                for (i in impressionTrackers.indices) {
                    TrackerReporter.report(impressionTrackers[i].content, VastManager.getVastNetworkMediaUrl(config))
                }
            }
        }

        /**
         * Same pattern as the pause helper, applied to the config's resume trackers.
         */
        @JvmStatic
        fun fireResumeTrackers(config: VastVideoConfig?) {
            if (config == null) {
                return
            }
            val resumeTrackers = config.resumeTrackers
            if (resumeTrackers != null) {
                for (i in resumeTrackers.indices) {
                    resumeTrackers[i].content
                    TrackerReporter.report(resumeTrackers[i].content, VastManager.getVastNetworkMediaUrl(config))
                }
            }
        }

        /**
         * Returns the first value for which predicate is true. The NULL sentinel lets a matching
         * null value be told apart from no match at all.
         */
        @JvmStatic
        suspend fun first(flow: StateDataFlow, predicate: suspend (Any?) -> Boolean): Any? {
            var result: Any? = NULL
            // The collector stores the match and throws an abort that names itself as owner; this
            // is how collection stops early.
            val collector = object : ValueCollector<Any?> {
                override suspend fun emit(value: Any?) {
                    if (predicate(value)) {
                        result = value
                        throw FlowAbortException(this)
                    }
                }
            }
            try {
                flow.collect(collector)
            } catch (e: FlowAbortException) {
                // Only the abort thrown by this collector is swallowed; an abort owned by another
                // collector, such as one from a nested flow, is passed on.
                if (e.owner !== collector) {
                    throw e
                }
            }
            // Reached when collection ended without a match, so NoSuchElementException is thrown
            // instead of returning the sentinel.
            if (result === NULL) {
                throw NoSuchElementException("Expected at least one element matching the predicate $predicate")
            }
            return result
        }

        /**
         * Overwrites the first 16 elements with the identity in place; shorter arrays are ignored,
         * and any elements past index 15 keep their values.
         */
        @JvmStatic
        @JvmName("setIdentity")
        fun resetToIdentity(matrix: FloatArray) {
            if (matrix.size < 16) {
                return
            }
            matrix[0] = 1.0f
            matrix[1] = 0.0f
            matrix[2] = 0.0f
            matrix[3] = 0.0f
            matrix[4] = 0.0f
            matrix[5] = 1.0f
            matrix[6] = 0.0f
            matrix[7] = 0.0f
            matrix[8] = 0.0f
            matrix[9] = 0.0f
            matrix[10] = 1.0f
            matrix[11] = 0.0f
            matrix[12] = 0.0f
            matrix[13] = 0.0f
            matrix[14] = 0.0f
            matrix[15] = 1.0f
        }

        /**
         * Formats precipitation given in inches; PRECIPITATION_UNIT defaults to 1 and an explicit
         * first vararg overrides it. 0 keeps inches as passed, 1 converts to millimetres, and
         * other values record nothing.
         */
        @JvmStatic
        fun formatPrecipitation(inches: Double, value: UnitValue, vararg units: Int) {
            var unit = PreferenceStore2.prefs.getInt("PRECIPITATION_UNIT", 1)
            if (units.size != 0) {
                unit = units[0]
            }
            if (unit == 0) {
                value.recordEvent("$inches in")
                value.recordPair(inches.toString(), "in")
            } else if (unit == 1) {
                // Example: 0.5 in times 25.4 is 12.7 mm; scaled to 1270, rounded and divided back,
                // it is recorded as "12.7 mm".
                val scaled = inches * 25.4 * 100.0
                value.recordEvent("${Math.round(scaled) / 100.0} mm")
                value.recordPair((Math.round(scaled) / 100.0).toString(), "mm")
            }
        }

        /**
         * Accepts exactly 1 and 2; every other value, 0 included, returns false.
         */
        @JvmStatic
        fun isKnownType(type: Int): Boolean {
            return type == 1 || type == 2
        }

        /** Maps a key event action to a type: 2 for down, 1 for up, 0 otherwise. */
        @JvmStatic
        fun keyEventType(event: KeyEvent): Int {
            // KeyEvent uses 0 for ACTION_DOWN and 1 for ACTION_UP, so any other action, such as
            // ACTION_MULTIPLE, yields 0.
            val action = event.action
            var type: Int
            if (action != 0) {
                type = 1
                if (action != 1) {
                    type = 0
                }
            } else {
                type = 2
            }
            return type
        }

        /**
         * Resumes delegate with the outcome stored in the task. takeState reads the state once and
         * getExceptionalResult checks it for a failure. A non-null exception becomes
         * Result.failure; anything else is unwrapped through getSuccessfulResult.
         */
        @JvmStatic
        fun dispatchResume(task: DispatchedTaskBase<Any?>, delegate: Continuation<Any?>, undispatched: Boolean) {
            val state = task.takeState()
            val exception: Throwable? = task.getExceptionalResult(state)
            val result = if (exception != null) {
                Result.failure<Any?>(exception)
            } else {
                Result.success(task.getSuccessfulResult(state))
            }
            // In dispatched mode the result goes straight to the delegate, which arranges its own
            // dispatch.
            if (!undispatched) {
                delegate.resumeWith(result)
                return
            }
            // In undispatched mode the delegate must be a DispatchedContinuation, or this cast
            // throws ClassCastException; the inner continuation is then resumed directly on the
            // current thread.
            val dispatched = delegate as DispatchedContinuation<Any?>
            val continuation = dispatched.continuation
            val context = continuation.context
            // Installs the coroutine's thread context elements for the duration of the resume;
            // NO_THREAD_ELEMENTS means there are none and no undispatched completion needs
            // tracking.
            val oldValue = updateThreadContext(context, dispatched.countOrElement)
            val undispatchedCompletion = if (oldValue !== NO_THREAD_ELEMENTS) {
                continuation.updateUndispatchedCompletion(context, oldValue)
            } else {
                null
            }
            try {
                continuation.resumeWith(result)
            } finally {
                // The finally restores the previous thread context even when resumeWith throws,
                // unless the undispatched completion reports that the context must stay in place.
                if (undispatchedCompletion == null || undispatchedCompletion.clearThreadContext()) {
                    restoreThreadContext(context, oldValue)
                }
            }
        }

        /**
         * Returns the first emitted value and stops the flow right after it. An empty flow returns
         * null, which cannot be told apart from a flow whose first value is null.
         */
        @JvmStatic
        suspend fun firstOrNull(flow: DataFlow): Any? {
            var result: Any? = null
            val collector = object : ValueCollector<Any?> {
                override suspend fun emit(value: Any?) {
                    result = value
                    throw FlowAbortException(this)
                }
            }
            try {
                flow.collect(collector)
            } catch (e: FlowAbortException) {
                if (e.owner !== collector) {
                    throw e
                }
            }
            return result
        }

        /**
         * Same pattern as the pause helper, applied to the config's skip trackers.
         */
        @JvmStatic
        fun fireSkipTrackers(config: VastVideoConfig?) {
            if (config == null) {
                return
            }
            val skipTrackers = config.skipTrackers
            if (skipTrackers != null) {
                for (i in skipTrackers.indices) {
                    skipTrackers[i].content
                    TrackerReporter.report(skipTrackers[i].content, VastManager.getVastNetworkMediaUrl(config))
                }
            }
        }

        /** Maps a point packed as two float bits through a 4x4 matrix, with perspective divide. */
        @JvmStatic
        fun mapPoint(matrix: FloatArray, packedPoint: Long): Long {
            // Arrays shorter than 16 return the point unchanged.
            if (matrix.size < 16) {
                return packedPoint
            }
            val m0 = matrix[0]
            val m1 = matrix[1]
            val m3 = matrix[3]
            val m4 = matrix[4]
            val m5 = matrix[5]
            val m7 = matrix[7]
            val m12 = matrix[12]
            val m13 = matrix[13]
            val m15 = matrix[15]
            // The packed point holds x in the high 32 bits and y in the low 32 bits, each as raw
            // float bits; the result is packed the same way.
            val x = Float.fromBits((packedPoint shr 32).toInt())
            val y = Float.fromBits((packedPoint and 0xffffffffL).toInt())
            // Only the 2D terms are used, with z taken as 0 and w = m3·x + m7·y + m15. Example:
            // identity gives w = 1 and returns the point as is; with m12 = 5, the point (1, 2)
            // maps to (6, 2).
            var inverseW = 1f / (m7 * y + m3 * x + m15)
            // A non-finite divisor collapses the point to zero
            if ((inverseW.toRawBits() and 0x7fffffff) >= 2139095040) {
                inverseW = 0.0f
            }
            val mappedY = (m5 * y + m1 * x + m13) * inverseW
            // The low word is masked so that the sign bits of a negative y do not spill into the x
            // half.
            return (((m4 * y + m0 * x + m12) * inverseW).toRawBits().toLong() shl 32) or
                    (mappedY.toRawBits().toLong() and 0xffffffffL)
        }

        /**
         * Characters below '~' index the library's character class table; '~' itself and every
         * character above it map to 0.
         */
        @JvmStatic
        fun charToClass(c: Char): Byte {
            return if (c < '~') CharMappings.CHAR_TO_TOKEN[c.code] else 0.toByte()
        }

        /**
         * Formats pressure given in inches of mercury; PRESSURE_UNIT defaults to 0 and the first
         * vararg overrides it. 2 gives hPa, 0 keeps inHg, 1 gives mmHg, and other values record
         * nothing.
         */
        @JvmStatic
        fun formatPressure(inchesOfMercury: Double, value: UnitValue, vararg units: Int) {
            var unit = PreferenceStore2.prefs.getInt("PRESSURE_UNIT", 0)
            if (units.size != 0) {
                unit = units[0]
            }
            if (unit == 2) {
                // Example: 30 inHg times 33.8638816 is 1015.916448; scaled by 100, rounded and
                // divided back, it records "1015.92 hPa".
                val scaled = inchesOfMercury * 33.8638816 * 100.0
                value.recordEvent("${Math.round(scaled) / 100.0} hPa")
                value.recordPair((Math.round(scaled) / 100.0).toString(), "hPa")
            } else if (unit == 0) {
                value.recordEvent("$inchesOfMercury inHg")
                value.recordPair(inchesOfMercury.toString(), "inHg")
            } else if (unit == 1) {
                // Scales by 25.4 just as for millimetres of length, so 30 inHg records "762.0
                // mmHg".
                val scaled = inchesOfMercury * 25.4 * 100.0
                value.recordEvent("${Math.round(scaled) / 100.0} mmHg")
                value.recordPair((Math.round(scaled) / 100.0).toString(), "mmHg")
            }
        }

        /**
         * Formats the day and month of a timestamp. DATE_UNIT defaults to 0, which puts the month
         * first; 1 puts the day first, and other values record nothing. recordPair gets the two
         * parts in the same order as the text.
         */
        @JvmStatic
        fun formatDate(time: Long, value: UnitValue, vararg units: Int) {
            var unit = PreferenceStore2.prefs.getInt("DATE_UNIT", 0)
            if (units.size != 0) {
                unit = units[0]
            }
            val day = AppContext.padZero(AppContext.getCalendarField(5, time))
            // One is added to the month field before padding, so a field value of 0 is shown as
            // month 1.
            val month = AppContext.padZero(AppContext.getCalendarField(2, time) + 1)
            if (unit == 1) {
                value.recordEvent("$day/$month")
                value.recordPair(day, month)
            } else if (unit == 0) {
                value.recordEvent("$month/$day")
                value.recordPair(month, day)
            }
        }

        /**
         * Formats a clock time with DateUtils after passing the timestamp through
         * AppContext.toMillis. The 12- or 24-hour choice comes from FontProvider.getTimeUnit
         * unless a first vararg overrides it, and values other than 0 and 1 record nothing. Only
         * recordEvent is called here, with no value/unit pair.
         */
        @JvmStatic
        fun formatTime(time: Long, value: UnitValue, vararg units: Int) {
            var format = FontProvider.getTimeUnit()
            if (units.size != 0) {
                format = units[0]
            }
            // 65: time in 12-hour form, 129: time in 24-hour form
            if (format == 0) {
                value.recordEvent(DateUtils.formatDateTime(WeatherApplication.instance, AppContext.toMillis(time), 65))
            } else if (format == 1) {
                value.recordEvent(DateUtils.formatDateTime(WeatherApplication.instance, AppContext.toMillis(time), 129))
            }
        }

        /**
         * Empty input gives a new empty ArrayList. Otherwise the elements are wrapped as a
         * collection and copied into a new ArrayList, so later changes to the list do not touch
         * the vararg array.
         */
        @JvmStatic
        @JvmName("arrayListOf")
        fun newArrayList(vararg elements: Any?): ArrayList<Any?> {
            return if (elements.size == 0) ArrayList() else ArrayList<Any?>(ArrayAsCollection(elements, true))
        }

        /**
         * The block runs again for each collector and sends values through its ProducerScope; the
         * flow completes once the block and its children finish.
         */
        @JvmStatic
        fun channelFlow(block: suspend ProducerScope<Any?>.() -> Unit): DataFlow {
            return channelFlowOf(block)
        }

        /**
         * Compares array[offset until offset+length] with other by equals, one element at a time;
         * a length mismatch returns false at once. Example: array [a, b, c] with offset 1 and
         * length 2 equals the list [b, c].
         */
        @JvmStatic
        fun rangeEquals(array: Array<Any?>, offset: Int, length: Int, other: List<*>): Boolean {
            val size = other.size
            val result = false
            if (length == size) {
                for (i in 0 until length) {
                    if (array[offset + i] != other[i]) {
                        return result
                    }
                }
                return true
            }
            return result
        }

        /** Maps the four corners of [rect] through a 4x4 matrix and stores their bounding box. */
        @JvmStatic
        fun mapRect(matrix: FloatArray, rect: MutableRect) {
            // Each of the four corners gets its own perspective divisor, so a projective matrix
            // can turn the rectangle into another shape. The stored result is the axis-aligned box
            // around the mapped corners, and arrays shorter than 16 leave rect unchanged.
            if (matrix.size < 16) {
                return
            }
            val m0 = matrix[0]
            val m1 = matrix[1]
            val m3 = matrix[3]
            val m4 = matrix[4]
            val m5 = matrix[5]
            val m7 = matrix[7]
            val m12 = matrix[12]
            val m13 = matrix[13]
            val m15 = matrix[15]
            val left = rect.left
            val top = rect.top
            val right = rect.right
            val bottom = rect.bottom
            // Products shared by several corners are computed once: the left and top terms serve
            // the first corner and are combined again with the bottom and right terms for the
            // others.
            val m3Left = m3 * left
            val m7Top = m7 * top
            var w1 = 1.0f / (m3Left + m7Top + m15)
            // These are the bits of positive infinity. Masking off the sign and comparing against
            // them detects infinite or NaN divisors, which are replaced by 0 so that corner maps
            // to the origin.
            val invalidBits = Float.fromBits(0x7f800000).toRawBits()
            var w4 = 0.0f
            if ((w1.toRawBits() and 0x7fffffff) >= invalidBits) {
                w1 = 0.0f
            }
            val m0Left = m0 * left
            val m4Top = m4 * top
            val leftM1 = left * m1
            val topM5 = top * m5
            val x1 = (m0Left + m4Top + m12) * w1
            val y1 = (leftM1 + topM5 + m13) * w1
            val m7Bottom = m7 * bottom
            var w2 = 1.0f / (m3Left + m7Bottom + m15)
            if ((w2.toRawBits() and 0x7fffffff) >= 2139095040) {
                w2 = 0.0f
            }
            val m4Bottom = m4 * bottom
            val x2 = (m0Left + m4Bottom + m12) * w2
            val m5Bottom = m5 * bottom
            val y2 = (leftM1 + m5Bottom + m13) * w2
            val m3Right = m3 * right
            var w3 = 1.0f / (m3Right + m7Top + m15)
            if ((w3.toRawBits() and 0x7fffffff) >= 2139095040) {
                w3 = 0.0f
            }
            val m0Right = m0 * right
            val x3 = (m0Right + m4Top + m12) * w3
            val m1Right = m1 * right
            val y3 = (topM5 + m1Right + m13) * w3
            // The fourth divisor starts at 0 and takes the computed value only when it is finite,
            // the same rule as the other three written the other way round.
            val w4Raw = 1.0f / (m3Right + m7Bottom + m15)
            if ((w4Raw.toRawBits() and 0x7fffffff) < 2139095040) {
                w4 = w4Raw
            }
            val x4 = (m0Right + m4Bottom + m12) * w4
            val y4 = (m1Right + m5Bottom + m13) * w4
            // Example: a scale-by-2 matrix maps rect (0, 0, 10, 5) to the corners (0,0), (0,10),
            // (20,0) and (20,10), giving (0, 0, 20, 10).
            rect.left = Math.min(x1, Math.min(x2, Math.min(x3, x4)))
            rect.top = Math.min(y1, Math.min(y2, Math.min(y3, y4)))
            rect.right = Math.max(x1, Math.max(x2, Math.max(x3, x4)))
            rect.bottom = Math.max(y1, Math.max(y2, Math.max(y3, y4)))
        }

        /**
         * Suspends the calling coroutine so that others can run, following the library's yield
         * steps.
         */
        @JvmStatic
        suspend fun yieldNow(): Unit = suspendCoroutineUninterceptedOrReturn { uninterceptedContinuation ->
            val context = uninterceptedContinuation.context
            // A cancelled job makes this throw CancellationException before anything is
            // dispatched.
            context.ensureActive()
            // A continuation that is not intercepted into a DispatchedContinuation has no
            // dispatcher to yield to, so the call returns Unit without suspending.
            val dispatched = uninterceptedContinuation.intercepted() as? DispatchedContinuation<Unit>
            val result: Any = if (dispatched == null) {
                Unit
            } else {
                val dispatcher = dispatched.dispatcher
                // When the dispatcher needs dispatch, the continuation is queued through
                // dispatchYield with its state set to Unit, and the coroutine suspends until the
                // dispatcher runs it.
                if (dispatcher.isDispatchNeeded(context)) {
                    dispatched._state = Unit
                    (dispatched as DispatchedTaskBase<Unit>).resumeMode = 1
                    dispatcher.dispatchYield(context, dispatched)
                    COROUTINE_SUSPENDED
                } else {
                    // The YieldContext marker lets a dispatcher that never needs dispatch report
                    // through dispatcherWasUnconfined that it is unconfined.
                    val yieldContext = YieldContext()
                    val yieldingContext = context + yieldContext
                    dispatched._state = Unit
                    (dispatched as DispatchedTaskBase<Unit>).resumeMode = 1
                    dispatcher.dispatchYield(yieldingContext, dispatched)
                    // A dispatcher that did not flag itself unconfined has taken the task through
                    // dispatchYield, so the coroutine suspends.
                    if (yieldContext.dispatcherWasUnconfined) {
                        val eventLoop = ThreadLocalEventLoop.eventLoop
                        val queue = eventLoop.unconfinedQueue
                        // A missing or empty unconfined queue means there is nothing else to run,
                        // so the call returns Unit at once.
                        if (queue != null && !queue.isEmpty()) {
                            // When an unconfined event loop is already running further up the
                            // stack, the task joins its queue and the coroutine suspends instead
                            // of nesting a second loop.
                            if (eventLoop.isUnconfinedLoopActive) {
                                dispatched._state = Unit
                                (dispatched as DispatchedTaskBase<Unit>).resumeMode = 1
                                eventLoop.dispatchUnconfined(dispatched)
                                COROUTINE_SUSPENDED
                            } else {
                                // Run the yielded task and drain the unconfined queue in place
                                eventLoop.incrementUseCount(true)
                                // The use count raised above is lowered on every exit; on the
                                // fatal path it is lowered before the rethrow so the loop's count
                                // stays balanced.
                                try {
                                    dispatched.run()
                                    while (eventLoop.processUnconfinedEvent()) {
                                    }
                                } catch (e: Throwable) {
                                    try {
                                        dispatched.handleFatalException(e, null)
                                    } catch (fatal: Throwable) {
                                        eventLoop.decrementUseCount(true)
                                        throw fatal
                                    }
                                }
                                eventLoop.decrementUseCount(true)
                                Unit
                            }
                        } else {
                            Unit
                        }
                    } else {
                        COROUTINE_SUSPENDED
                    }
                }
            }
            // Any result other than the suspension marker is normalized to Unit.
            if (result === COROUTINE_SUSPENDED) result else Unit
        }

        /**
         * Stores owner as a view tag under the view-tree ViewModelStore owner id, where lookups
         * through the view hierarchy find it; null clears the tag.
         */
        @JvmStatic
        fun setViewTreeStoreOwner(view: View, owner: ModelStoreOwner?) {
            view.setTag(R.id.view_tree_view_model_store_owner, owner)
        }

        /**
         * Maps a progress percentage to trackers. 0 reports only the first absolute tracker, 100
         * reports every completion tracker, and 25, 50 and 75 report the fractional trackers for
         * 0.25, 0.5 or 0.75. Any other value, or a null config, reports nothing.
         */
        @JvmStatic
        fun fireProgressTrackers(progressValue: Int, config: VastVideoConfig?) {
            if (config == null) {
                return
            }
            if (progressValue == 0) {
                val absoluteTrackers = config.absoluteTrackers
                if (absoluteTrackers == null || absoluteTrackers.size <= 0) {
                    return
                }
                absoluteTrackers[0].content
                TrackerReporter.report(absoluteTrackers[0].content, VastManager.getVastNetworkMediaUrl(config))
            } else if (progressValue == 100) {
                val completeTrackers = config.completeTrackers
                if (completeTrackers != null) {
                    for (i in completeTrackers.indices) {
                        completeTrackers[i].content
                        TrackerReporter.report(completeTrackers[i].content, VastManager.getVastNetworkMediaUrl(config))
                    }
                }
            } else {
                val fractionalTrackers = config.fractionalTrackers
                if (fractionalTrackers != null && fractionalTrackers.size > 0) {
                    val fraction: Float
                    // Each quarter needs enough fractional trackers: 25 needs at least one, 50 at
                    // least two and 75 at least three, or the method returns without reporting.
                    // Example: progress 50 with a single fractional tracker reports nothing.
                    if (progressValue == 25 && fractionalTrackers.size > 0) {
                        fraction = 0.25f
                    } else if (progressValue == 50 && fractionalTrackers.size > 1) {
                        fraction = 0.5f
                    } else {
                        if (progressValue != 75 || fractionalTrackers.size <= 2) {
                            return
                        }
                        fraction = 0.75f
                    }
                    fireFractionalTrackers(fraction, fractionalTrackers, config)
                }
            }
        }

        /**
         * Same walk as fireClickTrackers, reporting each companion's creative-view trackers.
         */
        @JvmStatic
        fun fireCreativeViewTrackers(config: VastVideoConfig?) {
            if (config == null) {
                return
            }
            val companionAdConfigs = config.vastCompanionAdConfigs
            if (companionAdConfigs != null) {
                for (vastCompanionAdConfig in companionAdConfigs) {
                    if (vastCompanionAdConfig != null) {
                        val creativeViewTrackers = vastCompanionAdConfig.creativeViewTrackers
                        if (creativeViewTrackers != null) {
                            var i = 0
                            while (i < creativeViewTrackers.size) {
                                creativeViewTrackers[i].content
                                TrackerReporter.report(creativeViewTrackers[i].content, VastManager.getVastNetworkMediaUrl(config))
                                i += 1
                            }
                        }
                    }
                }
            }
        }

        /**
         * Behaves like arrayListOf, exposed to Java under a second name.
         */
        @JvmStatic
        @JvmName("arrayListOfAll")
        fun newMutableList(vararg elements: Any?): ArrayList<Any?> {
            return if (elements.size == 0) ArrayList() else ArrayList<Any?>(ArrayAsCollection(elements, true))
        }

        /**
         * A non-empty vararg is wrapped with asList, so the list is backed by that array and has a
         * fixed size; an empty one returns EmptyList.
         */
        @JvmStatic
        @JvmName("listOf")
        fun newList(vararg elements: Any?): List<*> {
            return if (elements.size > 0) elements.asList() else EmptyList
        }

        /**
         * Builds a new map on each call holding the app id and the current epoch milliseconds as a
         * decimal string, so each request carries its own timestamp.
         */
        @JvmStatic
        @JvmName("buildRequestParams")
        fun requestParams(): HashMap<String, Any?> {
            val map = HashMap<String, Any?>()
            map["a_id"] = SharedState.appId
            map["t_stamp"] = System.currentTimeMillis().toString()
            return map
        }

        /**
         * Searches the whole list, which must be sorted ascending in compareValues order, where
         * null sorts before any non-null value. It returns the index of a match, or -(insertion
         * point + 1) when the key is absent. Example: in [1, 3, 5], searching 4 checks 3, then 5,
         * and returns -3. With duplicates, any matching index may come back.
         */
        @JvmStatic
        fun binarySearch(list: ArrayList<*>, key: Comparable<*>?): Int {
            val toIndex = list.size
            val size = list.size
            var low = 0
            if (toIndex < 0) {
                throw IllegalArgumentException("fromIndex (0) is greater than toIndex ($toIndex).")
            }
            if (toIndex > size) {
                throw IndexOutOfBoundsException("toIndex ($toIndex) is greater than size ($size).")
            }
            var high = toIndex - 1
            while (low <= high) {
                // ushr keeps the midpoint non-negative even if low + high overflows Int.
                val mid = (low + high) ushr 1
                val comparison = compareValues(list[mid] as Comparable<*>?, key)
                if (comparison < 0) {
                    low = mid + 1
                    continue
                }
                if (comparison <= 0) {
                    return mid
                }
                high = mid - 1
            }
            return -(low + 1)
        }

        /**
         * Turns upstream into a StateFlow kept in scope, started and stopped by the sharing
         * policy, that holds initialValue until upstream emits.
         */
        @JvmStatic
        fun stateIn(upstream: DataFlow, scope: TaskScope, started: SharingStart, initialValue: Float?): StateDataFlow {
            return upstream.stateIn(scope, started, initialValue)
        }

        /**
         * Rounds to two decimals by scaling by 100: 10 miles is 16.09344 km, returned as 16.09.
         */
        @JvmStatic
        fun milesToKm(miles: Double): Double {
            return Math.round(miles * 1.609344 * 100.0) / 100.0
        }

        /**
         * Formats a Fahrenheit temperature as a whole number; TEMPERATURE_UNIT defaults to 0
         * (Celsius) and the first vararg overrides it. 1 keeps Fahrenheit, and other units record
         * nothing.
         */
        @JvmStatic
        fun formatTemperature(fahrenheit: Double, value: UnitValue, vararg units: Int) {
            var unit = PreferenceStore2.prefs.getInt("TEMPERATURE_UNIT", 0)
            if (units.size != 0) {
                unit = units[0]
            }
            // 1000.0 marks a missing reading
            if (fahrenheit == 1000.0) {
                value.recordEvent("NaN")
                value.recordPair("NaN", "")
            } else if (unit == 0) {
                // Example: 68 °F gives (68 − 32) / 1.8 = 20, recorded as "20 ℃"; Math.round rounds
                // halves upward, so −0.5 becomes 0.
                val celsius = (fahrenheit - 32.0) / 1.8
                value.recordEvent("${Math.round(celsius).toInt()} \u2103")
                value.recordPair(Math.round(celsius).toInt().toString(), "\u2103")
            } else if (unit == 1) {
                // Math.round on a Double yields a Long, so the text has no decimal part: 71.6
                // becomes "72 ℉".
                value.recordEvent("${Math.round(fahrenheit)} \u2109")
                value.recordPair(Math.round(fahrenheit).toString(), "\u2109")
            }
        }

        /**
         * Always throws ArithmeticException and never returns normally.
         */
        @JvmStatic
        fun throwIndexOverflow() {
            throw ArithmeticException("Index overflow has happened.")
        }

        @JvmStatic
        @JvmName("buffered")
        fun buffer(flow: DataFlow, capacity: Int): DataFlow {
            // -2 and -1 are the only negative capacities accepted (BUFFERED and CONFLATED). Any
            // other negative value throws; conflated keeps only the latest value.
            return flow.bufferFlow(capacity)
        }

        /**
         * Renders array[offset until offset+length] as "[a, b]", with an initial capacity of three
         * characters per element plus the brackets. An element that is the owner builder itself
         * prints as "(this Collection)", which keeps a list that contains itself from recursing
         * forever.
         */
        @JvmStatic
        fun rangeToString(array: Array<Any?>, offset: Int, length: Int, owner: ArrayListBuilder?): String {
            val builder = StringBuilder(length * 3 + 2)
            builder.append("[")
            for (i in 0 until length) {
                if (i > 0) {
                    builder.append(", ")
                }
                val element = array[offset + i]
                if (element === owner) {
                    builder.append("(this Collection)")
                } else {
                    builder.append(element)
                }
            }
            return builder.append("]").toString()
        }

        /**
         * On the main thread the runnable runs before this returns; on other threads it is posted
         * to mainHandler and runs later. Exceptions from the check, the post or a direct run are
         * caught and only printed.
         */
        @JvmStatic
        fun runOnMainThread(runnable: Runnable) {
            try {
                if (Looper.getMainLooper() == Looper.myLooper()) {
                    runnable.run()
                } else {
                    val handler = mainHandler
                    if (handler != null) {
                        handler.post(runnable)
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        /**
         * Drops values equal to the one just emitted, using equals: 1, 1, 2, 1 becomes 1, 2, 1.
         */
        @JvmStatic
        fun asSafeFlow(flow: DataFlow): DataFlow {
            return flow.distinctUntilChanged()
        }

        /**
         * The first JsonClassDiscriminator annotation on the descriptor wins over the Json-wide
         * classDiscriminator setting.
         */
        @JvmStatic
        fun classDiscriminator(json: Json, descriptor: SerialDescriptor): String {
            for (annotation in descriptor.annotations) {
                if (annotation is JsonClassDiscriminator) {
                    return annotation.discriminator
                }
            }
            return json.configuration.classDiscriminator
        }

        /**
         * Returns -1 for an empty list.
         */
        @JvmStatic
        fun lastIndex(list: List<*>): Int {
            return list.size - 1
        }
    }

    // Reads one number and multiplies it by scale: 2.0 with scale 1.5 gives 3.0, boxed as the Any
    // result.
    override fun parse(reader: JsonValueReader, scale: Float): Any {
        return JsonValues.readFloat(reader) * scale
    }

    // Builds a weighted variant of family.key by adding a suffix chosen from weight / 100, then
    // checks that the platform found a real family rather than a default fallback. Weights 100 to
    // 199 give "-thin", 200 to 399 "-light", 400 to 499 no suffix, 500 to 599 "-medium", 600 to
    // 799 no suffix, and 800 to 1000 "-black".
    override fun createTypeface(family: KeyLabel, weight: FontWeight, style: Int): Typeface {
        var name = family.key
        // Pick a fallback family suffix matching the weight class
        val weightClass = weight.weight / 100
        if (weightClass >= 0 && weightClass < 2) {
            name = StringConcat.concat(name, "-thin")
        } else if (2 <= weightClass && weightClass < 4) {
            name = StringConcat.concat(name, "-light")
        } else if (weightClass != 4) {
            if (weightClass == 5) {
                name = StringConcat.concat(name, "-medium")
            } else if ((6 > weightClass || weightClass >= 8) && 8 <= weightClass && weightClass < 11) {
                name = StringConcat.concat(name, "-black")
            }
        }
        var typeface: Typeface? = null
        if (name.length != 0) {
            val candidate = createTypeface(name, weight, style)
            // A named typeface equal to the default family in the same style, or to the unnamed
            // typeface, means the suffixed name was not found, so typeface stays null.
            if (candidate != Typeface.create(Typeface.DEFAULT, getAndroidTypefaceStyle(weight, FontStyle(style)))
                && candidate != createTypeface(null, weight, style)
            ) {
                typeface = candidate
            }
        }
        // The fallback uses the family name without a suffix; an empty name yields the default
        // family in the requested style.
        return typeface ?: createTypeface(family.key, weight, style)
    }

    // Always uses the default family, with weight and style applied as in createTypeface.
    override fun loadTypeface(weight: FontWeight, style: Int): Typeface {
        return createTypeface(null, weight, style)
    }

    // Only kind 18 has its own text; every other kind falls back to the default Any.toString.
    override fun toString(): String = when (kind) {
        18 -> "SharingStarted.Lazily"
        else -> super.toString()
    }
}
