package com.torvavel.weather

import androidx.room.RoomTrackingLiveData
import kotlinx.coroutines.CoroutineScope

/** Coroutine body run when the tracked live data is invalidated. */
class RoomLiveDataInvalidatedCoroutine(val liveData: RoomTrackingLiveData<Any>) : suspend (CoroutineScope) -> Unit {
    /**
     * Ignores the scope and passes the held live data to RoomTrackingLiveData.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        RoomTrackingLiveData.pYome(liveData)
    }
}
