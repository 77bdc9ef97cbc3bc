/*
 * A single class serves as a color transfer function, a boolean-driven trigger for a crash-guarded
 * task and an object constructor. Its companion holds standalone helpers that share no state. They
 * build TradPlus errors and log lines, and they convert dp, sp and packed two-float sizes to
 * pixels through a Density. The suspend helpers look up an ItemState through a SpecLoader,
 * creating one if absent. Each one changes a flag, then either cancels an expired entity or stamps
 * it and sends it.
 */
package com.torvavel.weather

// Parts of RemoteConfigNewsLoader that the remote-config listener does not use (the other interfaces
// it was declared with, and its companion helpers), moved here verbatim.

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.internal.ConstructorConstructor
import com.google.gson.internal.ObjectConstructor
import com.tradplus.ads.base.common.TPError
import com.tradplus.ads.common.util.CustomLogUtils
import java.util.HashMap

class RemoteConfigNewsLoaderOther : TransferFunction, ObjectConstructor<Any?>,
    com.facebook.internal.ju2Q.oCUgn {

    // sRGB decoding curve applied to the magnitude; the result keeps the sign of the input
    override fun transfer(x: Double): Double {
        // With x = 0.5 the curve branch gives about 0.214, and x = -0.5 gives -0.214. Below
        // 0.04045 it is linear, so 0.02 gives about 0.00155.
        val magnitude = if (x < 0.0) -x else x
        return Math.copySign(
            if (magnitude >= 0.04045) Math.pow(0.9478672985781991 * magnitude + 0.05213270142180095, 2.4)
            else magnitude * 0.07739938080495357,
            x,
        )
    }

    override fun KeS(enabled: Boolean) {
        // A false argument does nothing.
        if (enabled) {
            // Loads the singleton before the guarded call
            GuardedFeature.INSTANCE
            // The task is skipped while GuardedFeature is flagged as crashing, and anything thrown
            // is handed to the crash handler instead of propagating.
            if (!com.facebook.internal.instrument.crashshield.CrashShieldHandler.isObjectCrashing(GuardedFeature::class.java)) {
                try {
                    com.facebook.internal.Zr.MB8R(FeatureTask(0))
                } catch (e: Throwable) {
                    com.facebook.internal.instrument.crashshield.CrashShieldHandler.handleThrowable(e, GuardedFeature::class.java)
                }
            }
        }
    }

    override fun construct(): Any? {
        return ConstructorConstructor.z9CU()
    }

    companion object {
        fun createError(placementId: String, errorCode: String, errorMessage: String): TPError {
            val error = TPError(placementId)
            error.setErrorCode(errorCode)
            error.setErrorMessage(errorMessage)
            return error
        }

        fun appendAndLog(
            builder: StringBuilder,
            first: String,
            second: String,
            utils: CustomLogUtils,
            level: CustomLogUtils.TradPlusLog,
        ) {
            // The builder isn't cleared first, so any text it already held is logged too and stays
            // in it afterwards.
            builder.append(first)
            builder.append(second)
            utils.log(level, builder.toString())
        }

        @JvmStatic
        fun toRoundedPx(value: Float, density: Density): Int {
            val px = density.toPx(value)
            // Infinity of either sign becomes Int.MAX_VALUE; NaN rounds to 0 by Math.round.
            return if (px.isInfinite()) Int.MAX_VALUE else Math.round(px)
        }

        fun sumFields(
            left: Int, top: Int, right: Int, bottom: Int,
        ): Int {
            // Only left goes through sizeOf and the other values are added as they are; a large
            // sum wraps around Int.
            return SizeCalculator.sizeOf(left) + top + right + bottom
        }

        suspend fun pollUntilDoneLong(
            loader: SpecLoader,
            record: SourceRecord,
            flag: Boolean,
        ) {
            val awaitDelay = loader.awaitDelay(record.recordId)
            // An id with no stored state gets a fresh ItemState built with that id and 29.
            val entity = awaitDelay ?: ItemState(record.recordId, 29)
            // Set before the expiry check, so a cancelled entity carries the new flag too.
            entity.flag = flag
            if (entity.isExpired()) {
                loader.cancelRequest(entity)
                return
            }
            // Only entities that are sent get a new timestamp.
            entity.timestamp = System.currentTimeMillis()
            loader.sendResponse(entity)
        }

        @JvmStatic
        suspend fun pollUntilDone(
            loader: SpecLoader,
            entry: SourceEntry,
            flag: Boolean,
        ) {
            // Same steps as pollUntilDoneLong, keyed by the entry's entryId.
            val awaitDelay = loader.awaitDelay(entry.entryId)
            val entity = awaitDelay ?: ItemState(entry.entryId, 29)
            entity.flag = flag
            if (entity.isExpired()) {
                loader.cancelRequest(entity)
                return
            }
            entity.timestamp = System.currentTimeMillis()
            loader.sendResponse(entity)
        }

        @JvmStatic
        suspend fun pollUntilToggledLong(
            loader: SpecLoader,
            record: SourceRecord,
        ) {
            val awaitDelay = loader.awaitDelay(record.recordId)
            val entity = awaitDelay ?: ItemState(record.recordId, 29)
            // Flips whatever value is stored; for a fresh ItemState it flips the initial value,
            // and an expired entity is cancelled with the flipped value.
            entity.toggled = !entity.toggled
            if (entity.isExpired()) {
                loader.cancelRequest(entity)
                return
            }
            entity.timestamp = System.currentTimeMillis()
            loader.sendResponse(entity)
        }

        @JvmStatic
        suspend fun pollUntilToggled(
            loader: SpecLoader,
            entry: SourceEntry,
        ) {
            val awaitDelay = loader.awaitDelay(entry.entryId)
            val entity = awaitDelay ?: ItemState(entry.entryId, 29)
            entity.toggled = !entity.toggled
            if (entity.isExpired()) {
                loader.cancelRequest(entity)
                return
            }
            entity.timestamp = System.currentTimeMillis()
            loader.sendResponse(entity)
        }

        @JvmStatic
        fun spToPx(sp: Long, density: Density): Float {
            // 4294967296L is the Sp unit type
            if (!TextUnitTypes.equalTypes(TextUnitInfo.typeOf(sp), 4294967296L)) {
                // Reporting doesn't stop the method; a non-sp value is still converted.
                ErrorReporter.report("Only Sp can convert to Px")
            }
            return density.toPx(density.toDp(sp))
        }

        // 9205357640488583168L is the unspecified size (both packed halves NaN)
        @JvmStatic
        fun toPackedPx(size: Long, density: Density): Long {
            var result = 9205357640488583168L
            // The unspecified value is returned unchanged.
            if (size != 9205357640488583168L) {
                val xPx = density.toPx(FloatPacking.unpackFirst(size))
                val yPx = density.toPx(java.lang.Float.intBitsToFloat((size and 0xffffffffL).toInt()))
                val xBits = java.lang.Float.floatToRawIntBits(xPx).toLong()
                // x goes into the high 32 bits and y into the low 32; masking y keeps its sign
                // bits from spilling into the high half.
                result = (java.lang.Float.floatToRawIntBits(yPx).toLong() and 0xffffffffL) or (xBits shl 32)
            }
            return result
        }

        @JvmStatic
        fun appendFloatAndChar(buf: StringBuilder, num: Float, ch: Char): String {
            // Returns the whole buffer, including any earlier content.
            buf.append(num)
            buf.append(ch)
            return buf.toString()
        }

        @JvmStatic
        fun putPair(
            layerNumber: Int,
            offsetValues: HashMap<String, Int>,
            leftKey: String,
            leftValue: Int,
            rightKey: String
        ) {
            // If both keys are equal, the second put wins and the key holds leftValue.
            offsetValues[leftKey] = layerNumber
            offsetValues[rightKey] = leftValue
        }
    }
}
