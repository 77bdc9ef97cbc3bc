/*
 * Gathers unrelated static helpers behind a typeface provider. The instance methods build Typeface
 * objects from a family name, weight and style. The companion holds Room query and transaction
 * helpers, a coroutine resume routine, Compose item rendering and remembered-value helpers,
 * collection-to-array conversion, clamping, system-property parsing and small preference-backed
 * loaders. Most Room helpers follow one pattern: first assert the caller is off the main thread
 * and not inside a suspending transaction, then copy a cursor, block on a runner or switch
 * coroutine context. Between calls the companion shares only its immutable constants and the
 * preference store read by the loaders.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PROPERTY_TYPE")
@file:OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)

package com.torvavel.weather

import android.database.AbstractWindowedCursor
import android.database.Cursor
import android.database.MatrixCursor
import android.graphics.Typeface
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.ui.text.font.FontWeight
import androidx.room.RoomDatabase as Database2
import androidx.room.TransactionElement
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL
import androidx.sqlite.db.SupportSQLiteQuery as DatabaseQuery
import com.tradplus.ads.base.bean.TPAdInfo
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.RejectedExecutionException
import kotlin.Result
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.coroutineContext
import kotlin.jvm.Throws
import kotlinx.coroutines.CompletedExceptionally
import kotlinx.coroutines.CompletedWithCancellation
import kotlinx.coroutines.Job
import kotlinx.coroutines.ThreadLocalEventLoop
import kotlinx.coroutines.internal.AVAILABLE_PROCESSORS
import kotlinx.coroutines.internal.DispatchedContinuation
import kotlinx.coroutines.internal.NO_THREAD_ELEMENTS
import kotlinx.coroutines.internal.Symbol
import kotlinx.coroutines.internal.restoreThreadContext
import kotlinx.coroutines.internal.updateThreadContext
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.updateUndispatchedCompletion
import kotlinx.coroutines.withContext

/**
 * The instance side only delegates to the companion createTypeface, and mode changes nothing
 * except what toString returns.
 */
class FontProvider(@JvmField val mode: Int) : TypefaceProvider {
    companion object {
        /**
         * Shared zero-length result that toObjectArray returns for empty collections, so no new
         * array is allocated for each empty call.
         */
        @JvmField
        val EMPTY_ARRAY = arrayOf<Any?>()
        @JvmField
        val UNDEFINED_MARKER = Symbol("UNDEFINED")
        @JvmField
        val REUSABLE_CLAIMED_MARKER = Symbol("REUSABLE_CLAIMED")
        @JvmField
        val FALSE_HOLDER = BooleanValue(false)
        @JvmField
        val EAGERLY_INSTANCE = FontProvider(3)

        /**
         * Returns an empty list instead of null whenever fromJsonList yields null for the stored
         * JSON, whose default is an empty string.
         */
        @JvmStatic
        @JvmName(name = "loadShownEarthquakeIds")
        fun loadShownEarthquakeIds(): ArrayList<String> = PreferenceStore2.prefs.getString("SHOWN_EARTHQUAKE_IDS", "").let { value ->
            FileUtils.fromJsonList(String::class.java, value) ?: ArrayList()
        }

        /**
         * Runs a raw query on the writable database. When asked, it replaces a windowed cursor
         * whose window holds fewer rows than the full result with an in-memory MatrixCursor
         * holding every row, and the source cursor is closed by use once copied. The two asserts
         * throw if this is called on the main thread or inside a suspending transaction.
         */
        @JvmStatic
        fun queryCopyingCursor(db: Database2, query: DatabaseQuery, copyIfWindowed: Boolean): Cursor {
            db.assertNotMainThread()
            db.assertNotSuspendingTransaction()
            var cursor: Cursor = db.openHelper.writableDatabase.query(query)
            if (copyIfWindowed && cursor is AbstractWindowedCursor) {
                val windowCursor = cursor
                val count = windowCursor.getCount()
                // A cursor with no window yet counts as complete, so no copy is made. For example,
                // a count of 5000 with 1200 rows in the window triggers the copy.
                val rowCount = if (windowCursor.hasWindow()) windowCursor.getWindow().getNumRows() else count
                // Copies the rows into memory when the window does not hold the whole result.
                if (rowCount < count) {
                    cursor = windowCursor.use { source ->
                        val copied = MatrixCursor(source.getColumnNames(), source.getCount())
                        while (source.moveToNext()) {
                            val row = kotlin.arrayOfNulls<Any>(source.getColumnCount())
                            for (i in 0 until source.getColumnCount()) {
                                // Type codes follow Cursor.FIELD_TYPE_NULL, INTEGER, FLOAT, STRING
                                // and BLOB (0 to 4), and any other code aborts the copy.
                                row[i] = when (source.getType(i)) {
                                    0 -> null
                                    1 -> source.getLong(i)
                                    2 -> source.getDouble(i)
                                    3 -> source.getString(i)
                                    4 -> source.getBlob(i)
                                    else -> throw IllegalStateException()
                                }
                            }
                            copied.addRow(row)
                        }
                        copied
                    }
                }
            }
            return cursor
        }

        /**
         * Reads the stored unit setting and falls back to 1 when it is absent.
         */
        @JvmStatic
        @JvmName(name = "getTimeUnit")
        fun getTimeUnit(): Int = PreferenceStore2.prefs.getInt("TIME_UNIT", 1)

        @JvmStatic
        @JvmName(name = "clampInt")
        fun clampInt(i: Int, minimumValue: Int, maximumValue: Int): Int = when {
            i < minimumValue -> minimumValue
            i > maximumValue -> maximumValue
            else -> i
        }

        /**
         * Narrows the long parser to Int. Flag bit 4 forces the lower bound to 1 and bit 8 lifts
         * the upper bound to Integer.MAX_VALUE, otherwise minValue and maxValue apply. For
         * example, flags 4 with minValue 0 still rejects a property set to 0.
         */
        @JvmStatic
        fun getSystemPropertyInt(name: String, defaultValue: Int, minValue: Int, maxValue: Int, flags: Int): Int = getSystemPropertyLong(
            defaultValue.toLong(),
            if ((flags and 4) != 0) 1L else minValue.toLong(),
            if ((flags and 8) != 0) Integer.MAX_VALUE.toLong() else maxValue.toLong(),
            name
        ).toInt()

        /**
         * Returns the shared default typeface for the plain case: style 0, normal weight and a
         * null or empty family name. Otherwise it starts from the named family (or the default
         * when null), applies the numeric weight, and sets italic only when style equals 1.
         */
        @JvmStatic
        fun createTypeface(familyName: String?, weight: FontWeight, style: Int): Typeface {
            if (isSameInt(style, 0) && weight == FontWeight.Normal && (familyName == null || familyName.length == 0)) {
                return Typeface.DEFAULT
            }
            val base = if (familyName == null) {
                Typeface.DEFAULT
            } else {
                Typeface.create(familyName, 0)
            }
            return Typeface.create(base, weight.weight, isSameInt(style, 1))
        }

        /**
         * Restartable Compose item body. For each of the four parameters whose bits in changed are
         * still zero, it asks the composer whether the value changed and records a two-bit changed
         * or same marker. It then renders content with a lambda wrapping the item, or skips the
         * group. The restart scope is re-registered with the original changed value, so a
         * recomposition calls back in with the same arguments.
         */
        @JvmStatic
        @JvmName(name = "LazyListItemImpl")
        fun renderItem(
            items: ItemSource,
            content: ItemContent,
            index: Int,
            item: Any?,
            composer: Composer,
            changed: Int
        ) {
            var value = composer.startRestartGroup(1439843069)
            var flags = changed
            if ((changed and 6) == 0) {
                flags = flags or if (value.changed(items)) 4 else 2
            }
            if ((changed and 48) == 0) {
                flags = flags or if (value.changed(content)) 32 else 16
            }
            if ((changed and 384) == 0) {
                flags = flags or if (value.changed(index)) 256 else 128
            }
            if ((changed and 3072) == 0) {
                flags = flags or if (value.changed(item)) 2048 else 1024
            }
            // The mask 1171 keeps bit 0 plus the low bit of each parameter slot. Matching 1170 (2
            // + 16 + 128 + 1024) means every parameter was recorded as unchanged and bit 0 is
            // clear, and only then, if the composer allows it, is rendering skipped.
            if ((flags and 1171) != 1170 || !value.skipping) {
                content.render(item, composableLambda(value, 980966366, true, ItemContentLambda(items, index, item)), value, 48)
            } else {
                value.skipToGroupEnd()
            }
            val endRestartGroup = value.endRestartGroup()
            if (endRestartGroup != null) {
                endRestartGroup.updateScope(RecomposeLambda2(items, content, index, item, changed) as (Composer, Int) -> Unit)
            }
        }

        /**
         * Copies a collection into a fresh array sized from collection.size. It keeps reading
         * while the iterator still has elements, so a collection whose size changes during
         * iteration still yields every element the iterator returned.
         */
        @JvmStatic
        @InternalApi
        fun toObjectArray(collection: Collection<*>): Array<Any?> {
            val size = collection.size
            if (size == 0) {
                return EMPTY_ARRAY
            }
            val iterator = collection.iterator()
            if (!iterator.hasNext()) {
                return EMPTY_ARRAY
            }
            var result = kotlin.arrayOfNulls<Any>(size)
            var index = 0
            while (true) {
                index++
                result[index - 1] = iterator.next()
                if (index >= result.size) {
                    if (!iterator.hasNext()) {
                        return result
                    }
                    // Grows by about half: a full array of 4 grows to (13 ushr 1) = 6. If the
                    // multiplication overflows, newSize falls at or below index and is capped at
                    // Integer.MAX_VALUE - 2. Once that cap is already reached, OutOfMemoryError is
                    // thrown instead.
                    var newSize = (index * 3 + 1) ushr 1
                    if (newSize <= index) {
                        if (index >= Integer.MAX_VALUE - 2) {
                            throw OutOfMemoryError()
                        }
                        newSize = Integer.MAX_VALUE - 2
                    }
                    result = result.copyOf(newSize)
                } else if (!iterator.hasNext()) {
                    // Trims to the number of elements actually read when the iterator ran out
                    // before size.
                    return result.copyOf(index)
                }
            }
        }

        /**
         * Blocking counterpart of runTransactional. After the same thread asserts, it hands a
         * lambda carrying block, db and both flags to BlockingRunner and returns that runner's
         * result.
         */
        @JvmStatic
        fun runInTransaction(db: Database2, readOnly: Boolean, exclusive: Boolean, block: Function1<Continuation<Any?>, Any?>): Any? {
            db.assertNotMainThread()
            db.assertNotSuspendingTransaction()
            return BlockingRunner.run(BlockingTransactionLambda(null, block, db, exclusive, readOnly))
        }

        /**
         * Records param and applies block whenever the composer is inserting or the remembered
         * value differs, so the first composition also runs block.
         */
        @JvmStatic
        @JvmName(name = "applyIfChanged")
        fun applyIfChanged(composer: Composer, block: (Any?, Any?) -> Unit, param: Any?) {
            if (composer.inserting || composer.rememberedValue() != param) {
                composer.updateRememberedValue(param)
                composer.apply(param, block)
            }
        }

        /**
         * If the database is in compatibility mode, open and already inside a transaction, the
         * block runs on a connection obtained through useConnection with the read-only flag.
         * Otherwise the coroutine switches to the context chosen by resolveContext and runs the
         * transaction lambda there.
         */
        @JvmStatic
        suspend fun runTransactional(db: Database2, readOnly: Boolean, exclusive: Boolean, block: Function1<Continuation<Any?>, Any?>): Any? {
            if (db.inCompatibilityMode() && db.isOpen && db.inTransaction()) {
                val connectionTask = ConnectionTransactionLambda(null, block, db, exclusive, readOnly)
                return db.useConnection(readOnly, connectionTask)
            }
            // exclusive is passed as preferTransactionContext. So an exclusive request in
            // compatibility mode with no enclosing TransactionElement gets db.transactionContext.
            val context = resolveContext(db, exclusive)
            return withContext(context, ContextTransactionLambda(null, block, db, readOnly, exclusive))
        }

        /**
         * Resumes a continuation with a result. A DispatchedContinuation is either handed to its
         * dispatcher, queued on an active unconfined event loop, or resumed in place. A failure is
         * wrapped as CompletedExceptionally, and when onCancellation is given a success is wrapped
         * together with it. Any other continuation is resumed directly with the raw result.
         */
        @JvmStatic
        fun <T> dispatchResume(continuation: Continuation<T>, result: Result<T>, onCancellation: Function1<Throwable, Unit>?) {
            if (continuation is DispatchedContinuation<T>) {
                val cancelledResult = result.exceptionOrNull()
                val outcome: Any? = if (cancelledResult == null) {
                    if (onCancellation != null) {
                        CompletedWithCancellation(result.getOrNull(), onCancellation)
                    } else {
                        result.getOrNull()
                    }
                } else {
                    CompletedExceptionally(cancelledResult, false)
                }
                val parent = continuation.continuation
                parent.context
                val dispatcher = continuation.dispatcher
                if (dispatcher.isDispatchNeeded(parent.context)) {
                    // The outcome is stored in _state before dispatch, so the task reads it when
                    // the dispatcher runs it.
                    continuation._state = outcome
                    (continuation as kotlinx.coroutines.DispatchedTask<T>).resumeMode = 1
                    dispatcher.dispatch(parent.context, continuation)
                } else {
                    val eventLoop = ThreadLocalEventLoop.eventLoop
                    if (eventLoop.isUnconfinedLoopActive) {
                        continuation._state = outcome
                        (continuation as kotlinx.coroutines.DispatchedTask<T>).resumeMode = 1
                        eventLoop.dispatchUnconfined(continuation)
                    } else {
                        // Resumes in place while the unconfined loop is marked busy.
                        eventLoop.incrementUseCount(true)
                        try {
                            // A job that is no longer active wins over the result:
                            // cancelCompletedResult receives the outcome and the cancellation
                            // cause, and the continuation then resumes with that cause as a
                            // failure.
                            val job = parent.context[Job]
                            if (job != null && !job.isActive) {
                                val cause = job.getCancellationException()
                                continuation.cancelCompletedResult(outcome, cause)
                                continuation.resumeWith(Result.failure(cause))
                            } else {
                                val threadState = continuation.countOrElement
                                val context = parent.context
                                // Installs the continuation's thread-context elements for the
                                // duration of the resume. When an undispatched completion takes
                                // charge of the old state, its clearThreadContext decides whether
                                // that state is restored here.
                                val oldState = updateThreadContext(context, threadState)
                                val completion = if (oldState !== NO_THREAD_ELEMENTS) {
                                    parent.updateUndispatchedCompletion(context, oldState)
                                } else {
                                    null
                                }
                                try {
                                    parent.resumeWith(result)
                                } finally {
                                    if (completion == null || completion.clearThreadContext()) {
                                        restoreThreadContext(context, oldState)
                                    }
                                }
                            }
                            // Drains unconfined tasks queued during the resume before the use
                            // count is released.
                            while (eventLoop.processUnconfinedEvent()) {
                            }
                        } catch (e: Throwable) {
                            // Any throwable from the resume or the drain is passed to
                            // handleFatalException instead of propagating.
                            continuation.handleFatalException(e, null)
                        } finally {
                            eventLoop.decrementUseCount(true)
                        }
                    }
                }
            } else {
                continuation.resumeWith(result)
            }
        }

        @JvmStatic
        @JvmName(name = "areIntsEqual")
        fun areIntsEqual(newValue: Int, cachedValue: Int): Boolean = newValue == cachedValue

        /**
         * Plain resume with no cancellation handler.
         */
        @JvmStatic
        fun <T> resume(continuation: Continuation<T>, result: Result<T>) {
            dispatchResume(continuation, result, null)
        }

        /**
         * Follows the Collection.toArray(T[]) contract. The destination is filled when it is large
         * enough; otherwise a new array of the same component type, sized to the collection, is
         * created. For an empty collection only destination[0] is set to null, and only when that
         * slot exists.
         */
        @JvmStatic
        @InternalApi
        fun toTypedArray(collection: Collection<*>, destination: Array<Any?>): Array<Any?> {
            val size = collection.size
            if (size == 0) {
                if (destination.size > 0) {
                    destination[0] = null
                }
                return destination
            }
            val iterator = collection.iterator()
            if (!iterator.hasNext()) {
                if (destination.size > 0) {
                    destination[0] = null
                }
                return destination
            }
            var result = destination
            if (size > destination.size) {
                val emptyArray = java.lang.reflect.Array.newInstance(destination.javaClass.componentType, size)
                result = emptyArray as Array<Any?>
            }
            var index = 0
            while (true) {
                index++
                result[index - 1] = iterator.next()
                if (index >= result.size) {
                    if (!iterator.hasNext()) {
                        return result
                    }
                    var newSize = (index * 3 + 1) ushr 1
                    if (newSize <= index) {
                        if (index >= Integer.MAX_VALUE - 2) {
                            throw OutOfMemoryError()
                        }
                        newSize = Integer.MAX_VALUE - 2
                    }
                    result = result.copyOf(newSize) as Array<Any?>
                } else if (!iterator.hasNext()) {
                    // For example, a 3-element collection copied into a 5-slot destination fills
                    // slots 0 to 2, nulls slot 3 and leaves slot 4 untouched.
                    if (result === destination) {
                        destination[index] = null
                        return destination
                    }
                    // A newly created or grown array belongs to this call, so it is trimmed
                    // instead of null-terminated.
                    return result.copyOf(index) as Array<Any?>
                }
            }
        }

        @JvmStatic
        @JvmName(name = "clampFloat")
        fun clampFloat(f: Float, minimumValue: Float, maximumValue: Float): Float = when {
            f < minimumValue -> minimumValue
            f > maximumValue -> maximumValue
            else -> f
        }

        /**
         * Picks the place name for the requested language, falling back to the "en" entry and then
         * to an empty string. The record gets id 0L and copies every other field from the item.
         */
        @JvmStatic
        @JvmName(name = "createLocalizedItem")
        fun createLocalizedItem(item: EarthquakeItem, language: String): EarthquakeData {
            var value = item.place[language] as String?
            if (value == null) {
                value = (item.place["en"] as String?) ?: ""
            }
            return EarthquakeData(0L, item.dataId, item.mag, value, item.time, item.longitude, item.latitude, item.depth)
        }

        /**
         * An unset property, or one whose read throws SecurityException, yields defaultValue
         * without a range check. A set value must parse as a long and lie within
         * minValue..maxValue inclusive, or IllegalStateException is thrown. For example, "0" with
         * range 1..10 fails with a message naming the property and the range.
         */
        @JvmStatic
        fun getSystemPropertyLong(defaultValue: Long, minValue: Long, maxValue: Long, name: String): Long {
            var readGetProperty: String? = null
            val defaultValueOrigin = AVAILABLE_PROCESSORS
            try {
                readGetProperty = System.getProperty(name)
            } catch (_: SecurityException) {
            }
            val result = readGetProperty?.let { rawValue ->
                val parsedLong = rawValue.toLongOrNull()
                parsedLong ?: throw IllegalStateException(("System property '" + name + "' has unrecognized value '" + rawValue + "'").toString())
            } ?: defaultValue
            if (readGetProperty == null || (minValue <= result && result <= maxValue)) {
                return result
            }
            val message = StringBuilder().apply {
                append("System property '")
                append(name)
                append("' should be in range ")
                append(minValue)
                append("..")
                append(maxValue)
                append(", but is '")
                append(result)
                append('\'')
            }.toString()
            throw IllegalStateException(message.toString())
        }

        /**
         * Reads an Android system property by reflection on SystemProperties.get(key, default)
         * with an empty default, and any reflective failure also yields an empty string.
         */
        @JvmStatic
        fun getSystemProperty(key: String): String? = try {
            val systemClass = Class.forName("android.os.SystemProperties")
            systemClass.getMethod("get", String::class.java, String::class.java)
                .invoke(null, key, "") as String?
        } catch (_: Exception) {
            ""
        }

        @JvmStatic
        @JvmName(name = "applyIfChangedOnce")
        fun applyIfChangedOnce(composer: Composer, block: (Any?, Any?) -> Unit, param: Any?) {
            val changed = composer.inserting
            if (changed || composer.rememberedValue() != param) {
                composer.updateRememberedValue(param)
                if (!changed) {
                    composer.apply(param, block)
                }
            }
        }

        @JvmStatic
        @JvmName(name = "isSameInt")
        fun isSameInt(i: Int, i2: Int): Boolean = i == i2

        /**
         * Turns ad info into a revenue record. Null info, a missing or blank ecpm, or a
         * non-numeric ecpm all yield null. The ecpm is divided by 1000 (for example "2.5" becomes
         * 0.0025) and paired with "USD", the precision, and the first non-blank of source name and
         * network id, or null when neither qualifies.
         */
        @JvmStatic
        fun parseAdInfo(ad: TPAdInfo?): WeatherLocation? {
            if (ad == null) {
                return null
            }
            val revenue = ad.ecpm
            val precision = ad.ecpmPrecision
            val sources = kotlin.arrayOf(ad.adSourceName, ad.adNetworkId)
            val source = sources.firstOrNull { it != null && !it.isBlank() }
            return revenue?.let { it.trim().toString() }
                ?.takeIf(String::isNotEmpty)
                ?.let { value ->
                    val parsed = value.toDoubleOrNull() ?: return@let null
                    val normalized = parsed / 1_000.0
                    WeatherLocation(normalized, "USD", precision, source, 0)
                }
        }

        /**
         * Lists every trigger name and closes the statement first, then drops each name starting
         * with the prefix (case-sensitive). As a result, no DROP runs while the sqlite_master
         * query is still stepping.
         */
        @JvmStatic
        fun dropFtsSyncTriggers(connection: SQLiteConnection) {
            val triggerNames = buildList {
                connection.prepare("SELECT name FROM sqlite_master WHERE type = 'trigger'").use { statement ->
                    while (statement.step()) {
                        add(statement.getText(0))
                    }
                }
            }
            val prefix = "room_fts_content_sync_"
            for (name in triggerNames) {
                if (name.startsWith(prefix, false)) {
                    connection.execSQL("DROP TRIGGER IF EXISTS $name")
                }
            }
        }

        /**
         * Rounds away from zero, then negates: 2.3 becomes -3 and -2.3 becomes 3.
         */
        @JvmStatic
        fun ceilToIntNegated(value: Float): Int {
            val ceiled = if (value >= 0.0f) {
                Math.ceil(value.toDouble())
            } else {
                Math.floor(value.toDouble())
            }
            return ceiled.toFloat().toInt() * -1
        }

        /**
         * Sets GET and connects before wrapping the connection. The cast requires a URL whose
         * connection is an HttpURLConnection, and network failures surface as IOException.
         */
        @JvmStatic
        @Throws(IOException::class)
        fun openConnection(endpoint: String): HttpConnection = (URL(endpoint).openConnection() as HttpURLConnection).apply {
            requestMethod = "GET"
            connect()
        }.let { HttpConnection(it) }

        /**
         * Outside compatibility mode, the database scope's context is always returned. In
         * compatibility mode, an enclosing TransactionElement's dispatcher is added to the scope
         * context so nested work runs on it. Without one, preferTransactionContext chooses between
         * db.transactionContext and the scope context.
         */
        @JvmStatic
        suspend fun resolveContext(db: Database2, preferTransactionContext: Boolean): CoroutineContext {
            if (db.inCompatibilityMode()) {
                val counterContext = coroutineContext[TransactionElement]
                if (counterContext != null) {
                    val threadData = counterContext.transactionDispatcher
                    val threadContext: CoroutineContext? = db.coroutineScope.coroutineContext + threadData
                    if (threadContext != null) {
                        return threadContext
                    }
                }
                return if (preferTransactionContext) {
                    db.transactionContext
                } else {
                    db.coroutineScope.coroutineContext
                }
            }
            return db.coroutineScope.coroutineContext
        }

        /**
         * Unlike loadShownEarthquakeIds, this passes a null result from fromJsonList through
         * instead of substituting an empty list.
         */
        @JvmStatic
        @JvmName(name = "loadLocalPlaces")
        fun loadLocalPlaces(): ArrayList<CityProvider>? = PreferenceStore2.prefs.getString("LOCAL_PLACE_LIST", "").let { value ->
            FileUtils.fromJsonList(CityProvider::class.java, value)
        }

        @JvmStatic
        @JvmName(name = "isIntEqual")
        fun isIntEqual(newValue: Int, cachedValue: Int): Boolean = newValue == cachedValue

        /**
         * Serialises the whole list and overwrites the entry that loadLocalPlaces reads.
         */
        @JvmStatic
        @JvmName(name = "saveLocalPlaces")
        fun saveLocalPlaces(list: List<*>) {
            PreferenceStore2.putString("LOCAL_PLACE_LIST", FileUtils.toJson(list))
        }

        /**
         * In compatibility mode the block runs through TransactionStartLambda. Inside an enclosing
         * transaction it reuses that transaction's dispatcher; otherwise TransactionDispatchTask
         * is submitted to db.transactionExecutor with the suspended continuation. If the executor
         * rejects the task, the coroutine is cancelled with an IllegalStateException wrapping the
         * rejection. Outside compatibility mode, the block runs in the database scope's context.
         */
        @JvmStatic
        @JvmName(name = "transactionWithContext")
        suspend fun transactionWithContext(db: Database2, block: Function1<Continuation<Any?>, Any?>): Any? {
            if (db.inCompatibilityMode()) {
                val transactionBlock = CompatTransactionLambda(null, block, db)
                val transactionCoroutine = TransactionStartLambda(transactionBlock, null)
                val transactionElement = coroutineContext.get(TransactionElement)
                val transactionKey = transactionElement?.transactionDispatcher
                return if (transactionKey != null) {
                    withContext(transactionKey, transactionCoroutine)
                } else {
                    val context = coroutineContext
                    suspendCancellableCoroutine<Any?> { continuation ->
                        try {
                            db.transactionExecutor.execute(TransactionDispatchTask(context, continuation, db, transactionCoroutine))
                        } catch (e: RejectedExecutionException) {
                            continuation.cancel(IllegalStateException("Unable to acquire a thread to perform the database transaction.", e))
                        }
                    }
                }
            }
            return withContext(db.coroutineScope.coroutineContext, ScopedTransactionLambda(null, block, db))
        }
    }

    /**
     * Uses only the key string of the label as the family name.
     */
    override fun createTypeface(key: KeyLabel, weight: FontWeight, style: Int): Typeface = createTypeface(key.key, weight, style)

    /**
     * Passes no family, so a normal-weight, style-0 request yields the default typeface.
     */
    override fun loadTypeface(weight: FontWeight, style: Int): Typeface = createTypeface(null, weight, style)

    /**
     * Only mode 16 gets a readable name; every other mode falls back to the default toString.
     */
    override fun toString(): String = when (mode) {
        16 -> "SharingStarted.Eagerly"
        else -> super.toString()
    }
}
