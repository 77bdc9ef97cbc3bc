/*
 * Wraps a single delegate whose meaning depends on type: a Room open helper served as a SQLite
 * driver, a state flow of per-table version counters, or a layout returned as the root view. Each
 * method casts delegate without checking type, so callers must use only the methods that match how
 * the holder was built. It also builds a small device-info JSON object from the current UI mode.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package com.torvavel.weather

import android.annotation.SuppressLint
import android.app.UiModeManager
import android.view.View
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.room.driver.SupportSQLiteConnection as SqlStatementFactory
import androidx.sqlite.SQLiteConnection as Database
import androidx.sqlite.SQLiteDriver as FileOpener
import androidx.sqlite.db.SupportSQLiteOpenHelper as OpenHelper
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.internal.NULL
import org.json.JSONException
import org.json.JSONObject

private typealias ValueFlow = kotlinx.coroutines.flow.MutableStateFlow<Any?>

class SqlDriverHolder(@JvmField var delegate: Any?, @JvmField val type: Int) : RootViewProvider, FileOpener {
    constructor() : this(null, 0)
    constructor(openHelper: OpenHelper) : this(openHelper, 6)
    // Version mode: one counter per table index, all starting at zero.
    constructor(size: Int) : this(MutableStateFlow<Any?>(IntArray(size)), 5)

    companion object {
        @SuppressLint("StaticFieldLeak")
        @JvmField
        val INSTANCE = SqlDriverHolder()
    }

    // Increments the counters at the given indices and ignores ids outside 0 until size. For
    // example, [0,0,0] with {1,5} becomes [0,1,0]. A failed compareAndSet means another writer
    // replaced the array, so the increment is rebuilt from the latest value.
    fun bumpTableVersions(tableIds: Set<Int>) {
        if (tableIds.isEmpty()) return
        var currentSet: Any?
        var currentValue: IntArray
        // Retries until the incremented version array is swapped in atomically.
        do {
            val state = delegate as ValueFlow
            currentSet = state.value
            currentValue = currentSet as IntArray
            val newValue = IntArray(currentValue.size) { index ->
                if (tableIds.contains(index)) currentValue[index] + 1 else currentValue[index]
            }
            val current = currentSet ?: NULL
        } while (!state.compareAndSet(current, newValue))
    }

    // Never returns normally, because collecting a state flow ends only by cancellation or
    // failure.
    suspend fun collectVersions(collector: FlowCollector<Any?>): Nothing {
        (delegate as ValueFlow).collect(collector)
    }

    override fun getRoot(): View = when (type) {
        3 -> delegate as LinearLayout
        else -> delegate as ConstraintLayout
    }

    fun buildDeviceInfo(view: View): JSONObject {
        val payload = JsonBuilder.createRect(0, 0, 0, 0)
        val uiModeManager: UiModeManager? = AppConfig3.uiModeManager
        val uiModeType: Int? = uiModeManager?.getCurrentModeType()
        // Only a present UiModeManager reporting type 4 (UI_MODE_TYPE_TELEVISION) counts as a
        // television.
        val mode = if (uiModeManager == null || uiModeType == 1 || uiModeType != 4) {
            DeviceKind.UNKNOWN
        } else {
            DeviceKind.TELEVISION
        }
        val noOutputDevice = when (mode) {
            DeviceKind.TELEVISION -> true
            else -> false
        }
        try {
            payload.put("noOutputDevice", noOutputDevice)
        } catch (_: JSONException) {
        }
        return payload
    }

    // Ignores fileName and always wraps the open helper's writable database.
    override fun open(fileName: String): Database = SqlStatementFactory((delegate as OpenHelper).writableDatabase)
}
