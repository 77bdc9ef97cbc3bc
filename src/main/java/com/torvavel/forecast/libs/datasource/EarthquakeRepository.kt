/*
 * Keeps a local store of earthquake records and serves the ones from the last three days,
 * strongest first. insertEarthquakes adds only records whose dataId is not yet stored. Each
 * collection of getRecentEarthquakesOrderByMagnitude first deletes old rows, then reads, filters
 * and sorts what is left. All DAO work runs on Dispatchers.IO.
 */
package com.torvavel.forecast.libs.datasource

import android.app.Application
import android.text.format.DateUtils
import com.torvavel.weather.EarthquakeData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.withContext
import java.util.Calendar

class EarthquakeRepository(application: Application) {

    /**
     * Stored rows are read through this DAO; the database instance comes from
     * EarthquakeDatabase.companion.getDatabase.
     */
    private val earthquakeDao = EarthquakeDatabase.companion.getDatabase(application).earthquakeDao()

    /**
     * Loads every stored row to build the set of known dataIds. Repeats inside newEarthquakes
     * itself are not removed at this step.
     */
    suspend fun insertEarthquakes(newEarthquakes: List<EarthquakeData>) {
        withContext(Dispatchers.IO) {
            val oldEarthquakes = earthquakeDao.getAll()
            val oldTitles = oldEarthquakes.map { it.dataId }.toSet()
            val distinctNewEarthquakes = newEarthquakes.filter { it.dataId !in oldTitles }
            earthquakeDao.insertAll(distinctNewEarthquakes)
        }
    }

    private suspend fun deleteExpiredEarthquakes() {
        withContext(Dispatchers.IO) {
            // Cuts at midnight three days back rather than exactly three days back. At 15:00 on
            // day 10, rows before 00:00 on day 7 are deleted.
            earthquakeDao.deleteBefore(startOfDay(System.currentTimeMillis() - 3 * DateUtils.DAY_IN_MILLIS))
        }
    }

    fun getRecentEarthquakesOrderByMagnitude(): Flow<List<EarthquakeData>> = flow {
        deleteExpiredEarthquakes()
        val currentTime = System.currentTimeMillis()
        val threeDaysAgo = currentTime - 3 * DateUtils.DAY_IN_MILLIS
        // A failing read yields an empty list. A failure in deleteExpiredEarthquakes is outside
        // this try and reaches the collector.
        val earthquakeList = try {
            earthquakeDao.getAll()
        } catch (e: Exception) {
            emptyList()
        }
        // Rows between the midnight cutoff and exactly three days ago stay stored but are not
        // emitted.
        val recentEarthquakes = earthquakeList.filter { it.time >= threeDaysAgo }
        emit(recentEarthquakes.sortedWith(TimeTieBreakComparator(MagnitudeComparator())))
    }.flowOn(Dispatchers.IO)

    // Strongest earthquakes first
    class MagnitudeComparator : Comparator<EarthquakeData> {
        override fun compare(earthquakeData1: EarthquakeData, earthquakeData2: EarthquakeData): Int {
            return compareValues(earthquakeData2.magnitude, earthquakeData1.magnitude)
        }
    }

    // Equal magnitudes: newest earthquakes first
    class TimeTieBreakComparator(
        private val magnitudeComparator: MagnitudeComparator
    ) : Comparator<EarthquakeData> {
        /**
         * Magnitudes 5.0 and 4.2 put 5.0 first. Two 4.2s at times 100 and 200 put 200 first.
         */
        override fun compare(earthquakeData1: EarthquakeData, earthquakeData2: EarthquakeData): Int {
            val magnitudeComparison = magnitudeComparator.compare(earthquakeData1, earthquakeData2)
            return if (magnitudeComparison == 0) {
                compareValues(earthquakeData2.time, earthquakeData1.time)
            } else magnitudeComparison
        }
    }

    /**
     * Calendar.getInstance uses the device's default time zone, so midnight is local midnight.
     */
    fun startOfDay(timeMillis: Long): Long {
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = timeMillis
        calendar[Calendar.HOUR_OF_DAY] = 0
        calendar[Calendar.MINUTE] = 0
        calendar[Calendar.SECOND] = 0
        calendar[Calendar.MILLISECOND] = 0
        return calendar.timeInMillis
    }
}
